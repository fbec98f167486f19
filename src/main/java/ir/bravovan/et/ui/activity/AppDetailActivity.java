/*
 * Shows one app's page as a RecyclerView of sections, with a banner ad and an interstitial ad.
 * onCreate reads the package name from the "cafe_app" extra and issues two separate requests, one
 * for the app and one for its sub-category, each with its own listener that holds this activity.
 * The static setters and getters let code that holds only the activity store the answers and reach
 * the adapter, the four section instances and the ad. SectionAdapter keeps added sections sorted
 * by order, and showContent fades the list in over the progress bar.
 */
package ir.bravovan.et.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import app.model.NamedItem;
import app.ui.listener.AppDetailAppListener;
import app.ui.listener.AppDetailMainListener;
import app.ui.listener.AppDetailRefreshTask;

import ir.bravovan.et.ApplicationLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An app's page. The "cafe_app" extra is an AppListResponse.AppInfo of which only packageName is
 * read: the app (with description and screenshots) and its sub-category are requested by package.
 * The page is a list of sections, each making and filling its own view.
 */
public class AppDetailActivity extends m {

    /**
     * Null until setAppInfo runs; the info, description and screenshots sections read it in bind,
     * so they must not be added before it is set.
     */
    public AppListResponse.AppInfo appInfo;
    /**
     * Null until setNamedItem runs; namedItemSection reads it both in bind and in its click.
     */
    public NamedItem namedItem;
    public RecyclerView listView;
    public ProgressBar progressBar;
    public h_2 interstitialAd;
    public SectionAdapter sectionAdapter;
    /**
     * There is one instance per section, and addSection does not check for duplicates, so adding
     * the same instance twice puts it in the list twice.
     */
    public final Section infoSection = new InfoSection();
    public final Section descriptionSection = new DescriptionSection();
    public final Section screenshotsSection = new ScreenshotsSection();
    public final Section namedItemSection = new NamedItemSection();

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

        // Only packageName is read; without the extra the cast yields null and this line throws
        // NullPointerException.
        String packageName = ((AppListResponse.AppInfo) getIntent().getSerializableExtra("cafe_app")).packageName;
        listView = findViewById(R.id.listView);
        progressBar = findViewById(R.id.progressBar);
        sectionAdapter = new SectionAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(sectionAdapter);
        // Both requests run at the same time on the request threads, so their answers can arrive
        // in either order; the sections' order values, not their arrival, decide the layout.
        AppRequestManager.getInstance().loadApp(packageName, new AppDetailMainListener(this));
        AppRequestManager.getInstance().loadAppCategory(packageName, new AppDetailAppListener(this));
    }

    public void loadInterstitialAd() {
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new AppDetailRefreshTask(this));
    }

    /** As CategoryActivity: the ad is shown on every fourth counted click. */
    public void showInterstitialAdEveryFew() {
        // clickCount lives in ApplicationLoader and is shared by all screens: counts 1, 2 and 3
        // return here, count 4 goes on to the ad check, then 8, 12 and so on.
        ApplicationLoader.clickCount++;
        if (ApplicationLoader.clickCount % 4 != 0)
            return;
        // When the count is a multiple of four but interstitialAd.a() is false, that turn passes
        // without an ad and the next check comes four clicks later.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }

    /** One part of the page: its layout, and how it fills that layout from the activity. */
    public abstract static class Section {
        public final int layout;
        /** Place on the page; sections keep this order whatever order they arrive in. */
        public final int order;

        /**
         * Each subclass passes a fixed order: info 0, description 1, screenshots 2, sub-category
         * 3.
         */
        Section(int layout, int order) {
            this.layout = layout;
            this.order = order;
        }

        public abstract void bind(View view);
    }

    /** Icon, name, developer and size; the developer opens the developer's apps. */
    public class InfoSection extends Section {
        InfoSection() {
            super(R.layout.detail_info_section, 0);
        }

        @Override
        public void bind(View view) {
            ((TextView) view.findViewById(R.id.app_title)).setText(NetworkUtils.decrypt(appInfo.name));
            ((TextView) view.findViewById(R.id.app_size)).setText(NetworkUtils.decrypt(appInfo.size));
            TextView developer = view.findViewById(R.id.app_developer);
            developer.setText(appInfo.developer);
            // A tap opens DeveloperAppsActivity with the app's developerUrl and counts toward the
            // shared ad cycle.
            developer.setOnClickListener(v -> {
                Intent intent = new Intent(AppDetailActivity.this, DeveloperAppsActivity.class);
                intent.putExtra("developer_url", appInfo.developerUrl);
                startActivity(intent);
                showInterstitialAdEveryFew();
            });
            // Icon names are relative: the url is baseUrl followed by "media/" and the name, as
            // for screenshots and notification icons.
            Glide
                    .with(AppDetailActivity.this)
                    .load(AppRequestManager.baseUrl + "media/" + appInfo.icon)
                    .into((ImageView) view.findViewById(R.id.app_logo));
        }
    }

    public class DescriptionSection extends Section {
        DescriptionSection() {
            super(R.layout.detail_description_section, 1);
        }

        @Override
        public void bind(View view) {
            ((TextView) view.findViewById(R.id.app_description)).setText(appInfo.description);
        }
    }

    /** One image per screenshot, in a horizontal strip. */
    public class ScreenshotsSection extends Section {
        ScreenshotsSection() {
            super(R.layout.detail_screenshots_section, 2);
        }

        @Override
        public void bind(View view) {
            LinearLayout strip = view.findViewById(R.id.app_screenshots);
            // An app with no screenshots leaves the strip empty. Each image shows the placeholder
            // until Glide replaces it, and WRAP_CONTENT width with adjustViewBounds lets it size
            // its width to the strip's full height.
            for (String screenshot : appInfo.screenshots) {
                ImageView image = new ImageView(AppDetailActivity.this);
                image.setImageResource(R.drawable.ic_app_placeholder);
                image.setAdjustViewBounds(true);
                strip.addView(image, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide
                        .with(AppDetailActivity.this)
                        .load(AppRequestManager.baseUrl + "media/" + screenshot)
                        .into(image);
            }
        }
    }

    /** The app's sub-category; a tap opens its app list. */
    public class NamedItemSection extends Section {
        NamedItemSection() {
            super(R.layout.detail_named_item_section, 3);
        }

        @Override
        public void bind(View view) {
            ((TextView) view.findViewById(R.id.named_item_name)).setText(NetworkUtils.decrypt(namedItem.name));
            // namedItem is passed whole as a Serializable extra, which ColListActivity reads back
            // under "named_item".
            view.setOnClickListener(v -> {
                Intent intent = new Intent(AppDetailActivity.this, ColListActivity.class);
                intent.putExtra("named_item", namedItem);
                startActivity(intent);
                showInterstitialAdEveryFew();
            });
        }
    }

    /** The page's list: one item per section added, each item's view type its place in sections. */
    public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final AppDetailActivity activity = AppDetailActivity.this;
        public final List<Section> sections = new ArrayList<>();

        public void addSection(Section section) {
            // Sorting after each add keeps the page in order however the answers arrive: adding
            // namedItemSection (3) and then infoSection (0) puts info first and the sub-category
            // second.
            sections.add(section);
            sections.sort(Comparator.comparingInt(s -> s.order));
            // A full refresh is used because a new section can land at any position and shift the
            // others.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position is its own view type, so onCreateViewHolder can look the section up by
            // viewType; with sections info and description, type 1 inflates the description
            // layout.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(sections.get(viewType).layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            sections.get(position).bind(holder.itemView);
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }

    /** Cross-fades from the progress bar to the sections, then removes the progress bar. */
    public static void showContent(AppDetailActivity appDetailActivity) {
        // Both fades use the system's short animation duration, so the list is fully shown just as
        // the progress bar vanishes.
        int mShortAnimationDuration = appDetailActivity.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        appDetailActivity.listView.setAlpha(0f);
        appDetailActivity.listView.setVisibility(View.VISIBLE);
        appDetailActivity.listView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);
        // withEndAction sets the progress bar to GONE only after its fade ends, and from then on
        // it takes no layout space.
        appDetailActivity.progressBar.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .withEndAction(() -> appDetailActivity.progressBar.setVisibility(View.GONE));
    }

    public static void setAppInfo(AppDetailActivity appDetailActivity, AppListResponse.AppInfo appInfo) {
        appDetailActivity.appInfo = appInfo;
    }

    public static void setNamedItem(AppDetailActivity appDetailActivity, NamedItem namedItem) {
        appDetailActivity.namedItem = namedItem;
    }

    public static SectionAdapter getSectionAdapter(AppDetailActivity appDetailActivity) {
        return appDetailActivity.sectionAdapter;
    }

    public static Section getInfoSection(AppDetailActivity appDetailActivity) {
        return appDetailActivity.infoSection;
    }

    public static Section getDescriptionSection(AppDetailActivity appDetailActivity) {
        return appDetailActivity.descriptionSection;
    }

    public static Section getScreenshotsSection(AppDetailActivity appDetailActivity) {
        return appDetailActivity.screenshotsSection;
    }

    public static Section getNamedItemSection(AppDetailActivity appDetailActivity) {
        return appDetailActivity.namedItemSection;
    }

    public static h_2 getAd(AppDetailActivity appDetailActivity) {
        return appDetailActivity.interstitialAd;
    }
}
