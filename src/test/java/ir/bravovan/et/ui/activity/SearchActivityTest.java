package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.AppRequestManager;

import bazar.android.app.market.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import store.server.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private StoreServer server;
    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new StoreServer(0);
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Submits the query on the screen's SearchView and waits until the refresh indicator stops. */
    private void submit(String query) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, true);
        assertTrue(SearchActivity.getRefreshLayout(activity).isRefreshing());
        for (int i = 0; i < 500 && SearchActivity.getRefreshLayout(activity).isRefreshing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(SearchActivity.getRefreshLayout(activity).isRefreshing());
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void submittedQueryListsMatchingAppsWithNameSizeAndIcon() throws Exception {
        submit("wor");
        RecyclerView list = activity.findViewById(R.id.listView);
        assertEquals(3, list.getChildCount());
        assertEquals("World Clock", text(list.getChildAt(0), R.id.app_title));
        assertEquals("2.3 MB", text(list.getChildAt(0), R.id.app_size));
        assertEquals("Password Vault", text(list.getChildAt(1), R.id.app_title));
        assertEquals("Word Hunt", text(list.getChildAt(2), R.id.app_title));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

        // the server's icons are 48 px; the placeholder is 24 px
        ImageView icon = list.getChildAt(2).findViewById(R.id.app_logo);
        for (int i = 0; i < 500 && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() != 48; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(48, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void queryMatchingNothingShowsEmptyText() throws Exception {
        submit("zzz");
        TextView empty = activity.findViewById(R.id.emptyView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No item found!", empty.getText().toString());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.listView)).getChildCount());
    }
}
