package b.b.a;

import android.widget.Toolbar;

import b.l.a.j;

/**
 * Stand-in for AppCompat's AppCompatActivity: a fragment activity whose action bar is a Toolbar.
 */
public class m extends j {

    /** setSupportActionBar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public a w() {
        // Never null; AppCompat gives null without a bar.
        return new a(getActionBar());
    }

    /** The framework calls this for the home item when Up is shown (w().c(true)). */
    @Override
    public boolean onNavigateUp() {
        return y();
    }

    /** onSupportNavigateUp: goes to the parent activity, if the manifest names one. */
    public boolean y() {
        return super.onNavigateUp();
    }
}
