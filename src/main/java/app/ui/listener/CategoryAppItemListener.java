package app.ui.listener;

import android.util.Log;

import bazar.android.app.market.R;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.CategoryRecord;
import app.model.group.AppGroupDetail;

import ir.bravovan.et.ui.activity.CategoryActivity;

import java.util.List;

/**
 * Receives the apps of one category and appends them as a titled group.
 */
public class CategoryAppItemListener
implements AppRequestManager.ContentListener {
    public final CategoryActivity activity;
    public final CategoryRecord app;

    public CategoryAppItemListener(CategoryActivity categoryActivity, CategoryRecord categoryRecord) {
        this.activity = categoryActivity;
        this.app = categoryRecord;
    }

    @Override
    public void onFailure(String message) {
        String errorMessage = NetworkUtils.isNetworkAvailable() ? this.activity.getString(R.string.unknow_error) : null;
        CategoryActivity.showError(this.activity, errorMessage);
    }

    @Override
    public void onResponse(int type, Object ... results) {
        if (results == null) {
            CategoryActivity.showError(this.activity, this.activity.getString(R.string.unknow_error));
            return;
        }
        if (type == AppRequestManager.CATEGORY_APPS) {
            List list = (List)results[0];
            AppGroupDetail group = new AppGroupDetail();
            group.title = this.app.name;
            group.apps = list;
            CategoryActivity.GroupsAdapter adapter = CategoryActivity.getGroupsAdapter(this.activity);
            // The first group has no trailing placeholder to remove, so it is added directly.
            if (CategoryActivity.getGroups(adapter.activity).isEmpty()) {
                CategoryActivity.getGroups(adapter.activity).add(group);
                adapter.a.a();
            } else {
                // Replace the trailing loading placeholder with the new group.
                CategoryActivity.getGroups(adapter.activity).remove(CategoryActivity.getGroups(adapter.activity).size() - 1);
                CategoryActivity.getGroups(adapter.activity).add(group);
                // Example: with count 5, a null placeholder is added while the size is not 4,
                // marking more groups to come.
                int size = CategoryActivity.getGroups(adapter.activity) != null ? CategoryActivity.getGroups(adapter.activity).size() : 0;
                if (size != CategoryActivity.getCategoryCount(adapter.activity) - 1) {
                    CategoryActivity.getGroups(adapter.activity).add(null);
                    adapter.d(CategoryActivity.getGroups(adapter.activity).size() - 1);
                }
            }
            Log.i("category", new StringBuilder("size o fthe apps").append(list.size()).append(" is the size").toString());
            // Visibility 0 is VISIBLE; the content is revealed only on the first arriving group.
            if (CategoryActivity.getContentView(this.activity).getVisibility() != 0) {
                CategoryActivity.showContent(this.activity);
            }
        }
    }
}
