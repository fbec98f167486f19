/*
 * Lists one developer's apps, with a banner ad and an interstitial ad. onCreate sets a fixed
 * title, attaches an adapter over an empty list and requests the apps from the "developer_url"
 * extra, with a DeveloperAppsListener as the receiver. The static setApps, getAdapter and
 * showContent let code that holds only the activity store the list, refresh the adapter and reveal
 * the list. Each row shows the app's decoded name, its rating total and its icon; a tap opens
 * AppDetailActivity with a new AppInfo that holds only the package name.
 */
package ir.bravovan.et.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import app.model.store.StoreApp;
import app.ui.listener.DeveloperAppsHideAnimator;
import app.ui.listener.DeveloperAppsListener;
import app.ui.listener.DeveloperAppsRefreshTask;

import ir.bravovan.et.ApplicationLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of one developer, loaded from the "developer_url" extra (an app's developer_url).
 */
public class DeveloperAppsActivity extends m {

    /**
     * Empty until setApps replaces it, so no rows show before the answer; the adapter reads this
     * field on each call.
     */
    public List<StoreApp> apps = new ArrayList<>();
    public RecyclerView listView;
    public ProgressBar progressBar;
    public h_2 interstitialAd;
    public DeveloperAppsAdapter adapter;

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
        // The title is fixed text, since this screen knows only the developer's url, not the
        // developer's name.
        w().a(getString(R.string.developer_apps));

        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        adapter = new DeveloperAppsAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        // The url is used as given, not joined to baseUrl; a missing extra gives null, and the
        // exception fetch then throws is caught and reported to the listener's onFailure.
        AppRequestManager.getInstance().loadDeveloperApps(getIntent().getStringExtra("developer_url"),
                new DeveloperAppsListener(this));
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new DeveloperAppsRefreshTask(this));
    }

    /** As CategoryActivity: the ad is shown on every fourth counted click. */
    public void showInterstitialAdEveryFew() {
        // clickCount is shared across the whole process, so a tap here can be the fourth after
        // three taps on other screens.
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

    /** One row per app: icon, decoded name and rating; a tap opens the app's page. */
    public class DeveloperAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final DeveloperAppsActivity activity = DeveloperAppsActivity.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.developer_app_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StoreApp app = apps.get(position);
            ((TextView) holder.itemView.findViewById(R.id.app_title)).setText(NetworkUtils.decrypt(app.name));
            ((TextView) holder.itemView.findViewById(R.id.app_rating)).setText(getString(R.string.app_rating, app.ratingTotal));
            // The rating total is formatted into the app_rating string resource, and the icon url
            // is baseUrl plus "media/" plus the icon name.
            Glide
                    .with(DeveloperAppsActivity.this)
                    .load(AppRequestManager.baseUrl + "media/" + app.icon)
                    .into((ImageView) holder.itemView.findViewById(R.id.app_logo));
            holder.itemView.setOnClickListener(view -> {
                // The app page reads only the package name.
                AppListResponse.AppInfo info = new AppListResponse.AppInfo();
                info.packageName = app.packageName;
                Intent intent = new Intent(DeveloperAppsActivity.this, AppDetailActivity.class);
                intent.putExtra("cafe_app", info);
                startActivity(intent);
                // The ad check runs after startActivity, so the tap opens the page whether or not
                // an ad follows.
                showInterstitialAdEveryFew();
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }

    /** Cross-fades from the loading view to the list; DeveloperAppsHideAnimator hides the former. */
    public static void showContent(DeveloperAppsActivity developerAppsActivity) {
        int mShortAnimationDuration = developerAppsActivity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        // The list is made visible at alpha 0 first so that it fades in; both fades use the
        // system's short animation duration.
        developerAppsActivity.listView.setAlpha(0f);
        developerAppsActivity.listView.setVisibility(View.VISIBLE);
        developerAppsActivity.listView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);
        developerAppsActivity.progressBar.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new DeveloperAppsHideAnimator(developerAppsActivity));
    }

    public static ProgressBar getLoadingView(DeveloperAppsActivity developerAppsActivity) {
        return developerAppsActivity.progressBar;
    }

    public static h_2 getAd(DeveloperAppsActivity developerAppsActivity) {
        return developerAppsActivity.interstitialAd;
    }

    /**
     * Replaces the list without a refresh; the rows change only after notifyDataSetChanged is
     * called on the adapter from getAdapter.
     */
    public static void setApps(DeveloperAppsActivity developerAppsActivity, List<StoreApp> apps) {
        developerAppsActivity.apps = apps;
    }

    public static DeveloperAppsAdapter getAdapter(DeveloperAppsActivity developerAppsActivity) {
        return developerAppsActivity.adapter;
    }
}
