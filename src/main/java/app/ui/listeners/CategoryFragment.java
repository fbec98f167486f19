/*
 * Shows one game category's sub-categories as a list of names. When its view is created, the
 * fragment inflates a RecyclerView, requests the sub-categories for the "cat_id" argument and
 * takes the answer itself as the ContentListener. The adapter reads subCategories on each call, so
 * the answer reaches the screen by replacing that list and calling notifyDataSetChanged. Each row
 * decodes its name twice, and a tap opens MoreAppsActivity with that name and the record's url.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.l.a.h;

import bazar.android.app.market.R;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.CategoryRecord;

import ir.bravovan.et.ui.activity.MoreAppsActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * One game category's page (arguments "pos" and "cat_id"): its sub-categories; a tap opens the
 * sub-category's apps in MoreAppsActivity.
 */
public class CategoryFragment extends h implements AppRequestManager.ContentListener {

    public RecyclerView recyclerView;
    public List<CategoryRecord> subCategories = new ArrayList<>();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = (RecyclerView) LayoutInflater.from(y()).inflate(R.layout.category_fragment_layout, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(y()));
        recyclerView.setAdapter(new SubCategoryAdapter());
        // The answer is posted to the main looper after this method has returned, so recyclerView
        // is already set when onResponse runs; a new request is made each time the view is
        // created.
        AppRequestManager.getInstance().loadCategory(getArguments().getString("cat_id"), this);
        return recyclerView;
    }

    @Override
    public void onResponse(int type, Object... results) {
        // The answer replaces the list rather than merging into it, so after a repeated answer
        // only the latest records show.
        subCategories = (List<CategoryRecord>) results[0];
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    // The page stays empty when the sub-categories cannot be loaded.
    @Override
    public void onFailure(String message) {
    }

    /** Sub-category names are decoded as CategoryActivity decodes its section titles: twice. */
    private static String decodeName(String name) {
        // NetworkUtils.decrypt turns the Base64 name into UTF-8 text, and that text is itself
        // Base64, decoded again to get the shown name.
        return new String(Base64.decode(NetworkUtils.decrypt(name), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    private class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_category_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CategoryRecord record = subCategories.get(position);
            // The name is decoded once per bind and used both as the row's text and as the next
            // screen's header.
            String header = decodeName(record.name);
            ((TextView) holder.itemView).setText(header);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(CategoryFragment.this.y(), MoreAppsActivity.class);
                Bundle bundle = new Bundle();
                // The arguments travel in one Bundle nested under the "bundle" extra, not as
                // separate extras.
                bundle.putBoolean("from_home", false);
                bundle.putString("header", header);
                bundle.putString("url", record.url);
                intent.putExtra("bundle", bundle);
                CategoryFragment.this.a(intent);
            });
        }

        @Override
        public int getItemCount() {
            return subCategories.size();
        }
    }
}
