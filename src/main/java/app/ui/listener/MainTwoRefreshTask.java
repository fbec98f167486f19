/*
 * Ad callback for the MainTwo screen. When a() runs, it builds a fresh d_2 request through d_2.a_2
 * and passes its a field to the activity's h_2 through ad.a.a.
 */
package app.ui.listener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.activity.MainTwoActivity;

public class MainTwoRefreshTask
extends b_2 {
    public final MainTwoActivity activity;

    public MainTwoRefreshTask(MainTwoActivity mainTwoActivity) {
        this.activity = mainTwoActivity;
    }

    // Requests a new ad after the current one is done.
    @Override
    public void a() {
        h_2 ad = MainTwoActivity.getAd(this.activity);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
