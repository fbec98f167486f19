/*
 * Shows a ranked list of apps chosen with two spinners, one for categories and one for filters,
 * whose contents come from the request manager. Building the view requests both lists, and each
 * reply arrives through onResponse, which fills the matching spinner and, once both lists hold
 * items, selects their first entries. loadAppsForSelection turns a pair of spinner positions into
 * a top-apps request, and that reply replaces the apps list that the inner adapter reads. The
 * progress bar, list and error view are swapped with 200 ms fades whose end listeners receive this
 * object, and static accessors expose the views and the loading transition to other classes.
 */
package ir.bravovan.et.ui.fragments;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.h;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.ranking.RankedApp;
import app.model.ranking.RankingNamedItem;
import app.model.ranking.RankingResponse;
import app.ui.listeners.GooglePlayTopFourthViewHider;
import app.ui.listeners.GooglePlayTopSecondViewHider;
import app.ui.listeners.GooglePlayTopThirdViewHider;
import app.ui.listeners.GooglePlayTopViewHider;
import app.ui.listeners.SpinnerSelectionListener;

import bazar.android.app.market.R;

import com.bumptech.glide.Glide;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.ui.activity.MainTwoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GooglePlayTop extends h implements AppRequestManager.ContentListener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private Spinner categorySpinner;
    private Spinner filterSpinner;
    private LinearLayout errorView;
    private LinearLayoutManager layoutManager;
    private AppListAdapter adapter;
    /**
     * Both lists keep the order of their spinner labels, so a spinner position indexes them
     * directly; both start empty until their first reply arrives.
     */
    private List<RankingResponse.RankingItem> categories = new ArrayList<>();
    private List<RankingNamedItem> filters = new ArrayList<>();
    /**
     * Replaced as a whole by each top-apps reply; the adapter reads this field on every bind, so a
     * new list shows once notifyDataSetChanged runs.
     */
    private List<RankedApp> apps = new ArrayList<>();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the layout, wires the list and the retry button, then requests categories and
        // filters; no top apps are requested here, and the spinner listeners are attached only
        // after both requests start.
        View layout = LayoutInflater.from(this.y()).inflate(R.layout.google_play_top_apps_fragment, container, false);
        categorySpinner = layout.findViewById(R.id.catSpinner);
        filterSpinner = layout.findViewById(R.id.filterSpinner);
        progressBar = layout.findViewById(R.id.progressBar);
        recyclerView = layout.findViewById(R.id.listView);
        // The adapter draws rows from the apps field, so it can exist before any data; with an
        // empty list it shows no rows.
        adapter = new AppListAdapter(null);
        layoutManager = new LinearLayoutManager(this.y());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        errorView = layout.findViewById(R.id.errorView);
        // Retry fades the error view out and the progress bar in, then requests both lists again
        // after a delay.
        layout.findViewById(R.id.retryButton).setOnClickListener(retryView -> {
            progressBar.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.INVISIBLE);
            errorView.setAlpha(0f);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.animate().alpha(1f).setDuration(200).setListener(null);
            errorView.animate().alpha(0f).setDuration(200).setListener(new GooglePlayTopViewHider(GooglePlayTop.this));
            // The 300 ms delay lets the 200 ms fade of the error view finish before loading starts
            // again. Categories and filters are both reloaded, as either may have failed.
            new Handler().postDelayed(() -> {
                showLoading();
                AppRequestManager.getInstance().loadCategories(GooglePlayTop.this);
                AppRequestManager.getInstance().loadFilters(GooglePlayTop.this);
            }, 300);
        });
        AppRequestManager.getInstance().loadCategories(this);
        AppRequestManager.getInstance().loadFilters(this);
        categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        filterSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        return layout;
    }

    /**
     * A null message keeps whatever text the error view last showed, which is what a null reply in
     * onResponse produces. If either view does not exist yet, nothing happens.
     */
    private void showError(String message) {
        if (progressBar != null && errorView != null) {
            if (message != null) {
                ((TextView) errorView.findViewById(R.id.errorText)).setText(message);
            }
            errorView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            errorView.setAlpha(0f);
            errorView.setVisibility(View.VISIBLE);
            errorView.animate().alpha(1f).setDuration(200).setListener(null);
            progressBar.animate().alpha(0f).setDuration(200).setListener(new GooglePlayTopFourthViewHider(GooglePlayTop.this));
        }

    }

    /**
     * Fades the list out while the progress bar fades in from zero alpha over the same 200 ms; the
     * hider on the list fade is given this object. Both views must exist, or the call does
     * nothing.
     */
    private void showLoading() {
        if (progressBar != null && recyclerView != null) {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            progressBar.setAlpha(0f);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.animate().alpha(1f).setDuration(200).setListener(null);
            recyclerView.animate().alpha(0f).setDuration(200).setListener(new GooglePlayTopSecondViewHider(GooglePlayTop.this));
        }

    }

    @Override
    public void onResponse(int type, Object... data) {
        // A null data array counts as a failure; otherwise type says which reply arrived and
        // data[0] holds its payload.
        if (data == null) {
            showError(null);
        } else {
            if (type == AppRequestManager.categoriesLoaded) {
                RankingResponse response = (RankingResponse) data[0];
                this.categories = response.results;
                // Labels are built from the same list in the same order, which keeps spinner
                // positions aligned with this.categories.
                List<String> categoryNames = new ArrayList<>();
                for (RankingResponse.RankingItem item : this.categories) {
                    categoryNames.add(item.name);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Objects.requireNonNull(this.y()),
                        android.R.layout.simple_spinner_item, categoryNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                categorySpinner.setAdapter(adapter);
                // The first of the two replies finds the other list still empty, so nothing is
                // selected; the second reply selects index 0 in both spinners.
                resetSpinners();
            } else if (type == AppRequestManager.filtersLoaded) {
                this.filters = (List<RankingNamedItem>) data[0];
                // Same pattern as for categories: label order matches this.filters.
                List<String> filtersName = new ArrayList<>();
                for (RankingNamedItem item : this.filters) {
                    filtersName.add(item.name);
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(Objects.requireNonNull(this.y()),
                        android.R.layout.simple_spinner_item, filtersName);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                filterSpinner.setAdapter(adapter);
                resetSpinners();
            } else if (type == AppRequestManager.topAppsLoaded) {
                // The list is swapped and the view scrolled back to row 0, so each new selection
                // starts at the top.
                this.apps = (List<RankedApp>) data[0];
                adapter.notifyDataSetChanged();
                layoutManager.scrollToPositionWithOffset(0, 0);
                if (progressBar != null && recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                    recyclerView.setAlpha(0f);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The listener is cleared before alpha() cancels a running fade-out, whose
                    // hider would otherwise hide the list again.
                    recyclerView.animate().setListener(null).alpha(1f).setDuration(200);
                    // The progress bar fades out while the list fades in; its hider receives this
                    // object.
                    progressBar.animate().alpha(0f).setDuration(200).setListener(new GooglePlayTopThirdViewHider(GooglePlayTop.this));
                }
            }
        }

    }

    @Override
    public void onFailure(String error) {
        // The error text passed in is not shown; a fixed generic message from resources is used
        // instead.
        showError(ApplicationLoader.getResourceString(R.string.unknow_error));
    }

    /**
     * When the host is a MainTwoActivity, the user action is reported first. The item ids at both
     * positions are then looked up and sent as one request. A position outside either list throws
     * IndexOutOfBoundsException, for example any filter position while filters is still empty.
     */
    public static void loadAppsForSelection(GooglePlayTop googlePlayTop, int categoryPos, int filterPos) {
        if (googlePlayTop.y() instanceof MainTwoActivity) {
            ((MainTwoActivity) googlePlayTop.y()).handleUserAction();
        }
        AppRequestManager.getInstance().loadTopApps(googlePlayTop.categories.get(categoryPos).itemId, googlePlayTop.filters.get(filterPos).itemId, googlePlayTop);
    }

    /**
     * Static accessors hand views of a given instance to other classes.
     */
    public static ProgressBar getProgressBar(GooglePlayTop top) {
        return top.progressBar;
    }

    public static RecyclerView getRecyclerView(GooglePlayTop top) {
        return top.recyclerView;
    }

    public static LinearLayout getErrorView(GooglePlayTop top) {
        return top.errorView;
    }

    public static Spinner getCategorySpinner(GooglePlayTop top) {
        return top.categorySpinner;
    }

    public static Spinner getFilterSpinner(GooglePlayTop top) {
        return top.filterSpinner;
    }

    /**
     * Lets other classes start the private loading transition.
     */
    public static void triggerLoading(GooglePlayTop top) {
        top.showLoading();
    }

    private void resetSpinners() {
        // Selecting before both lists are filled would leave one spinner without items, so nothing
        // happens until both hold entries.
        if (!this.categories.isEmpty() && !this.filters.isEmpty()) {
            this.categorySpinner.setSelection(0);
            this.filterSpinner.setSelection(0);
        }

    }

    /**
     * Builds category_item rows from the enclosing apps field; it holds no list of its own.
     */
    private class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

        private AppListAdapter(SpinnerSelectionListener categorySelectListener) {
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(GooglePlayTop.this.y()).inflate(R.layout.category_item, parent, false);
            return new AppViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {
            // Rows are bound by position into the same apps list that getItemCount measures, so
            // positions stay in range while that list is unchanged.
            RankedApp app = apps.get(position);
            holder.rankView.setText(app.rank);
            holder.developerView.setText("by " + NetworkUtils.decrypt(app.developer));
            holder.titleView.setText(NetworkUtils.decrypt(app.name));
            // The icon address joins baseUrl, media/ and the icon path; an icon value of a.png
            // gives baseUrl + media/a.png.
            Glide.with(ApplicationLoader.applicationContext).load(AppRequestManager.baseUrl + "media/" + app.icon).into(holder.logoView);
            holder.itemView.setOnClickListener((view) -> {
                Context context = GooglePlayTop.this.y();
                String packageName = app.packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));

                // Open the details page only in the Play Store app, if it is installed
                for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0)) {
                    if (!resolveInfo.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                        continue;
                    }

                    // The matched activity is pinned as the component, and the flags start it in
                    // its own task, clearing activities above it if that task already exists. If
                    // no resolved activity matches, nothing is started.
                    ComponentName cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setComponent(cn);
                    context.startActivity(intent);
                    break;
                }
                // The user action is reported whether or not the store was opened.
                if (GooglePlayTop.this.y() instanceof MainTwoActivity) {
                    ((MainTwoActivity) GooglePlayTop.this.y()).handleUserAction();
                }
            });
            holder.moreView.setOnClickListener((view) -> {
                // The menu gets a single share entry; clicks are matched by title, so each branch
                // compares against the title of its string resource.
                PopupMenu menu = new PopupMenu(GooglePlayTop.this.y(), holder.moreView);
                menu.getMenu().add(GooglePlayTop.this.b(R.string.share_app));
                menu.setOnMenuItemClickListener((item) -> {
                    if (item.getTitle().equals(GooglePlayTop.this.b(R.string.share_app))) {
                        NetworkUtils.shareText("https://play.google.com/store/apps/details?id=" + app.packageName, GooglePlayTop.this.y());
                    } else if (item.getTitle().equals(GooglePlayTop.this.b(R.string.downlod_on_telegram))) {
                        NetworkUtils.shareText("https://telegram.me/apkdl_bot", GooglePlayTop.this.y());
                    }
                    // Returning true marks the click as handled.
                    return true;
                });
                menu.show();
            });

        }

        @Override
        public int getItemCount() {
            // A null apps field counts as zero rows.
            return apps != null ? apps.size() : 0;
        }

        /**
         * Looks up the row's views once when the row is created, so binding only sets their
         * contents.
         */
        private class AppViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView developerView;
            TextView rankView;
            ImageView logoView;
            ImageView moreView;

            AppViewHolder(View itemView) {
                super(itemView);
                this.titleView = itemView.findViewById(R.id.titile);
                this.developerView = itemView.findViewById(R.id.devloper);
                this.rankView = itemView.findViewById(R.id.rank);
                this.logoView = itemView.findViewById(R.id.logo);
                this.moreView = itemView.findViewById(R.id.more);
            }
        }
    }
}
