/*
 * Checks the main screen under Robolectric with the local server. The home page must list the
 * category names before the tab labels, and a tap on a category must open the category screen with
 * its id. After a failed first load, Retry must fill the page once the server is back on the same
 * port. The ad's shows count must rise by one on every fourth handleUserAction call.
 */
package ir.bravovan.et.ui.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.model.CategoryInfo;

import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.StoreScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class MainTwoActivityTest extends StoreScreenTest {

    @Test
    public void homeListsAppCategoriesAndATapOpensTheCategory() throws Exception {
        MainTwoActivity activity = launch(0);
        waitFor(() -> shown(activity).contains("Social"));
        // shown lists every visible text in view order, so this fixes both the category names and
        // the tab labels after them.
        assertEquals(asList("Tools", "Social", "Home", "Games", "Top charts"), shown(activity));

        // find returns the visible Social text view, and clicking it is expected to start the
        // category screen.
        find(activity.getWindow().getDecorView(), "Social").performClick();
        Intent started = started(activity, CategoryActivity.class);
        // The category travels as a serializable extra under "cat", and its id must be the
        // lowercase "social".
        assertEquals("social", ((CategoryInfo) started.getSerializableExtra("cat")).categoryId);
    }

    @Test
    public void homeRetryLoadsTheCategoriesOnceTheServerIsBack() throws Exception {
        // Keeping the port lets the new server answer at the base URL the activity already uses.
        int port = server.getPort();
        server.stop();
        MainTwoActivity activity = launch(0);
        waitFor(() -> shown(activity).contains("Retry"));
        assertTrue(shown(activity).contains("Something went wrong. Please try again."));

        server = new StoreServer(port);
        find(activity.getWindow().getDecorView(), "Retry").performClick();
        // Tools appearing shows the retry reached the restarted server. The full list is then
        // compared again.
        waitFor(() -> shown(activity).contains("Tools"));
        assertEquals(asList("Tools", "Social", "Home", "Games", "Top charts"), shown(activity));
    }

    @Test
    public void everyFourthUserActionShowsTheInterstitial() {
        // No server response is awaited here, since handleUserAction is called directly and the
        // counts are read straight after.
        MainTwoActivity activity = launch(0);
        h_2 ad = MainTwoActivity.getAd(activity);
        for (int i = 0; i < 3; i++) {
            activity.handleUserAction();
        }
        // Three actions leave shows at 0, and the fourth raises it to 1.
        assertEquals(0, ad.a.shows);
        activity.handleUserAction();
        assertEquals(1, ad.a.shows);
        // closing the shown ad loads the next one, so the eighth action shows again
        assertTrue(ad.a());
        for (int i = 0; i < 4; i++) {
            activity.handleUserAction();
        }
        // Actions five to eight bring the total to two shows, the same one-in-four rate as the
        // first four.
        assertEquals(2, ad.a.shows);
    }
}
