package b.l.a;

import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's FragmentPagerAdapter: gives a ViewPager its page count, titles and page
 * fragments, which it adds through its fragment manager.
 */
public abstract class D {

    private final o fragmentManager;

    public D(o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of page position. */
    public abstract h c(int position);

    /** The title of page position. */
    public CharSequence a(int position) {
        return null;
    }

    /** The page count. */
    public abstract int a();

    /** Makes page position's fragment and adds it, with its view, to the pager container. */
    public h instantiateItem(ViewGroup container, int position) {
        // Always new; AndroidX first reuses a fragment already under this tag.
        h fragment = c(position);
        fragmentManager.add(fragment, "android:switcher:" + container.getId() + ":" + position, container);
        return fragment;
    }
}
