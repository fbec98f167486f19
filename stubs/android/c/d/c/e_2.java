// Stand-in for Firebase's FirebaseApp: the default app, usable once initializeApp(Context) ran.
package c.d.c;

import android.content.Context;

public class e_2 {
    private static final e_2 instance = new e_2();

    /** The application context, set by initializeApp. */
    public Context d;
    /** The app name. */
    public String e_3;

    public static e_2 initializeApp(Context context) {
        instance.d = context.getApplicationContext();
        instance.e_3 = "[DEFAULT]";
        return instance;
    }

    public static e_2 getInstance() {
        // Works before initializeApp; FirebaseApp.getInstance throws then.
        return instance;
    }

    /** Checks that the app was initialised. */
    public void a() {
        if (d == null) {
            throw new IllegalStateException("FirebaseApp is not initialized; call initializeApp(Context) first");
        }
    }
}
