/*
 * Ad callback for the column list screen. When a() runs, it builds a new d_2 request with d_2.a_2
 * and passes its a field to the activity's h_2 through ad.a.a.
 */
package app.ui.listener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.activity.ColListActivity;

public class ColListRefreshTask
extends b_2 {
    public final ColListActivity activity;

    public ColListRefreshTask(ColListActivity colListActivity) {
        this.activity = colListActivity;
    }

    // Requests a new ad after the current one is done.
    @Override
    public void a() {
        h_2 ad = ColListActivity.getAd(this.activity);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
