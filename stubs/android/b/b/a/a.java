package b.b.a;

import android.app.ActionBar;

/**
 * Stand-in for AppCompat's ActionBar: the framework ActionBar under AppCompat's names.
 */
public class a {

    private final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setTitle. */
    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }

    /** setDisplayHomeAsUpEnabled. */
    public void c(boolean up) {
        actionBar.setDisplayHomeAsUpEnabled(up);
    }

    /** setDisplayShowHomeEnabled. */
    public void d(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
