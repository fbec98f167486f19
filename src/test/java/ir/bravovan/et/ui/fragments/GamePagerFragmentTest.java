package ir.bravovan.et.ui.fragments;

import static ir.bravovan.et.ui.ScreenDriver.await;
import static ir.bravovan.et.ui.ScreenDriver.find;
import static ir.bravovan.et.ui.ScreenDriver.launch;
import static ir.bravovan.et.ui.ScreenDriver.page;
import static ir.bravovan.et.ui.ScreenDriver.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.loader.AppRequestManager;

import bazar.android.app.market.R;

import com.google.firebase.auth.FirebaseAuth;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.auth.SignUpActivity;
import ir.bravovan.et.ui.activity.MainTwoActivity;
import ir.bravovan.et.ui.activity.MoreAppsActivity;
import ir.bravovan.et.ui.activity.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class GamePagerFragmentTest {
    private StoreServer server;
    private MainTwoActivity activity;
    private GamePagerFragment games;

    @Before
    public void setUp() throws Exception {
        server = new StoreServer(0);
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        ApplicationLoader.clickCount = 0;
        FirebaseAuth.getInstance().signOut();
        activity = launch(1);
        games = (GamePagerFragment) page(activity, 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void oneTabPerGameCategoryWhosePageOpensItsSubCategories() throws Exception {
        await(() -> games.tabLayout.getTabCount() == 2);
        assertEquals("Action", games.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Puzzle", games.tabLayout.getTabAt(1).getText().toString());

        games.tabLayout.getTabAt(1).view.performClick();
        View puzzle = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1").getView();
        await(() -> texts(puzzle).contains("Logic"));
        assertEquals(asList("Word games", "Logic"), texts(puzzle));

        find(puzzle, "Logic").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreAppsActivity.class.getName(), started.getComponent().getClassName());
        Bundle bundle = started.getBundleExtra("bundle");
        assertFalse(bundle.getBoolean("from_home", true));
        assertEquals("Logic", bundle.getString("header"));
        assertEquals(AppRequestManager.baseUrl + "sub/42/page/1", bundle.getString("url"));
    }

    @Test
    public void theSearchItemOpensSearch() {
        games.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileImageOpensTheAccountSheetWhichSendsNobodyToSignUp() {
        games.profileImageView.performClick();
        assertEquals(SignUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the sheet dismissed itself
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("account_sheet"));
    }
}
