/*
 * Tests the search screen against the test server of the base class. A matching query lists rows
 * with name, size and icon, a query with no match shows the empty text, and a stopped server shows
 * the error text in the same view. The shared submit step sets the query with submit on. It
 * asserts that refreshing began, then waits for refreshing to end, so each test checks the screen
 * only after its request has finished.
 */
package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import bazar.android.app.market.R;

import ir.bravovan.et.ui.StoreScreenTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends StoreScreenTest {
    private SearchActivity activity;

    @Before
    public void setUp() {
        activity = start(SearchActivity.class, null);
    }

    /** Submits the query on the screen's SearchView and waits until the refresh indicator stops. */
    private void submit(String query) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, true);
        // Without this check, a refresh that never started would let the wait below pass at once
        // and hide the failure.
        assertTrue(SearchActivity.getRefreshLayout(activity).isRefreshing());
        waitFor(() -> !SearchActivity.getRefreshLayout(activity).isRefreshing());
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedQueryListsMatchingAppsWithNameSizeAndIcon() throws Exception {
        submit("wor");
        RecyclerView list = activity.findViewById(R.id.listView);
        // Three rows match "wor"; "Password Vault" counts because "Password" contains that
        // substring.
        assertEquals(3, list.getChildCount());
        assertEquals("World Clock", text(list.getChildAt(0), R.id.app_title));
        assertEquals("2.3 MB", text(list.getChildAt(0), R.id.app_size));
        assertEquals("Password Vault", text(list.getChildAt(1), R.id.app_title));
        assertEquals("Word Hunt", text(list.getChildAt(2), R.id.app_title));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        // the server's icons are 48 px; the placeholder is 24 px
        ImageView icon = list.getChildAt(2).findViewById(R.id.app_logo);
        // The icon arrives after the rows are bound, so this polls the bitmap width rather than
        // asserting it once.
        waitFor(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 48);
    }

    @Test
    public void queryMatchingNothingShowsEmptyText() throws Exception {
        submit("zzz");
        TextView empty = activity.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No item found!", empty.getText().toString());
        // No rows at all, not merely hidden ones.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.listView)).getChildCount());
    }

    @Test
    public void failedSearchStopsTheSpinnerAndShowsTheError() throws Exception {
        // With the server stopped before the query, the request fails, and the empty view shows
        // the error message instead of the no-match text.
        server.stop();
        submit("wor");
        TextView empty = activity.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("Something went wrong. Please try again.", empty.getText().toString());
    }
}
