/*
 * Shows the store's app categories in a list that starts hidden behind a progress bar. a(...)
 * builds the views and asks AppRequestManager for the categories with this fragment as listener.
 * onResponse swaps in the returned list and fades it in, while onFailure fades in the error view;
 * its retry button fades the progress bar back and asks again. Each view hider is given this
 * fragment, and the static getters hand out the progress bar and error view.
 */
package ir.bravovan.et.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.h;

import bazar.android.app.market.R;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.CategoryInfo;
import app.ui.listeners.HomeFragmentFirstViewHider;
import app.ui.listeners.HomeFragmentSecondViewHider;
import app.ui.listeners.HomeFragmentThirdViewHider;

import ir.bravovan.et.ui.activity.CategoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: the app categories; a tap opens the category's screen. Loading, error and list
 * views cross-fade the way GooglePlayTop's do.
 */
public class HomeFragment extends h implements AppRequestManager.ContentListener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private LinearLayout errorView;
    private CategoryListAdapter adapter;
    /**
     * Starts empty, so the adapter reports zero rows until the first CATEGORY_LIST answer replaces
     * the whole list.
     */
    private List<CategoryInfo> categories = new ArrayList<>();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = LayoutInflater.from(this.y()).inflate(R.layout.home_fragment_layout, container, false);
        progressBar = layout.findViewById(R.id.progressBar);
        recyclerView = layout.findViewById(R.id.listView);
        adapter = new CategoryListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.y()));
        recyclerView.setAdapter(adapter);
        errorView = layout.findViewById(R.id.errorView);
        layout.findViewById(R.id.retryButton).setOnClickListener(retryView -> {
            // The error view is hidden and cleared at once rather than faded out, so the fade to 0
            // below and HomeFragmentSecondViewHider act on a view that is already invisible.
            errorView.setVisibility(View.INVISIBLE);
            errorView.setAlpha(0f);
            progressBar.setAlpha(0f);
            progressBar.setVisibility(View.VISIBLE);
            // The progress bar goes from alpha 0 to 1 in 200 ms, and the reload below is posted
            // 300 ms out. It therefore starts about 100 ms after both animations have ended.
            progressBar.animate().alpha(1f).setDuration(200).setListener(null);
            errorView.animate().alpha(0f).setDuration(200).setListener(new HomeFragmentSecondViewHider(HomeFragment.this));
            // Loads again once the error view's fade is over.
            new Handler().postDelayed(() -> AppRequestManager.getInstance().loadCategories(false, HomeFragment.this), 300);
        });
        // The first request and the retry both pass false as the first argument.
        AppRequestManager.getInstance().loadCategories(false, this);
        return layout;
    }

    @Override
    public void onResponse(int type, Object... results) {
        if (type == AppRequestManager.CATEGORY_LIST) {
            // The field now points at the list the listener was given, so a later answer replaces
            // it whole rather than adding to it.
            categories = (List<CategoryInfo>) results[0];
            // Notified before the fade, so the rows already exist when the list turns visible.
            adapter.notifyDataSetChanged();
            recyclerView.setAlpha(0f);
            recyclerView.setVisibility(View.VISIBLE);
            // Hidden at once, so its fade to 0 below can't be seen, but HomeFragmentThirdViewHider
            // still runs when that fade ends.
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.animate().alpha(1f).setDuration(200).setListener(null);
            progressBar.animate().alpha(0f).setDuration(200).setListener(new HomeFragmentThirdViewHider(HomeFragment.this));
        }
    }

    @Override
    public void onFailure(String message) {
        ((TextView) errorView.findViewById(R.id.errorText)).setText(b(R.string.unknow_error));
        // The message argument goes unused: the error text set above is always
        // R.string.unknow_error. As in onResponse, the progress bar is hidden at once.
        progressBar.setVisibility(View.INVISIBLE);
        errorView.setAlpha(0f);
        errorView.setVisibility(View.VISIBLE);
        errorView.animate().alpha(1f).setDuration(200).setListener(null);
        progressBar.animate().alpha(0f).setDuration(200).setListener(new HomeFragmentFirstViewHider(HomeFragment.this));
    }

    /** The progress bar. */
    public static ProgressBar getProgressBar(HomeFragment fragment) {
        // Null until a(...) has built the views; the same holds for getErrorView.
        return fragment.progressBar;
    }

    /** The error view with its retry button. */
    public static LinearLayout getErrorView(HomeFragment fragment) {
        return fragment.errorView;
    }

    private class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout's root is cast to TextView when bound, so home_category_item must
            // have a TextView at its root, or binding throws ClassCastException.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // position indexes categories directly, which stays valid while getItemCount reports
            // that list's size.
            CategoryInfo category = categories.get(position);
            ((TextView) holder.itemView).setText(NetworkUtils.decrypt(category.name));
            // Set again on every bind, so a reused row opens the category it shows now, not the
            // one it showed before.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(HomeFragment.this.y(), CategoryActivity.class);
                // The whole CategoryInfo goes in as the "cat" extra, which Intent only accepts for
                // a Serializable or Parcelable object.
                intent.putExtra("cat", category);
                HomeFragment.this.a(intent);
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
