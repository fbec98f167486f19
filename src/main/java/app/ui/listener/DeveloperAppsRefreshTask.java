/*
 * Ad callback for the developer apps screen. When a() runs, it creates a new d_2 request with
 * d_2.a_2 and hands that request's a field to the activity's h_2 through ad.a.a.
 */
package app.ui.listener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.activity.DeveloperAppsActivity;

public class DeveloperAppsRefreshTask
extends b_2 {
    public final DeveloperAppsActivity activity;

    public DeveloperAppsRefreshTask(DeveloperAppsActivity developerAppsActivity) {
        this.activity = developerAppsActivity;
    }

    // Requests a new ad after the current one is done.
    @Override
    public void a() {
        h_2 ad = DeveloperAppsActivity.getAd(this.activity);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
