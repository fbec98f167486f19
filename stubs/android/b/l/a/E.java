package b.l.a;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentTransaction: records adds and runs them, in order, when committed.
 */
public class E {

    private final o fragmentManager;
    private final List<Runnable> ops = new ArrayList<>();

    E(o fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Adds fragment under tag into the activity's view containerId (0: none, a dialog fragment
     * shows its Dialog). op is the operation code; 1, add, is the one callers use.
     */
    public E a(int containerId, h fragment, String tag, int op) {
        ops.add(() -> fragmentManager.add(fragment, tag,
                containerId == 0 ? null : (ViewGroup) fragmentManager.activity.findViewById(containerId)));
        return this;
    }

    /** Commits: runs the recorded operations now. */
    public void a() {
        // Runs at once; AndroidX's commit is scheduled to run later.
        for (Runnable op : ops) {
            op.run();
        }
    }
}
