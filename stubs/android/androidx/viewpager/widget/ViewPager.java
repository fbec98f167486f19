package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import b.l.a.D;
import b.l.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ViewPager: shows the view of the current page's fragment. A page's
 * fragment is made by the adapter, and added through its fragment manager, when first selected.
 */
public class ViewPager extends FrameLayout {

    /** Told when the adapter is replaced. */
    public interface OnAdapterChangeListener {
        void onAdapterChanged(ViewPager viewPager, D oldAdapter, D newAdapter);
    }

    /** Told when a page is selected. */
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final List<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final SparseArray<h> pages = new SparseArray<>();
    private D adapter;
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drops the old pages and shows the first page of adapter, if it has one. */
    public void setAdapter(D adapter) {
        D oldAdapter = this.adapter;
        this.adapter = adapter;
        removeAllViews();
        pages.clear();
        currentItem = 0;
        for (OnAdapterChangeListener listener : adapterChangeListeners) {
            listener.onAdapterChanged(this, oldAdapter, adapter);
        }
        // A null adapter throws here; AndroidX accepts null.
        if (adapter.a() > 0) {
            setCurrentItem(0);
        }
    }

    public D getAdapter() {
        return adapter;
    }

    /** Shows page item (making it the first time) and hides the others. */
    public void setCurrentItem(int item) {
        currentItem = item;
        if (pages.get(item) == null) {
            pages.put(item, adapter.instantiateItem(this, item));
        }
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).getView().setVisibility(pages.keyAt(i) == item ? VISIBLE : GONE);
        }
        // Listeners are told even when the item is already current; AndroidX tells them only on a
        // change.
        for (OnPageChangeListener listener : pageChangeListeners) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }
}
