package ir.bravovan.et.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.loader.AppRequestManager;

import ir.bravovan.et.ApplicationLoader;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import store.server.StoreServer;

/** Screens against the store stand-in: server per test, waiting and reading what is shown. */
public abstract class StoreScreenTest {
    StoreServer server;

    @Before
    public void startServer() throws Exception {
        server = new StoreServer(0);
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        ApplicationLoader.clickCount = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the activity started last, checked to be for the given screen. */
    static Intent started(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return intent;
    }

    /** Runs the main looper (and the clock, for fades and delays) until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Texts of the shown text views with the given id (every shown text view for id 0), in order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && (id == 0 || root.getId() == id)) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return texts;
    }

    static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView(), 0);
    }
}
