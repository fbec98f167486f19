/*
 * Lets the user search the store's apps: onCreate hooks a SearchQueryListener to the toolbar's
 * SearchView and a SearchAdapter to a vertical list. The static search method sends a query to the
 * AppRequestManager singleton with a SearchResultsListener for this activity. The static getters
 * give outside code the refresh layout, the empty text view and the adapter, whose items list
 * holds the rows. Any code that changes items must notify the adapter, or the list keeps showing
 * the old rows.
 */
package ir.bravovan.et.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.b.a.m;

import bazar.android.app.market.R;

import com.bumptech.glide.Glide;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.AppSummary;
import app.ui.listener.SearchQueryListener;
import app.ui.listener.SearchResultsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen: a query submitted in the toolbar's SearchView lists the matching apps, or an
 * empty text when nothing matches.
 */
public class SearchActivity extends m {

    public SwipeRefreshLayout refreshLayout;
    public TextView emptyView;
    public SearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_layout);
        a((Toolbar) findViewById(R.id.toolbar));

        SearchView searchView = findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        refreshLayout = findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.emptyView);
        adapter = new SearchAdapter();
        // The list view lives only in this local; rows are reached later through the adapter.
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
    }

    public static SwipeRefreshLayout getRefreshLayout(SearchActivity activity) {
        return activity.refreshLayout;
    }

    /** Asks the store for apps matching the query; SearchResultsListener shows the answer. */
    public static void search(SearchActivity activity, String query) {
        // Returns at once, and the answer comes later through the listener. AppRequestManagerTest
        // checks that such answers, success or failure, arrive on the main thread.
        AppRequestManager.getInstance().search(query, new SearchResultsListener(activity));
    }

    public static TextView getEmptyView(SearchActivity activity) {
        return activity.emptyView;
    }

    public static SearchAdapter getAdapter(SearchActivity activity) {
        return activity.adapter;
    }

    /**
     * The results: each row shows the app's decoded name and size and its icon from the server.
     */
    public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultHolder> {

        /**
         * Final, so the adapter always works on the same list object; callers change its contents
         * in place, and getItemCount reads its current size each time.
         */
        public final List<AppSummary> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated unattached because the RecyclerView adds each row to itself.
            return new ResultHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.search_result_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultHolder holder, int position) {
            AppSummary app = items.get(position);
            // Name and size are kept encoded and are decoded with NetworkUtils.decrypt on every
            // bind.
            holder.title.setText(NetworkUtils.decrypt(app.name));
            holder.size.setText(NetworkUtils.decrypt(app.size));
            // The icon url is baseUrl followed by "media/" and the icon field, with no separator
            // added, so baseUrl must end in a slash. For example, an icon of "x.png" loads from
            // the server root plus "media/x.png". Glide.with ties the load to this activity.
            Glide.with(SearchActivity.this)
                    .load(AppRequestManager.baseUrl + "media/" + app.icon)
                    .into(holder.logo);
        }

        /**
         * Finds the three views once when the holder is made, so each bind only sets text and an
         * image.
         */
        public class ResultHolder extends RecyclerView.ViewHolder {
            public ImageView logo;
            public TextView title;
            public TextView size;

            public ResultHolder(View view) {
                super(view);
                logo = view.findViewById(R.id.app_logo);
                title = view.findViewById(R.id.app_title);
                size = view.findViewById(R.id.app_size);
            }
        }
    }
}
