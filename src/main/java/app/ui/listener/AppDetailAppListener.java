/*
 * Fills in the named-item part of the app detail screen. It stores the first result as the
 * activity's named item and adds the matching section to the section adapter.
 */
package app.ui.listener;

import app.loader.AppRequestManager;
import app.model.NamedItem;

import ir.bravovan.et.ui.activity.AppDetailActivity;

public class AppDetailAppListener
implements AppRequestManager.ContentListener {
    public final AppDetailActivity activity;

    public AppDetailAppListener(AppDetailActivity appDetailActivity) {
        this.activity = appDetailActivity;
    }

    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onResponse(int type, Object[] results) {
        // Failures reach onFailure, which does nothing, so a failed request leaves the screen as
        // it was.
        if (results == null) {
            return;
        }
        // The type code is not checked here, so any response routed to this listener must carry a
        // NamedItem at index 0.
        AppDetailActivity.setNamedItem(this.activity, (NamedItem)results[0]);
        AppDetailActivity.getSectionAdapter(this.activity).addSection(AppDetailActivity.getNamedItemSection(this.activity));
    }
}
