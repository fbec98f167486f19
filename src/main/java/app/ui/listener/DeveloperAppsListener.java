/*
 * Shows a developer's apps when a DEVELOPER_APPS response arrives. The response list replaces the
 * activity's apps, the adapter is refreshed, and the content is revealed.
 */
package app.ui.listener;

import app.loader.AppRequestManager;

import ir.bravovan.et.ui.activity.DeveloperAppsActivity;

import java.util.List;

public class DeveloperAppsListener
implements AppRequestManager.ContentListener {
    public final DeveloperAppsActivity activity;

    public DeveloperAppsListener(DeveloperAppsActivity developerAppsActivity) {
        this.activity = developerAppsActivity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onResponse(int type, Object ... results) {
        // Null results, other type codes and failures are all ignored, so the screen keeps its
        // loading state.
        if (results == null) {
            return;
        }
        if (type == AppRequestManager.DEVELOPER_APPS) {
            DeveloperAppsActivity.setApps(this.activity, (List)results[0]);
            DeveloperAppsActivity.getAdapter(this.activity).notifyDataSetChanged();
            // The adapter is notified before the content is shown, so the list appears already
            // populated.
            DeveloperAppsActivity.showContent(this.activity);
        }
    }
}
