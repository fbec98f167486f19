package b.l.a;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentManager: keeps an activity's fragments; a committed add runs at once.
 */
public class o {

    final j activity;
    private final List<h> fragments = new ArrayList<>();

    o(j activity) {
        this.activity = activity;
    }

    /** Begins a transaction. */
    public E a() {
        return new E(this);
    }

    public h findFragmentByTag(String tag) {
        for (h fragment : fragments) {
            // A null tag throws here; AndroidX returns null.
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Adds a fragment: attaches it to the activity, runs c(null) (onCreate), then lets it make its
     * view in container (a dialog fragment shows a Dialog instead).
     */
    void add(h fragment, String tag, ViewGroup container) {
        fragment.activity = activity;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.c(null);
        fragment.createView(container);
    }

    void remove(h fragment) {
        fragments.remove(fragment);
    }
}
