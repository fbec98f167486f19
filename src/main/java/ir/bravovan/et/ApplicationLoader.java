package ir.bravovan.et;

import android.app.Application;
import android.content.Context;

import c.d.c.e_2;

/**
 * The application: keeps itself, its context and the click count shared by the screens.
 */
public class ApplicationLoader extends Application {
    public static ApplicationLoader instance;
    public static Context applicationContext;
    /**
     * Shared and never reset, so the every-fourth-click count runs across all screens, not per
     * screen.
     */
    public static int clickCount;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
        e_2.initializeApp(this);
    }

    public static String getResourceString(int id) {
        return applicationContext.getString(id);
    }
}
