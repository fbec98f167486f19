/*
 * Starts loading the category screen. When the CATEGORIES list arrives, it records how many
 * categories there are and asks for each category's apps. Each of those requests is answered
 * through CategoryAppItemListener, which builds up the groups. Failure and null results show an
 * error, with null text when the network is unavailable.
 */
package app.ui.listener;

import bazar.android.app.market.R;

import app.NetworkUtils;
import app.loader.AppRequestManager;
import app.model.CategoryRecord;

import ir.bravovan.et.ui.activity.CategoryActivity;

import java.util.List;

public class CategoryLoadListener
implements AppRequestManager.ContentListener {
    public final CategoryActivity activity;

    public CategoryLoadListener(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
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
        if (type == AppRequestManager.CATEGORIES) {
            List list = (List)results[0];
            // The count is set before any requestApps call, so each arriving group is compared
            // against the full total. An empty list sets the count to 0 and issues no requests.
            CategoryActivity.setCategoryCount(this.activity, list.size());
            for (CategoryRecord categoryRecord : (List<CategoryRecord>)list) {
                // One request is made per record, in list order, but groups are appended in the
                // order the replies arrive.
                CategoryActivity.requestApps(this.activity, categoryRecord);
            }
        }
    }
}
