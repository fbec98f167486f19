package app.ui.listeners;

import app.loader.AppRequestManager;

import ir.bravovan.et.ui.fragments.GamePagerFragment;

import java.util.List;

/**
 * Receives the game categories for GamePagerFragment: stores them and builds one tab per category.
 */
public class CategoriesCallback implements AppRequestManager.ContentListener {
    public final GamePagerFragment fragment;

    public CategoriesCallback(GamePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(int type, Object... results) {
        // results[0] is the unwrapped category list. The categories must be set before the tabs
        // are built from them.
        GamePagerFragment.setCategories(fragment, (List) results[0]);
        GamePagerFragment.setupTabsFor(fragment);
    }

    // The tabs stay empty when the categories cannot be loaded.
    @Override
    public void onFailure(String message) {
    }
}
