/*
 * Ad callback for the category screen. When a() runs, it builds a fresh d_2 request through
 * d_2.a_2 and passes its a field to the activity's interstitial h_2 through ad.a.a.
 */
package app.ui.listener;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import ir.bravovan.et.ui.activity.CategoryActivity;

public class CategoryRefreshTask
extends b_2 {
    public final CategoryActivity activity;

    public CategoryRefreshTask(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    // Requests a new ad after the current one is done.
    @Override
    public void a() {
        h_2 ad = CategoryActivity.getInterstitialAd(this.activity);
        d_2 request = new d_2.a_2().a();
        ad.a.a(request.a);
    }
}
