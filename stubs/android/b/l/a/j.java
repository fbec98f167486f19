package b.l.a;

import android.app.Activity;

/**
 * Stand-in for AndroidX's FragmentActivity: an Activity that holds the fragment manager of its fragments.
 */
public class j extends Activity {

    private final o fragmentManager = new o(this);

    public o getSupportFragmentManager() {
        return fragmentManager;
    }
}
