package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.l.a.D;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's TabLayout: a row of tabs, one per page title of a ViewPager's adapter;
 * clicking a tab selects its page.
 */
public class TabLayout extends LinearLayout
        implements ViewPager.OnAdapterChangeListener, ViewPager.OnPageChangeListener {

    /** One tab; its view is the clickable title. */
    public static class Tab {
        public final TextView view;

        Tab(TextView view) {
            this.view = view;
        }

        public CharSequence getText() {
            return view.getText();
        }
    }

    private final List<Tab> tabs = new ArrayList<>();
    private ViewPager viewPager;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows viewPager: its adapter's titles now and whenever the adapter is replaced. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Listeners on an earlier pager stay registered, and a null pager throws; Material's
        // TabLayout removes them and accepts null.
        viewPager.addOnAdapterChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        populate(viewPager.getAdapter());
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, D oldAdapter, D newAdapter) {
        populate(newAdapter);
    }

    /** Marks the selected page's tab. */
    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).view.setSelected(i == position);
        }
    }

    private void populate(D adapter) {
        removeAllViews();
        tabs.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.a(); i++) {
            TextView view = new TextView(getContext());
            view.setText(adapter.a(i));
            view.setGravity(Gravity.CENTER);
            int position = i;
            view.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(new Tab(view));
        }
        onPageSelected(viewPager.getCurrentItem());
    }
}
