package app.ui.listener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

/**
 * Ad listener for the more-apps screen that reloads the ad.
 */
public class MoreAppsRefreshTask
extends b_2 {
    public final MoreAppsActivity activity;

    public MoreAppsRefreshTask(MoreAppsActivity moreAppsActivity) {
        this.activity = moreAppsActivity;
    }

    // Requests a new ad after the current one is done.
    @Override
    public void a() {
        h_2 ad = MoreAppsActivity.getAd(this.activity);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
