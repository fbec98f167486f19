/*
 * Fills the main part of the app detail screen when an APP_DETAIL response arrives. It stores the
 * AppInfo on the activity, adds the info, description and screenshots sections in that order, and
 * only then reveals the content.
 */
package app.ui.listener;

import app.loader.AppRequestManager;
import app.model.AppListResponse;

import ir.bravovan.et.ui.activity.AppDetailActivity;

public class AppDetailMainListener
implements AppRequestManager.ContentListener {
    public final AppDetailActivity activity;

    public AppDetailMainListener(AppDetailActivity appDetailActivity) {
        this.activity = appDetailActivity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onResponse(int type, Object[] results) {
        if (results == null) {
            return;
        }
        // Any other type code is ignored, as are null results and failures, so the screen stays
        // hidden unless this branch runs.
        if (type == AppRequestManager.APP_DETAIL) {
            AppDetailActivity.setAppInfo(this.activity, (AppListResponse.AppInfo)results[0]);
            AppDetailActivity.getSectionAdapter(this.activity).addSection(AppDetailActivity.getInfoSection(this.activity));
            AppDetailActivity.getSectionAdapter(this.activity).addSection(AppDetailActivity.getDescriptionSection(this.activity));
            AppDetailActivity.getSectionAdapter(this.activity).addSection(AppDetailActivity.getScreenshotsSection(this.activity));
            // showContent runs after all three sections are added, so the content is revealed
            // already filled.
            AppDetailActivity.showContent(this.activity);
        }
    }
}
