/*
 * Runs a search when the query is submitted: it shows the refresh spinner, then calls
 * SearchActivity.search.
 */
package app.ui.listener;

import androidx.appcompat.widget.SearchView;

import ir.bravovan.et.ui.activity.SearchActivity;

public class SearchQueryListener
implements SearchView.OnQueryTextListener {
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Returning false without any action means typing alone starts no search.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        SearchActivity.getRefreshLayout(this.activity).setRefreshing(true);
        SearchActivity.search(this.activity, query);
        // Returning false lets SearchView also carry out its own default submit handling.
        return false;
    }
}
