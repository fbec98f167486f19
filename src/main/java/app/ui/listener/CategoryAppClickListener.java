/*
 * Opens the detail screen for one app of a category list when its row is clicked. The app is
 * passed under the extra key "cafe_app", and start options are built from the holder's logo view
 * with the name "profile".
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import b.i.a.b_2;

import ir.bravovan.et.ui.activity.AppDetailActivity;
import ir.bravovan.et.ui.activity.CategoryActivity;

public class CategoryAppClickListener
implements View.OnClickListener {
    public final CategoryActivity.AppsAdapter adapter;
    public final CategoryActivity.AppsAdapter.AppViewHolder holder;
    /**
     * The position is fixed at bind time, so it must still index the same app in adapter.apps when
     * the click arrives.
     */
    public final int position;

    public CategoryAppClickListener(CategoryActivity.AppsAdapter appsAdapter, int position, CategoryActivity.AppsAdapter.AppViewHolder appViewHolder) {
        this.adapter = appsAdapter;
        this.position = position;
        this.holder = appViewHolder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, AppDetailActivity.class);
        intent.putExtra("cafe_app", this.adapter.apps.get(this.position));
        b_2 options = b_2.a(this.adapter.activity, this.holder.getLogoView(), "profile");
        this.adapter.activity.startActivity(intent, options.a());
        // Called after startActivity on every click; the activity method decides whether an ad is
        // shown.
        this.adapter.activity.showInterstitialAdEveryFew();
    }
}
