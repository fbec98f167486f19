/*
 * Builds a games screen with a toolbar, a tab strip and a swipeable pager, where each tab shows
 * one category. Creating the view caches the toolbar, pager, tabs, title and profile image in
 * fields, and the post-creation step wires the search menu item and the profile image, then asks
 * AppRequestManager for categories through a CategoriesCallback. Tabs appear only once setupTabs
 * runs, and it should come after the categories list is filled, because the adapter reads that
 * shared list on every call. The static helpers give outside code access to the list and to tab
 * setup.
 */
package ir.bravovan.et.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import b.l.a.D;
import b.l.a.E;
import b.l.a.e;
import b.l.a.h;
import b.l.a.o;

import c.b.a.g.f;
import c.d.c.b.p;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import app.NetworkUtils;
import app.account.AccountFragment;
import app.loader.AppRequestManager;
import app.model.CategoryInfo;
import app.ui.listeners.CategoriesCallback;
import app.ui.listeners.CategoryFragment;

import ir.bravovan.et.ui.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class GamePagerFragment extends h {

    public Toolbar toolbar;
    public TextView toolbarTitle;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView profileImageView;
    /**
     * Starts empty, so the tab count is zero until a list is stored here.
     */
    public List<CategoryInfo> categories = new ArrayList<>();

    /**
     * Holds no copy of the categories and reads the outer list on every call, so a replaced list
     * shows up through whatever adapter is attached.
     */
    private class CategoryPagerAdapter extends D {

        public CategoryPagerAdapter(o fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public h c(int position) {

            // Position 2, for example, yields a fragment whose arguments hold pos 2 and the id of
            // the third category.
            String cat_id = categories.get(position).categoryId;
            CategoryFragment categoryFragment = new CategoryFragment();
            Bundle arg = new Bundle();
            arg.putInt("pos", position);
            arg.putString("cat_id", cat_id);
            categoryFragment.m(arg);
            return categoryFragment;
        }

        @Override
        public CharSequence a(int position) {
            // Tab titles are the stored names after NetworkUtils.decrypt, not the raw values.
            return NetworkUtils.decrypt(categories.get(position).name);
        }

        @Override
        public int a() {
            // A null list gives zero tabs instead of a crash.
            return categories != null ? categories.size() : 0;
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater localInflater = LayoutInflater.from(y());
        // The views found below are kept in fields that later steps use, so those steps must run
        // after this one.
        View v = localInflater.inflate(bazar.android.app.market.R.layout.category_view_pager, container, false);
        toolbar = v.findViewById(bazar.android.app.market.R.id.toolbar);
        viewPager = v.findViewById(bazar.android.app.market.R.id.viewpager);
        tabLayout = v.findViewById(bazar.android.app.market.R.id.tabs);
        profileImageView = v.findViewById(bazar.android.app.market.R.id.profileImageView);
        toolbarTitle = v.findViewById(bazar.android.app.market.R.id.toolBarTitle);
        return v;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        toolbar.inflateMenu(bazar.android.app.market.R.menu.menu_home);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == bazar.android.app.market.R.id.action_search) {
                a(new Intent(y(), SearchActivity.class));
            }

            // Returns false for every item, including search.
            return false;
        });

        p firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // The photo is loaded only for a signed-in user, but the click handler below is set either
        // way.
        if (firebaseUser != null) {
            Uri uri = firebaseUser.g();
            Glide.with(this).load(uri).apply(f.j()).into(profileImageView);
        }
        profileImageView.setOnClickListener(v -> {
            // Shows the account sheet as a dialog added to the fragment manager
            e bottomSheetDialogFragment = new AccountFragment();
            o fragmentManager = x();
            bottomSheetDialogFragment.ga = false;
            bottomSheetDialogFragment.ha = true;
            E transaction = fragmentManager.a();
            transaction.a(0, bottomSheetDialogFragment, "account_sheet", 1);
            transaction.a();
        });

        toolbarTitle.setText(b(bazar.android.app.market.R.string.menu_games));

        // Tabs are not built here.
        AppRequestManager.getInstance().loadCategories(true, new CategoriesCallback(this));
    }

    public static List getCategories(GamePagerFragment fragment) {
        return fragment.categories;
    }

    /**
     * Stores the given list and returns that same list.
     */
    public static List setCategories(GamePagerFragment fragment, List categories) {
        fragment.categories = categories;
        return categories;
    }

    public static void setupTabsFor(GamePagerFragment fragment) {
        fragment.setupTabs();
    }

    public final void setupTabs() {
        // Each call makes a fresh adapter over the current list, links the tabs to the pager, then
        // attaches the adapter.
        CategoryPagerAdapter viewPagerAdapter = new CategoryPagerAdapter(x());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(viewPagerAdapter);
    }
}
