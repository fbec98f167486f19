package ir.bravovan.et.ui.activity;

import static ir.bravovan.et.ui.ScreenDriver.await;
import static ir.bravovan.et.ui.ScreenDriver.find;
import static ir.bravovan.et.ui.ScreenDriver.launch;
import static ir.bravovan.et.ui.ScreenDriver.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.loader.AppRequestManager;
import app.model.CategoryInfo;

import c.d.b.a.a.h_2;

import ir.bravovan.et.ApplicationLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MainTwoActivityTest {
    private StoreServer server;

    @Before
    public void setUp() throws Exception {
        server = new StoreServer(0);
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        ApplicationLoader.clickCount = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeListsAppCategoriesAndATapOpensTheCategory() throws Exception {
        MainTwoActivity activity = launch(0);
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("Social"));
        assertEquals(asList("Tools", "Social", "Home", "Games", "Top charts"), texts(root));

        find(root, "Social").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("social", ((CategoryInfo) started.getSerializableExtra("cat")).categoryId);
    }

    @Test
    public void homeRetryLoadsTheCategoriesOnceTheServerIsBack() throws Exception {
        int port = server.getPort();
        server.stop();
        MainTwoActivity activity = launch(0);
        View root = activity.getWindow().getDecorView();
        await(() -> texts(root).contains("Retry"));
        assertTrue(texts(root).contains("Something went wrong. Please try again."));

        server = new StoreServer(port);
        find(root, "Retry").performClick();
        await(() -> texts(root).contains("Tools"));
        assertEquals(asList("Tools", "Social", "Home", "Games", "Top charts"), texts(root));
    }

    @Test
    public void everyFourthUserActionShowsTheInterstitial() {
        MainTwoActivity activity = launch(0);
        h_2 ad = MainTwoActivity.getAd(activity);
        for (int i = 0; i < 3; i++) {
            activity.handleUserAction();
        }
        assertEquals(0, ad.a.shows);
        activity.handleUserAction();
        assertEquals(1, ad.a.shows);
        // closing the shown ad loads the next one, so the eighth action shows again
        assertTrue(ad.a());
        for (int i = 0; i < 4; i++) {
            activity.handleUserAction();
        }
        assertEquals(2, ad.a.shows);
    }
}
