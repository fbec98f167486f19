/*
 * Tests the games page, index 1 of the main screen's pager, with nobody signed in. It checks that
 * one tab appears per game category from the server and that a tab's page lists sub-categories.
 * Tapping a sub-category starts the more-apps screen with a bundle, and starting that intent pages
 * through the sub-category's single app. Other tests cover the search menu item and the profile
 * image, which leads an anonymous user to sign-up.
 */
package ir.bravovan.et.ui.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.loader.AppRequestManager;

import bazar.android.app.market.R;

import com.google.firebase.auth.FirebaseAuth;

import ir.bravovan.et.auth.SignUpActivity;
import ir.bravovan.et.ui.StoreScreenTest;
import ir.bravovan.et.ui.activity.MainTwoActivity;
import ir.bravovan.et.ui.activity.MoreAppsActivity;
import ir.bravovan.et.ui.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePagerFragmentTest extends StoreScreenTest {
    private MainTwoActivity activity;
    private GamePagerFragment games;

    @Before
    public void setUp() {
        // Runs before each test, so the profile test always sees no signed-in user.
        FirebaseAuth.getInstance().signOut();
        activity = launch(1);
        games = (GamePagerFragment) page(activity, R.id.mainViewPager, 1);
    }

    @Test
    public void oneTabPerGameCategoryWhosePageOpensItsSubCategories() throws Exception {
        waitFor(() -> games.tabLayout.getTabCount() == 2);
        assertEquals("Action", games.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Puzzle", games.tabLayout.getTabAt(1).getText().toString());

        // Selecting the second tab shows page 1 of the inner pager, which is read next.
        games.tabLayout.getTabAt(1).view.performClick();
        View puzzle = page(activity, R.id.viewpager, 1).getView();
        // Waits for "Logic", the last sub-category, so the assertion below sees the whole list.
        waitFor(() -> texts(puzzle, 0).contains("Logic"));
        assertEquals(asList("Word games", "Logic"), texts(puzzle, 0));

        find(puzzle, "Logic").performClick();
        Intent started = started(activity, MoreAppsActivity.class);
        Bundle bundle = started.getBundleExtra("bundle");
        // The default of true makes this pass only when the key is present and set to false.
        assertFalse(bundle.getBoolean("from_home", true));
        assertEquals("Logic", bundle.getString("header"));
        // Sub-category 42 opens at its first page.
        assertEquals(AppRequestManager.baseUrl + "sub/42/page/1", bundle.getString("url"));

        // the sub-category's screen pages through its apps
        MoreAppsActivity logic = start(MoreAppsActivity.class, started);
        // The loading view being gone and no next page remaining together show that paging has
        // finished.
        waitFor(() -> MoreAppsActivity.getLoadingView(logic).getVisibility() == View.GONE
                && MoreAppsActivity.getNextPage(logic) == null);
        assertEquals(asList("Sudoku Pro"), texts(logic.listView, R.id.app_title));
    }

    @Test
    public void theSearchItemOpensSearch() {
        // Fires the toolbar's search item as a tap would; flag 0 asks for no special handling.
        games.toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        started(activity, SearchActivity.class);
    }

    @Test
    public void theProfileImageOpensTheAccountSheetWhichSendsNobodyToSignUp() {
        // Nobody is signed in, so the account sheet sends the user on to sign-up.
        games.profileImageView.performClick();
        started(activity, SignUpActivity.class);
        // the sheet dismissed itself
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("account_sheet"));
    }
}
