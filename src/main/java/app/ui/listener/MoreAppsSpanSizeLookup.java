/*
 * Sets how many grid columns each item of the more apps list takes, so that null loading
 * placeholders fill a whole row.
 */
package app.ui.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

public class MoreAppsSpanSizeLookup
extends GridLayoutManager.SpanSizeLookup {
    public final MoreAppsActivity activity;

    public MoreAppsSpanSizeLookup(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    // Loading placeholders (null items) span the whole row.
    @Override
    public int getSpanSize(int position) {
        // A null item maps to view type 2 and takes the full span count; any other item takes 1.
        // For example, with a span count of 3, the placeholder takes all 3 columns.
        int viewType = MoreAppsActivity.getApps(MoreAppsActivity.getAdapter(this.activity).activity).get(position) == null ? 2 : 1;
        if (viewType != 1) {
            if (viewType != 2) {
                return -1;
            }
            return MoreAppsActivity.getSpanCount(this.activity);
        }
        return 1;
    }
}
