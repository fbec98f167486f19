/*
 * Runnable that calls CategoryActivity.reloadApps on its stored activity, letting that reload be
 * queued and run later.
 */
package app.ui.listener;

import ir.bravovan.et.ui.activity.CategoryActivity;

public class CategoryPostLoadRunnable
implements Runnable {
    public final CategoryActivity activity;

    public CategoryPostLoadRunnable(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void run() {
        CategoryActivity.reloadApps(this.activity);
    }
}
