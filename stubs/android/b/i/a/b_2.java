package b.i.a;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for AndroidX's ActivityOptionsCompat: the framework ActivityOptions.
 */
public class b_2 {

    private final ActivityOptions options;

    private b_2(ActivityOptions options) {
        this.options = options;
    }

    /** makeSceneTransitionAnimation: view is shared with the next activity under name. */
    public static b_2 a(Activity activity, View view, String name) {
        return new b_2(ActivityOptions.makeSceneTransitionAnimation(activity, view, name));
    }

    /** toBundle. */
    public Bundle a() {
        return options.toBundle();
    }
}
