/*
 * Opens the category screen for the tools category against the local server and checks its two
 * sub-category rows, Utilities with thirteen apps and Security with two. Each row has a header, an
 * app list and a more link, which only the thirteen-app row must show. Further tests cover a tap
 * on an app, the more link, and the error view with retry after the server is restarted on the
 * same port. One more counts interstitial shows over four taps. The category name travels Base64
 * encoded in the intent and is expected decoded in the action bar.
 */
package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppListResponse;
import app.model.CategoryInfo;

import bazar.android.app.market.R;

import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.StoreScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest extends StoreScreenTest {

    private CategoryActivity open() {
        CategoryInfo tools = new CategoryInfo();
        tools.categoryId = "tools";
        // NO_WRAP keeps the encoded name free of a trailing newline. The first test expects the
        // action bar to show "Tools" decoded.
        tools.name = Base64.encodeToString("Tools".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        return start(CategoryActivity.class, new Intent().putExtra("cat", tools));
    }

    private static boolean bothRows(CategoryActivity activity) {
        // Two header titles mean both sub-category rows have been bound.
        return texts(activity.listView, R.id.headerTitile).size() == 2;
    }

    /** The shown row whose title is the given one. */
    private static View row(CategoryActivity activity, String title) {
        // Only rows currently attached to the list are searched, so a row scrolled out of view
        // counts as missing.
        for (int i = 0; i < activity.listView.getChildCount(); i++) {
            View row = activity.listView.getChildAt(i);
            if (texts(row, R.id.headerTitile).contains(title)) {
                return row;
            }
        }
        // AssertionError makes a missing row fail the test like any failed assertion.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void showsOneTitledRowPerSubCategoryWithMoreOnlyPastThreeApps() throws Exception {
        CategoryActivity activity = open();
        waitFor(() -> bothRows(activity));
        assertEquals("Tools", activity.getActionBar().getTitle());
        View utilities = row(activity, "Utilities");
        View security = row(activity, "Security");
        List<String> utilityApps = texts(utilities, R.id.app_title);
        assertEquals(13, utilityApps.size());
        assertEquals("Café Notes", utilityApps.get(0));
        assertTrue(texts(utilities, R.id.app_size).contains("4.2 MB"));
        // Security's titles and sizes are compared in order, which pairs each app with its size
        // text.
        assertEquals(List.of("Password Vault", "Safe VPN"), texts(security, R.id.app_title));
        assertEquals(List.of("7.4 MB", "11 MB"), texts(security, R.id.app_size));
        // The thirteen-app row shows its more link and the two-app row does not.
        assertTrue(utilities.findViewById(R.id.moreTextView).isShown());
        assertFalse(security.findViewById(R.id.moreTextView).isShown());
    }

    @Test
    public void moreOpensMoreAppsWithTheRowsAppsAndTitle() throws Exception {
        CategoryActivity activity = open();
        waitFor(() -> bothRows(activity));
        row(activity, "Utilities").findViewById(R.id.moreTextView).performClick();
        // start() builds the more-apps screen from the recorded intent, so it receives exactly the
        // extras the row passed.
        Intent intent = started(activity, MoreAppsActivity.class);
        MoreAppsActivity more = start(MoreAppsActivity.class, intent);
        waitFor(() -> MoreAppsActivity.getLoadingView(more).getVisibility() == View.GONE);
        // The header must show the row's title and no other text.
        assertEquals(List.of("Utilities"), texts(more.findViewById(R.id.headerText), 0));
        List<String> apps = texts(more.listView, R.id.app_title);
        assertEquals(13, apps.size());
        assertEquals("Unit Converter", apps.get(12));
    }

    @Test
    public void appTapOpensTheAppsPage() throws Exception {
        CategoryActivity activity = open();
        waitFor(() -> bothRows(activity));
        // Each row holds its own RecyclerView with id listView, so it is looked up inside the
        // Security row, not in the activity.
        RecyclerView apps = (RecyclerView) row(activity, "Security").findViewById(R.id.listView);
        // The second child is the second Security app, and the assertion expects its package.
        apps.getChildAt(1).performClick();
        Intent intent = started(activity, AppDetailActivity.class);
        assertEquals("com.pixelforge.vpn", ((AppListResponse.AppInfo) intent.getSerializableExtra("cafe_app")).packageName);
    }

    @Test
    public void errorViewShowsWhileServerIsDownAndRetryLoadsRowsOnceBack() throws Exception {
        // Keeping the port lets the restarted server answer at the base URL set before the screen
        // opened.
        int port = server.getPort();
        server.stop();
        CategoryActivity activity = open();
        // With nothing listening, the first load is expected to fail and show the error view.
        waitFor(() -> activity.errorView.isShown());
        assertTrue(shown(activity).contains("Something went wrong. Please try again."));
        server = new StoreServer(port);
        activity.findViewById(R.id.retryButton).performClick();
        // Besides the rows, the wait requires the error view and the progress bar to be hidden
        // again.
        waitFor(() -> bothRows(activity) && !activity.errorView.isShown() && !activity.progressBar.isShown());
    }

    @Test
    public void everyFourthTapShowsTheInterstitialAndItsClosingLoadsANewOne() throws Exception {
        CategoryActivity activity = open();
        waitFor(() -> bothRows(activity));
        // The same first Security app view is tapped all four times.
        View vault = ((RecyclerView) row(activity, "Security").findViewById(R.id.listView)).getChildAt(0);
        h_2 ad = CategoryActivity.getInterstitialAd(activity);
        for (int tap = 1; tap <= 3; tap++) {
            vault.performClick();
        }
        // Three taps are expected to leave the shows count at 0.
        assertEquals(0, ad.a.shows);
        vault.performClick();
        // The fourth tap brings the first show, and by then the loads count is expected to be 2.
        assertEquals(1, ad.a.shows);
        assertEquals(2, ad.a.loads);
        assertTrue(ad.a());
    }
}
