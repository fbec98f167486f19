/*
 * Shows one category's apps as a vertical list of sections, each section holding a horizontal
 * strip of app cells. onCreate reads the CategoryInfo extra "cat", wires the outer RecyclerView to
 * CategoryAdapter over the shared apps list, and calls loadApps, which hands a
 * CategoryLoadListener to AppRequestManager. requestApps fetches one record's apps through
 * CategoryAppItemListener. The static helpers at the end let code outside the activity read and
 * change its fields and switch between the progress, error and list views. A null entry in apps is
 * drawn as a loading row instead of a section.
 */
package ir.bravovan.et.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import app.model.AppListResponse;
import app.model.CategoryInfo;
import app.model.CategoryRecord;
import app.model.group.AppGroupDetail;
import app.loader.AppRequestManager;
import app.ui.listener.CategoryAppClickListener;
import app.ui.listener.CategoryAppItemListener;
import app.ui.listener.CategoryFooterHideAnimator;
import app.ui.listener.CategoryHeaderHideAnimator;
import app.ui.listener.CategoryLoadListener;
import app.ui.listener.CategoryLoadingHideAnimator;
import app.ui.listener.CategoryPostLoadRunnable;
import app.ui.listener.CategoryRefreshTask;

import ir.bravovan.et.ApplicationLoader;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the category screen; the outer list shows sections and each section's inner list shows its
 * apps.
 */
public class CategoryActivity extends m {

    /**
     * Comes from the "cat" intent extra; onCreate finishes the activity when it is missing, so
     * later methods can assume it is set.
     */
    public CategoryInfo category;
    /**
     * One entry per section, where a null entry becomes a progress row; CategoryAdapter reads this
     * list directly, so a change shows only after a matching notify call on adapter.
     */
    public List<AppGroupDetail> apps;
    public RecyclerView listView;
    public ProgressBar progressBar;
    public LinearLayout errorView;
    /**
     * Only written and read here through setCategoryCount and getCategoryCount.
     */
    public int categoryCount;
    /**
     * Created in loadInterstitialAd and shown from showInterstitialAdEveryFew.
     */
    public h_2 interstitialAd;
    public CategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catagroy_actiity_layotu);

        AdView mAdView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        mAdView.loadAd(adRequest);

        // Runs before the intent check, so the interstitial is requested even when the activity
        // finishes right away.
        loadInterstitialAd();
        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        w().c(true);
        w().d(true);


        // Without the "cat" extra the screen closes, and the return keeps the code below from
        // reading category.name on a null category.
        if ((this.category = (CategoryInfo) this.getIntent().getSerializableExtra("cat")) == null) {
            this.finish();
            return;
        }
        // The stored category name is encrypted, so the title is passed through
        // NetworkUtils.decrypt first.
        w().a(NetworkUtils.decrypt(this.category.name));
        apps = new ArrayList<>();
        listView = findViewById(R.id.listView);
        listView.setHasFixedSize(true);
        // apps is created two lines above, so the adapter never sees a null list once it starts
        // binding.
        adapter = new CategoryAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(adapter);
        progressBar = findViewById(R.id.progressBar);
        errorView = findViewById(R.id.errorView);
        // Retry fades the progress bar in and the error view out, then runs
        // CategoryPostLoadRunnable after a fixed 3000 ms delay; it does not call loadApps itself
        // here.
        findViewById(R.id.retryButton).setOnClickListener(view -> {
            int mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            progressBar.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.INVISIBLE);
            errorView.setAlpha(0f);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.animate()
                    .alpha(1f)
                    .setDuration(mShortAnimationDuration)
                    .setListener(null);
            errorView.animate()
                    .alpha(0f)
                    .setDuration(mShortAnimationDuration)
                    .setListener(new CategoryFooterHideAnimator(CategoryActivity.this));
            // A Handler built without a Looper uses the current thread's looper, which is the main
            // thread in this click callback.
            new Handler().postDelayed(new CategoryPostLoadRunnable(CategoryActivity.this), 3000L);
        });
        loadApps();

    }

    /**
     * Results come back through CategoryLoadListener, which holds this activity so it can update
     * its fields.
     */
    public final void loadApps() {
        AppRequestManager.getInstance().loadCategory(this.category.categoryId, new CategoryLoadListener(this));
    }

    public final void requestApps(CategoryRecord record) {
        // The listener also receives the record, so the response can be tied to the section it was
        // asked for.
        AppRequestManager.getInstance().requestApps(record.recordId, record.name, new CategoryAppItemListener(this, record));
    }

    /**
     * Builds the interstitial, gives it a request and passes it a CategoryRefreshTask bound to
     * this activity.
     */
    public void loadInterstitialAd() {

        // Create an ad.
        interstitialAd = new h_2(this);
        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new CategoryRefreshTask(this));
    }

    /**
     * The counter in ApplicationLoader is static, so clicks on every screen that bumps it add up.
     * With clicks numbered 1, 2, 3, 4, only the fourth, eighth and so on go past the modulo check.
     */
    public void showInterstitialAdEveryFew() {
        ApplicationLoader.clickCount++;
        if (ApplicationLoader.clickCount % 4 != 0)
            return;
        // Even on a fourth click nothing is shown unless the ad object exists and its own check
        // passes.
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The search item is consumed without any action, so the superclass never sees it.
        if (item.getItemId() == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean y() {
        // Hands the event to onBackPressed and reports it handled.
        onBackPressed();
        return true;
    }

    /**
     * Outer adapter with two view types, 1 for a section and 2 for a null entry shown as a
     * progress row.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final CategoryActivity activity = CategoryActivity.this;

        /**
         * Shared by every section's inner RecyclerView, so app cells scrolled out of one strip can
         * be reused in another.
         */
        public RecyclerView.RecycledViewPool viewPool;
        public Context context;

        public CategoryAdapter(
                Context context) {
            this.context = context;
            viewPool = new RecyclerView.RecycledViewPool();
        }

        @Override
        public int getItemViewType(int position) {
            return apps.get(position) == null ? 2 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than 1 gets the list_progress layout.
            if (viewType == 1) {

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_horizontal_layout, parent, false);
                return new SectionViewHolder(view);
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress, parent, false);
            return new ProgressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Recomputes the type from the data instead of asking the holder; progress rows fall
            // through with nothing to bind.
            int type = apps.get(position) == null ? 2 : 1;
            if (type == 1) {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                String title = apps.get(position).title;
                // This local list shadows the outer field and holds only this section's apps.
                List<AppListResponse.AppInfo> apps = CategoryActivity.this.apps.get(position).apps;
                // the decrypted title is Base64-encoded UTF-8 text
                String headerText = NetworkUtils.decrypt(title);
                // The decrypted title must be valid Base64, because Base64.decode throws
                // IllegalArgumentException on malformed input and nothing here catches that.
                byte[] headerBytes = Base64.decode(headerText, Base64.DEFAULT);
                try {
                    // If the catch below runs, headerText keeps the still-encoded Base64 string.
                    headerText = new String(headerBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                sectionViewHolder.headerTitle.setText(headerText);
                // A new inner adapter is built on every bind, so a recycled section row always
                // shows the apps of its current position.
                AppsAdapter appsAdapter = new AppsAdapter(apps, context);
                // RV
                sectionViewHolder.appsRecyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                sectionViewHolder.appsRecyclerView.setLayoutManager(layoutManager);
                sectionViewHolder.appsRecyclerView.setAdapter(appsAdapter);
                // pool
                sectionViewHolder.appsRecyclerView.setRecycledViewPool(viewPool);
                // more
                if (apps.size() <= 3) {

                    sectionViewHolder.moreButton.setVisibility(View.INVISIBLE);
                } else {

                    sectionViewHolder.moreButton.setVisibility(View.VISIBLE);

                }

                // The listener is replaced on every bind and captures this position's title and
                // app list.
                sectionViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(CategoryActivity.this, MoreAppsActivity.class);
                        Bundle bundle = new Bundle();
                        // The cast needs the section's list to be Serializable at runtime, or it
                        // throws ClassCastException.
                        bundle.putSerializable("apps", (Serializable) apps);
                        bundle.putBoolean("from_home", true);
                        // Decodes the header the same way as the binding code, so MoreAppsActivity
                        // gets readable text.
                        String header = NetworkUtils.decrypt(title);
                        byte[] headerData = Base64.decode(header, Base64.DEFAULT);
                        try {
                            header = new String(headerData, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        bundle.putString("header", header);
                        intent.putExtra("bundle", bundle);
                        startActivity(intent);
                        // Counts as an ad click after the next screen has been started.
                        showInterstitialAdEveryFew();
                    }
                });
            }
        }


        /**
         * Looks up the header, inner list and more button once, so binding does not search the
         * view tree again.
         */
        private class SectionViewHolder extends RecyclerView.ViewHolder {

            public TextView headerTitle;
            public RecyclerView appsRecyclerView;
            public TextView moreButton;

            public SectionViewHolder(View view) {
                super(view);
                headerTitle = view.findViewById(R.id.headerTitile);
                appsRecyclerView = view.findViewById(R.id.listView);
                moreButton = view.findViewById(R.id.moreTextView);
            }
        }

        /**
         * Holds the list_progress view; nothing is bound to it.
         */
        private class ProgressViewHolder extends RecyclerView.ViewHolder {

            public ProgressViewHolder(View v) {
                super(v);
            }
        }

        @Override
        public int getItemCount() {
            // A null list reports no rows instead of throwing.
            return (apps != null ? apps.size() : 0);
        }
    }

    public class AppsAdapter extends RecyclerView.Adapter {

        public final CategoryActivity activity = CategoryActivity.this;

        /**
         * The section's app list as passed in; this adapter reads it without copying.
         */
        public List<AppListResponse.AppInfo> apps;

        public AppsAdapter(List<AppListResponse.AppInfo> apps,
                           Context context) {
            this.apps = apps;
        }

        @Override
        public int getItemCount() {
            return (this.apps != null ? this.apps.size() : 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View appView = inflater.inflate(R.layout.app_item_cell, null);
            return new AppViewHolder(appView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder holder = (AppViewHolder) viewHolder;
            AppListResponse.AppInfo app = apps.get(position);
            holder.getTitleView().setText(
                    NetworkUtils.decrypt(app.name));
            holder.getSizeView().setText(
                    NetworkUtils.decrypt(app.size));
            // Glide tied to the activity stops the request with the activity's lifecycle. With
            // icon "a.png" the URL is baseUrl followed by "media/a.png".
            Glide
                    .with(CategoryActivity.this)
                    .load(AppRequestManager.baseUrl + "media/" + app.icon)
                    .into(holder.getLogoView());
            // The click listener gets this adapter, the bound position and the holder.
            holder.itemView.setOnClickListener(new CategoryAppClickListener(this, position, holder));
        }

        /**
         * Keeps references to the logo, title and size views, read back through the getters.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView logoView;
            public TextView titleView;
            public TextView sizeView;

            public AppViewHolder(View view) {
                super(view);
                this.logoView = view.findViewById(R.id.app_logo);
                this.titleView = view.findViewById(R.id.app_title);
                this.sizeView = view.findViewById(R.id.app_size);
            }

            public TextView getTitleView() {
                return titleView;
            }

            public TextView getSizeView() {
                return sizeView;
            }

            public ImageView getLogoView() {
                return logoView;
            }
        }
    }

    /**
     * Does nothing if either view is missing. A null error keeps the text already shown. The error
     * view fades from 0 to 1 while the progress bar fades out, and CategoryHeaderHideAnimator is
     * attached to that fade.
     */
    public static void showError(CategoryActivity categoryActivity, String error)
    {
        if(categoryActivity.progressBar != null && categoryActivity.errorView != null){
                if (error != null)
                    ((TextView) categoryActivity.errorView.findViewById(R.id.errorText)).setText(error);

                int mShortAnimationDuration = categoryActivity.getResources().getInteger(
                        android.R.integer.config_shortAnimTime);
                categoryActivity.errorView.setVisibility(View.VISIBLE);

                categoryActivity.progressBar.setVisibility(View.INVISIBLE);
                // Alpha is reset to 0 before the view is made visible, so the fade starts from
                // fully clear.
                categoryActivity.errorView.setAlpha(0f);
                categoryActivity.errorView.setVisibility(View.VISIBLE);
                categoryActivity.errorView.animate()
                        .alpha(1f)
                        .setDuration(mShortAnimationDuration)
                        .setListener(null);
                categoryActivity.progressBar.animate()
                        .alpha(0f)
                        .setDuration(mShortAnimationDuration)
                        .setListener(new CategoryHeaderHideAnimator(categoryActivity));
        }
    }

    /**
     * Hides the error view at once, then cross-fades the list in and the progress bar out,
     * attaching CategoryLoadingHideAnimator to the progress fade.
     */
    public static void showList(CategoryActivity categoryActivity){
       if(categoryActivity.progressBar != null && (categoryActivity.listView != null)){
            categoryActivity.errorView.setVisibility(View.INVISIBLE);
            int mShortAnimationDuration = categoryActivity.getResources().getInteger(
                    android.R.integer.config_shortAnimTime);

                    categoryActivity.listView.setVisibility(View.VISIBLE);

                    categoryActivity.progressBar.setVisibility(View.INVISIBLE);
                    // Starting the list at alpha 0 makes the fade-in visible even if it was shown
                    // before.
                    categoryActivity.listView.setAlpha(0f);
                    categoryActivity.listView.setVisibility(View.VISIBLE);
                    categoryActivity.listView.animate()
                            .alpha(1f)
                            .setDuration(mShortAnimationDuration)
                            .setListener(null);
                    categoryActivity.progressBar.animate()
                            .alpha(0f)
                            .setDuration(mShortAnimationDuration)
                            .setListener(new CategoryLoadingHideAnimator(categoryActivity));
                }
            }

    /**
     * Returns the count that was just stored, so callers can assign and use it in one expression.
     */
    public static int setCategoryCount(CategoryActivity categoryActivity, int count) {
        return categoryActivity.categoryCount = count;
    }

    /**
     * Static accessors from here on take the activity as their first argument and return its
     * fields directly.
     */
    public static h_2 getInterstitialAd(CategoryActivity categoryActivity) {
        return categoryActivity.interstitialAd;
    }

    public static void requestApps(CategoryActivity categoryActivity, CategoryRecord record) {
        categoryActivity.requestApps(record);
    }

    /**
     * Returns the live list untyped, so changes made by a caller show up in the adapter.
     */
    public static List getApps(CategoryActivity categoryActivity) {
        return categoryActivity.apps;
    }

    public static ProgressBar getProgressBar(CategoryActivity categoryActivity){
        return categoryActivity.progressBar;
    }
    public static LinearLayout getErrorView(CategoryActivity categoryActivity){
        return categoryActivity.errorView;
    }

    public static void reloadApps(CategoryActivity categoryActivity) {
        // Reruns the category load with the same categoryId.
        categoryActivity.loadApps();
    }

    public static int getCategoryCount(CategoryActivity categoryActivity) {
        return categoryActivity.categoryCount;
    }

    public static CategoryAdapter getAdapter(CategoryActivity categoryActivity) {
        return categoryActivity.adapter;
    }

    public static RecyclerView getListView(CategoryActivity categoryActivity) {
        return categoryActivity.listView;
    }
}
