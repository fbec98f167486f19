package ir.bravovan.et.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.m;

import bazar.android.app.market.R;

import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.AppListResponse;
import app.ui.listener.MoreAppsHideAnimator;
import app.ui.listener.MoreAppsNotifyRunnable;
import app.ui.listener.MoreAppsRefreshTask;
import app.ui.listener.MoreAppsScrollListener;
import app.ui.listener.MoreAppsSpanSizeLookup;

import ir.bravovan.et.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of apps under a header. The "bundle" extra holds either the apps themselves (from_home
 * true, sent by CategoryActivity's "more") or a sub-category's url (from_home false), whose pages
 * are loaded one after another while the server gives a next page. A null entry in apps stands
 * for a loading row, which spans the whole grid row.
 */
public class MoreAppsActivity extends m implements AppRequestManager.ContentListener {

    /**
     * Cells per grid row; a loading row takes all of them.
     */
    public static final int SPAN_COUNT = 3;

    public List<AppListResponse.AppInfo> apps;
    public String nextPage;
    public RecyclerView listView;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public h_2 interstitialAd;
    public MoreAppsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_apps_layout);

        AdView mAdView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        mAdView.loadAd(adRequest);

        loadInterstitialAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        w().c(true);
        w().d(true);

        Bundle bundle = getIntent().getBundleExtra("bundle");
        ((TextView) findViewById(R.id.headerText)).setText(bundle.getString("header"));
        apps = new ArrayList<>();
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        adapter = new MoreAppsAdapter();
        layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        // MoreAppsSpanSizeLookup decides how many of the SPAN_COUNT spans each entry takes.
        layoutManager.setSpanSizeLookup(new MoreAppsSpanSizeLookup(this));
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new MoreAppsScrollListener(this));

        if (bundle.getBoolean("from_home")) {
            // The apps came with the intent, so no request is made and nextPage stays null.
            apps.addAll((List<AppListResponse.AppInfo>) bundle.getSerializable("apps"));
            adapter.notifyDataSetChanged();
            // Shown at once, because no answer will arrive to call showContent.
            showContent(this);
        } else {
            // The first page; the scroll listener asks for the next ones.
            AppRequestManager.getInstance().load(bundle.getString("url"), this);
        }
    }

    /** One page of apps: replaces the trailing loading row and keeps the next page's url. */
    @Override
    public void onResponse(int type, Object... results) {
        if (type != AppRequestManager.APPS_PAGE) {
            return;
        }
        AppListResponse page = (AppListResponse) results[0];
        // Only a trailing null counts as the loading row. It is removed before the page is
        // appended, so it never ends up in the middle of the list.
        if (!apps.isEmpty() && apps.get(apps.size() - 1) == null) {
            apps.remove(apps.size() - 1);
        }
        // The new page's first position. For example, 10 apps plus a loading row leave 10 once the
        // row is removed, so a page of 3 fills positions 10 to 12.
        int start = apps.size();
        apps.addAll(page.results);
        // A null nextPage from the last page is stored too.
        setNextPage(this, page.nextPage);
        // MoreAppsNotifyRunnable runs on a later pass of the main loop and is given start, the
        // first new position.
        new Handler().post(new MoreAppsNotifyRunnable(this, start));
        // Only the first page swaps the progress bar for the grid; later pages find the grid
        // already visible.
        if (listView.getVisibility() != View.VISIBLE) {
            showContent(this);
        }
    }

    /** A failed page ends the paging; the apps shown so far stay. */
    @Override
    public void onFailure(String message) {
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new MoreAppsRefreshTask(this));
    }

    /** As CategoryActivity: the ad is shown on every fourth counted click. */
    public void showInterstitialAdEveryFew() {
        // The count is shared with MainTwoActivity, so every fourth click across both screens is
        // the one that counts.
        ApplicationLoader.clickCount++;
        if (ApplicationLoader.clickCount % 4 != 0)
            return;
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public boolean y() {
        // Up navigation goes back like the back key; returning true marks it handled.
        onBackPressed();
        return true;
    }

    /** Grid adapter over apps: type 2 is a loading row (null entry), type 1 an app cell. */
    public class MoreAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final MoreAppsActivity activity = MoreAppsActivity.this;

        @Override
        public int getItemViewType(int position) {
            // Any type other than 1 gets list_progress in onCreateViewHolder.
            return apps.get(position) == null ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = viewType == 1 ? R.layout.app_item_cell : R.layout.list_progress;
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppListResponse.AppInfo app = apps.get(position);
            // The list_progress row has nothing to fill.
            if (app == null) {
                return;
            }
            // The interstitial count runs on each tap, after the detail screen has been started.
            bindAppCell(MoreAppsActivity.this, holder.itemView, app, MoreAppsActivity.this::showInterstitialAdEveryFew);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    /**
     * Fills an app_item_cell with the app's decoded name and size and its icon; a tap opens the
     * app's page, then counts toward the activity's interstitial.
     */
    public static void bindAppCell(m activity, View cell, AppListResponse.AppInfo app, Runnable onTap) {
        ((TextView) cell.findViewById(R.id.app_title)).setText(NetworkUtils.decrypt(app.name));
        ((TextView) cell.findViewById(R.id.app_size)).setText(NetworkUtils.decrypt(app.size));
        Glide
                .with(activity)
                .load(AppRequestManager.baseUrl + "media/" + app.icon)
                .into((ImageView) cell.findViewById(R.id.app_logo));
        cell.setOnClickListener(view -> {
            Intent intent = new Intent(activity, AppDetailActivity.class);
            // The whole app travels in the intent under "cafe_app".
            intent.putExtra("cafe_app", app);
            activity.startActivity(intent);
            onTap.run();
        });
    }

    /** Cross-fades from the loading view to the grid; MoreAppsHideAnimator hides the former. */
    public static void showContent(MoreAppsActivity moreAppsActivity) {
        int mShortAnimationDuration = moreAppsActivity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        // Alpha is set to 0 before the grid is made visible, so it doesn't flash at full opacity
        // before fading in.
        moreAppsActivity.listView.setAlpha(0f);
        moreAppsActivity.listView.setVisibility(View.VISIBLE);
        moreAppsActivity.listView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);
        moreAppsActivity.progressBar.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new MoreAppsHideAnimator(moreAppsActivity));
    }

    public static ProgressBar getLoadingView(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.progressBar;
    }

    public static h_2 getAd(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.interstitialAd;
    }

    public static MoreAppsAdapter getAdapter(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.adapter;
    }

    /** The live list, not a copy. Callers that change it must notify the adapter. */
    public static List<AppListResponse.AppInfo> getApps(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.apps;
    }

    public static String getNextPage(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.nextPage;
    }

    public static void setNextPage(MoreAppsActivity moreAppsActivity, String nextPage) {
        moreAppsActivity.nextPage = nextPage;
    }

    public static GridLayoutManager getLayoutManager(MoreAppsActivity moreAppsActivity) {
        return moreAppsActivity.layoutManager;
    }

    public static int getSpanCount(MoreAppsActivity moreAppsActivity) {
        // Reads the layout manager, so it follows any later setSpanCount rather than SPAN_COUNT.
        return moreAppsActivity.layoutManager.getSpanCount();
    }
}
