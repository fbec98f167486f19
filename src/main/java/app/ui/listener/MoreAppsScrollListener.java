/*
 * Endless scrolling for the more apps grid. It watches scroll events and, once the last item is in
 * view, appends a null loading placeholder and requests the next page with the activity as the
 * listener. The activity's nextPage value gates this.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.AppRequestManager;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

public class MoreAppsScrollListener
extends RecyclerView.OnScrollListener {
    public final MoreAppsActivity activity;

    public MoreAppsScrollListener(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    // Loads the next page once the end of the list is reached.
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A null nextPage means there is no page to load or a load is already running, so
        // scrolling does nothing.
        if (MoreAppsActivity.getNextPage(this.activity) == null) {
            return;
        }
        int childCount = MoreAppsActivity.getLayoutManager(this.activity).getChildCount();
        int itemCount = MoreAppsActivity.getLayoutManager(this.activity).getItemCount();
        // For example, with the first visible item at 12, 8 children and 20 items, 12 + 8 >= 20
        // triggers a load.
        if (MoreAppsActivity.getLayoutManager(this.activity).findFirstVisibleItemPosition() + childCount >= itemCount) {
            MoreAppsActivity.getApps(this.activity).add(null);
            MoreAppsActivity.getAdapter(this.activity).notifyItemInserted(MoreAppsActivity.getApps(this.activity).size() - 1);
            AppRequestManager.getInstance().load(MoreAppsActivity.getNextPage(this.activity), this.activity);
            // Clearing nextPage right after the request stops later scroll events from sending the
            // same page again until the activity sets a new one.
            MoreAppsActivity.setNextPage(this.activity, null);
        }
    }
}
