/*
 * Opens the more-apps screen for a sub-category URL and waits until paging has stopped with all 13
 * titles shown. It checks the first and last titles and that the loading view is hidden. It then
 * appends a null item, the loading row, and checks that this row sits alone in the grid's last
 * row.
 */
package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.loader.AppRequestManager;

import bazar.android.app.market.R;

import ir.bravovan.et.ui.StoreScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest extends StoreScreenTest {

    @Test
    public void subCategoryUrlPagesUntilAllItsAppsShowAndALoadingRowSpansAWholeRow() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_home", false);
        bundle.putString("header", "Utilities");
        bundle.putString("url", AppRequestManager.baseUrl + "sub/11/page/1");
        // The header, the URL and from_home travel inside a nested bundle under the "bundle"
        // extra, not as top-level extras.
        MoreAppsActivity activity = start(MoreAppsActivity.class, new Intent().putExtra("bundle", bundle));
        // Both conditions are needed: 13 titles alone could appear while a further page is still
        // pending, and a null next page marks the end of paging.
        waitFor(() -> texts(activity.listView, R.id.app_title).size() == 13
                && MoreAppsActivity.getNextPage(activity) == null);
        List<String> apps = texts(activity.listView, R.id.app_title);
        assertEquals("Café Notes", apps.get(0));
        assertEquals("Unit Converter", apps.get(12));
        assertEquals(View.GONE, MoreAppsActivity.getLoadingView(activity).getVisibility());

        // 13 apps leave one in the last row; a loading row after them does not join it
        MoreAppsActivity.getApps(activity).add(null);
        // The list rebuilds every row synchronously on this notification, so the new row can be
        // inspected on the next line.
        MoreAppsActivity.getAdapter(activity).notifyItemInserted(13);
        // Under the grid layout, the list's children are row containers, so its last child is the
        // last row rather than a single item.
        ViewGroup lastRow = (ViewGroup) activity.listView.getChildAt(activity.listView.getChildCount() - 1);
        assertEquals(1, lastRow.getChildCount());
        assertNotNull(lastRow.getChildAt(0).findViewById(R.id.progressBar));
    }
}
