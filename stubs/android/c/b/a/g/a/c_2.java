// Stand-in for Glide's custom Target: a(resource, transition) gets the loaded Bitmap,
// c(placeholder) is called with null when the load fails.
package c.b.a.g.a;

import android.graphics.drawable.Drawable;

import c.b.a.g.b.d_2;

public abstract class c_2 {
    public abstract void a(Object resource, d_2 transition);

    public abstract void c(Drawable placeholder);
}
