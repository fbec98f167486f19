/*
 * Adds one category's apps to the category screen as a titled group once that category's request
 * returns. CategoryLoadListener sets the expected category count and then requests each category,
 * and each reply lands here. Groups go into the activity's shared apps list. A trailing null entry
 * in that list acts as a loading placeholder, added while the group count is still below the
 * category count and removed when the next group arrives.
 */
package app.ui.listener;

import android.util.Log;
import android.view.View;

import bazar.android.app.market.R;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.CategoryRecord;
import app.model.group.AppGroupDetail;

import ir.bravovan.et.ui.activity.CategoryActivity;

import java.util.List;

public class CategoryAppItemListener
implements AppRequestManager.ContentListener {
    public final CategoryActivity activity;
    /**
     * The category this listener was created for; its name becomes the title of the group.
     */
    public final CategoryRecord record;

    public CategoryAppItemListener(CategoryActivity categoryActivity, CategoryRecord categoryRecord) {
        this.activity = categoryActivity;
        this.record = categoryRecord;
    }

    @Override
    public void onFailure(String message) {
        // When there is no network, showError gets null instead of the generic error text.
        String errorMessage = NetworkUtils.isNetworkAvailable() ? this.activity.getString(R.string.unknow_error) : null;
        CategoryActivity.showError(this.activity, errorMessage);
    }

    @Override
    public void onResponse(int type, Object ... results) {
        // A null result counts as an error, unlike the detail screen listeners, which ignore it.
        if (results == null) {
            CategoryActivity.showError(this.activity, this.activity.getString(R.string.unknow_error));
            return;
        }
        if (type == AppRequestManager.CATEGORY_APPS) {
            List list = (List)results[0];
            // The group wraps the raw list without copying it, titled with the record's name.
            AppGroupDetail group = new AppGroupDetail();
            group.title = this.record.name;
            group.apps = list;
            CategoryActivity.CategoryAdapter adapter = CategoryActivity.getAdapter(this.activity);
            // The first group is added without a trailing placeholder.
            if (CategoryActivity.getApps(adapter.activity).isEmpty()) {
                CategoryActivity.getApps(adapter.activity).add(group);
                adapter.notifyDataSetChanged();
            } else {
                // Replace the trailing loading placeholder, if any, with the new group.
                if (CategoryActivity.getApps(adapter.activity).get(CategoryActivity.getApps(adapter.activity).size() - 1) == null) {
                    CategoryActivity.getApps(adapter.activity).remove(CategoryActivity.getApps(adapter.activity).size() - 1);
                }
                // Trace with a count of 3: the first group gives [g1]; the second gives [g1, g2],
                // and because 2 is not 3 a null is appended; the third removes that null, giving
                // [g1, g2, g3], and since 3 equals 3 no new placeholder is added.
                CategoryActivity.getApps(adapter.activity).add(group);
                adapter.notifyDataSetChanged();
                // Example: with count 5, a null placeholder is added while the size is not 5,
                // marking more groups to come.
                int size = CategoryActivity.getApps(adapter.activity) != null ? CategoryActivity.getApps(adapter.activity).size() : 0;
                if (size != CategoryActivity.getCategoryCount(adapter.activity)) {
                    CategoryActivity.getApps(adapter.activity).add(null);
                    adapter.notifyItemInserted(CategoryActivity.getApps(adapter.activity).size() - 1);
                }
            }
            Log.i("category", "size o fthe apps" + list.size() + " is the size");
            // The content is revealed only on the first arriving group.
            if (CategoryActivity.getListView(this.activity).getVisibility() != View.VISIBLE) {
                CategoryActivity.showList(this.activity);
            }
        }
    }
}
