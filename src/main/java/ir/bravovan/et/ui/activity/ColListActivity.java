/*
 * Shows the apps of one sub-category in a grid, with a banner ad and an interstitial ad. onCreate
 * takes the NamedItem from the "named_item" extra, shows its decoded name as the title, and
 * requests the sub-category's apps by its numeric itemId, with the activity itself as the
 * listener. The answer replaces apps, refreshes the adapter and cross-fades from the progress bar
 * to the grid. Cells are bound by MoreAppsActivity.bindAppCell, and each tap goes through
 * showInterstitialAdEveryFew.
 */
package ir.bravovan.et.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.m;

import bazar.android.app.market.R;

import c.d.b.a.a.d_2;
import c.d.b.a.a.h_2;

import com.google.android.gms.ads.AdView;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.AppListResponse;
import app.model.NamedItem;
import app.ui.listener.ColListHideAnimator;
import app.ui.listener.ColListRefreshTask;

import ir.bravovan.et.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of one sub-category, given as the "named_item" extra (a NamedItem, as the app page's
 * named-item section sends it). The activity itself takes the CATEGORY_APPS answer.
 */
public class ColListActivity extends m implements AppRequestManager.ContentListener {

    public NamedItem item;
    /**
     * Starts empty, so the grid shows no cells before the answer, and the answer replaces it
     * whole.
     */
    public List<AppListResponse.AppInfo> apps = new ArrayList<>();
    public RecyclerView listView;
    public ProgressBar progressBar;
    public h_2 interstitialAd;
    public ColListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_list_layout);

        AdView mAdView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        mAdView.loadAd(adRequest);

        loadInterstitialAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        w().c(true);
        w().d(true);

        item = (NamedItem) getIntent().getSerializableExtra("named_item");
        // The title is the decrypted name; the encoded name goes to requestApps, which leaves it
        // out of the url.
        w().a(NetworkUtils.decrypt(item.name));
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        adapter = new ColListAdapter();
        listView.setLayoutManager(new GridLayoutManager(this, MoreAppsActivity.SPAN_COUNT));
        listView.setAdapter(adapter);
        // itemId must hold a decimal int: "42" requests sub/42, while anything else makes parseInt
        // throw NumberFormatException before any request is made.
        AppRequestManager.getInstance().requestApps(Integer.parseInt(item.itemId), item.name, this);
    }

    @Override
    public void onResponse(int type, Object... results) {
        // Answers under any other type are ignored, so only CATEGORY_APPS changes the grid.
        if (type != AppRequestManager.CATEGORY_APPS) {
            return;
        }
        // The CATEGORY_APPS answer is a List of AppInfo, one per grid cell.
        apps = (List<AppListResponse.AppInfo>) results[0];
        adapter.notifyDataSetChanged();
        showContent(this);
    }

    /** Failures are ignored, as on the app page; the loading view stays. */
    @Override
    public void onFailure(String message) {
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new ColListRefreshTask(this));
    }

    /** As CategoryActivity: the ad is shown on every fourth counted click. */
    public void showInterstitialAdEveryFew() {
        // The counter is shared with the other screens, so the ad check runs only at counts 4, 8,
        // 12 and so on.
        ApplicationLoader.clickCount++;
        if (ApplicationLoader.clickCount % 4 != 0)
            return;
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }

    /** Grid of app cells; a tap opens the app's page. */
    public class ColListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ColListActivity activity = ColListActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_cell, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // bindAppCell gets showInterstitialAdEveryFew as a method reference, so cell taps
            // count toward the same ad cycle.
            MoreAppsActivity.bindAppCell(ColListActivity.this, holder.itemView, apps.get(position),
                    ColListActivity.this::showInterstitialAdEveryFew);
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    /** Cross-fades from the loading view to the grid; ColListHideAnimator hides the former. */
    public static void showContent(ColListActivity colListActivity) {
        int mShortAnimationDuration = colListActivity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        // The grid is made visible at alpha 0 first so that it fades in instead of appearing at
        // once; both fades share the short duration.
        colListActivity.listView.setAlpha(0f);
        colListActivity.listView.setVisibility(View.VISIBLE);
        colListActivity.listView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);
        colListActivity.progressBar.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new ColListHideAnimator(colListActivity));
    }

    /**
     * These static accessors give code that holds only the activity a way to reach its progress
     * bar and ad.
     */
    public static ProgressBar getLoadingView(ColListActivity colListActivity) {
        return colListActivity.progressBar;
    }

    public static h_2 getAd(ColListActivity colListActivity) {
        return colListActivity.interstitialAd;
    }
}
