/*
 * Tests the top-charts page, index 2 of the main pager. openTop launches the screen and keeps the
 * activity, the fragment and its list in fields. Each test then waits for the last expected row
 * before acting, so the chart has loaded. The tests cover chart order, reloading on a new filter,
 * a row tap that opens only the Play Store app, sharing through the row menu, and recovery through
 * Retry after the server was down.
 */
package ir.bravovan.et.ui.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Spinner;

import bazar.android.app.market.R;

import ir.bravovan.et.ui.StoreScreenTest;
import ir.bravovan.et.ui.activity.MainTwoActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayTopTest extends StoreScreenTest {
    /**
     * Each row reads as rank, title, developer; the fourth row shows rank 10, so the rank is the
     * chart's own and not the row index.
     */
    private static final List<String> OVERALL_FREE = asList("1", "Café Notes", "by Acme Labs", "2", "Safe VPN", "by Pixel Forge",
            "3", "Calculator", "by Acme Labs", "10", "Chat Box", "by Acme Labs");
    private MainTwoActivity activity;
    private GooglePlayTop top;
    private ViewGroup list;

    private void openTop() {
        activity = launch(2);
        top = (GooglePlayTop) page(activity, R.id.mainViewPager, 2);
        // Later waits and clicks all go through this list.
        list = GooglePlayTop.getRecyclerView(top);
    }

    private static List<String> entries(Spinner spinner) {
        // Only the first two entries of each spinner are compared.
        return asList(spinner.getItemAtPosition(0).toString(), spinner.getItemAtPosition(1).toString());
    }

    @Test
    public void topListsTheSelectedChartInRankOrder() throws Exception {
        openTop();
        // "Chat Box" is the last row of the overall free chart, so its presence means every row is
        // bound.
        waitFor(() -> texts(list, 0).contains("Chat Box"));
        assertEquals(asList("Overall", "Games"), entries(GooglePlayTop.getCategorySpinner(top)));
        assertEquals(asList("Top free", "Top grossing"), entries(GooglePlayTop.getFilterSpinner(top)));
        assertEquals(OVERALL_FREE, texts(list, 0));
    }

    @Test
    public void anotherFilterReloadsTheList() throws Exception {
        openTop();
        waitFor(() -> texts(list, 0).contains("Chat Box"));
        // Index 1 picks "Top grossing" from the filter entries asserted in the test above.
        GooglePlayTop.getFilterSpinner(top).setSelection(1);
        // "Photo Wall" is the last row of the top grossing chart.
        waitFor(() -> texts(list, 0).contains("Photo Wall"));
        assertEquals(asList("1", "Password Vault", "by Acme Labs", "2", "Doc Scanner", "by Acme Labs",
                "10", "Photo Wall", "by Pixel Forge"), texts(list, 0));
    }

    private void addMarketHandler(ComponentName component) {
        // A VIEW filter with the default category and the market scheme makes a market: link
        // resolve to the given component.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void aRowTapOpensOnlyThePlayStoreApp() throws Exception {
        openTop();
        waitFor(() -> texts(list, 0).contains("Chat Box"));
        // A market handler from a different package is registered first; the tap then starts
        // nothing, showing that the row does not hand the link to just any handler.
        addMarketHandler(new ComponentName("com.example.browser", "com.example.browser.OpenLink"));
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // com.android.vending is the Google Play Store package.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        addMarketHandler(store);
        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(store, started.getComponent());
        // Row 0 is "Café Notes", whose package id is com.acme.notes.
        assertEquals("market://details?id=com.acme.notes", started.getDataString());
    }

    @Test
    public void theRowMenuSharesTheAppsStoreLink() throws Exception {
        openTop();
        waitFor(() -> texts(list, 0).contains("Chat Box"));
        // Row 1 is "Safe VPN"; its overflow button opens the popup menu.
        list.getChildAt(1).findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem share = menu.getMenu().getItem(0);
        assertEquals("Share app", share.getTitle().toString());
        // Calls the menu's click listener directly, as a tap on the item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The link is shared through a chooser that wraps the send intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link is the web Play Store page for row 1's package.
        assertEquals("https://play.google.com/store/apps/details?id=com.pixelforge.vpn", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void retryRecoversOnceTheServerIsBack() throws Exception {
        // The port is kept so the replacement server answers at the same base URL the screen
        // already uses.
        int port = server.getPort();
        server.stop();
        openTop();
        ViewGroup root = (ViewGroup) top.getView();
        waitFor(() -> texts(root, 0).contains("Retry"));
        // While the server is down, the page shows only the error text and the Retry button.
        assertEquals(asList("Something went wrong. Please try again.", "Retry"), texts(root, 0));

        server = new StoreServer(port);
        find(root, "Retry").performClick();
        waitFor(() -> texts(list, 0).contains("Chat Box"));
        assertEquals(OVERALL_FREE, texts(list, 0));
        // After a successful reload, the Retry button is gone.
        assertFalse(texts(root, 0).contains("Retry"));
    }
}
