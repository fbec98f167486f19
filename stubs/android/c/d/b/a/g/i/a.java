// Stand-in for the sign-out flow's last continuation: recreates the activity.
package c.d.b.a.g.i;

import android.app.Activity;

import c.d.b.a.j.g;

public class a implements g.a<Void> {
    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Void a(g<?> task) {
        activity.recreate();
        return null;
    }
}
