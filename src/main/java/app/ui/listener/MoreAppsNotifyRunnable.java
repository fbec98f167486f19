/*
 * Runnable that tells the more apps adapter about inserted items, starting at a fixed position.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

public class MoreAppsNotifyRunnable
implements Runnable {
    public final MoreAppsActivity activity;
    public final int position;

    public MoreAppsNotifyRunnable(MoreAppsActivity moreAppsActivity, int position) {
        this.activity = moreAppsActivity;
        this.position = position;
    }

    @Override
    public void run() {
        RecyclerView.Adapter adapter = MoreAppsActivity.getAdapter(this.activity);
        int start = this.position;
        // The count is the list size minus one. For example, with position 10 and 21 apps, it
        // reports 20 items inserted starting at index 10.
        int count = MoreAppsActivity.getApps(this.activity).size() - 1;
        adapter.notifyItemRangeInserted(start, count);
    }
}
