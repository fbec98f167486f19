// Stand-in for Glide's Glide entry point: gives a request manager that loads images for a
// context, an activity or a fragment's activity (com.bumptech.glide.Glide is the same thing
// under its real name).
package c.b.a;

import android.app.Activity;
import android.content.Context;

import b.l.a.h;

import com.bumptech.glide.RequestManager;

public class c_2 {
    public static RequestManager a(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager a(Activity activity) {
        return new RequestManager(activity);
    }

    public static RequestManager a(h fragment) {
        return new RequestManager(fragment.y());
    }

    public static RequestManager d(Context context) {
        return new RequestManager(context);
    }
}
