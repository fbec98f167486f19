/*
 * Shows search results on the search screen. A non-empty SEARCH_RESULTS list replaces the
 * adapter's items. An empty list clears the items and shows a "No item found!" message. A failure
 * shows the error text. In each of these cases, the refresh spinner that SearchQueryListener
 * started is stopped.
 */
package app.ui.listener;

import android.view.View;

import bazar.android.app.market.R;

import app.loader.AppRequestManager;

import ir.bravovan.et.ui.activity.SearchActivity;

import java.util.List;

public class SearchResultsListener
implements AppRequestManager.ContentListener {
    public final SearchActivity activity;

    public SearchResultsListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onFailure(String message) {
        SearchActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
        SearchActivity.getEmptyView(this.activity).setText(R.string.unknow_error);
        SearchActivity.getRefreshLayout(this.activity).setRefreshing(false);
    }

    @Override
    public void onResponse(int type, Object ... results) {
        // The spinner stops only inside this branch, so a response with any other type code leaves
        // it spinning.
        if (type == AppRequestManager.SEARCH_RESULTS) {
            // results is read without a null check, so a null array would throw here.
            List list = (List)results[0];
            if (list.size() != 0) {
                SearchActivity.getEmptyView(this.activity).setVisibility(View.GONE);
                SearchActivity.SearchAdapter adapter = SearchActivity.getAdapter(this.activity);
                // The items are cleared and refilled in place, so the adapter keeps the same list
                // object.
                adapter.items.clear();
                adapter.items.addAll(list);
                SearchActivity.getAdapter(this.activity).notifyDataSetChanged();
            } else {
                SearchActivity.getAdapter(this.activity).items.clear();
                SearchActivity.getAdapter(this.activity).notifyDataSetChanged();
                SearchActivity.getEmptyView(this.activity).setVisibility(View.VISIBLE);
                SearchActivity.getEmptyView(this.activity).setText("No item found!");
            }
            SearchActivity.getRefreshLayout(this.activity).setRefreshing(false);
        }
    }
}
