package ir.bravovan.et.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.loader.AppRequestManager;

import b.l.a.h;
import b.l.a.j;

import ir.bravovan.et.ApplicationLoader;
import ir.bravovan.et.ui.activity.MainTwoActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import store.server.StoreServer;

/** Tests against the store stand-in: a server per test; starting screens, waiting and reading what they show. */
public abstract class StoreScreenTest {
    protected StoreServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back into the base URL.
        server = new StoreServer(0);
        AppRequestManager.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // clickCount is static and outlives a test, so it is reset to let counting tests start
        // from zero.
        ApplicationLoader.clickCount = 0;
    }

    @After
    public void stopServer() {
        // Tests that stop the server put a new one on the same port into this field, so this stops
        // that one.
        server.stop();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // intent may be null, as launch passes.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the main screen and opens its page (0 Home, 1 Games, 2 Top). */
    public static MainTwoActivity launch(int page) {
        MainTwoActivity activity = start(MainTwoActivity.class, null);
        activity.tabLayout.getTabAt(page).view.performClick();
        return activity;
    }

    /** The fragment at a page of the activity's view pager with the given id. */
    public static h page(j activity, int pager, int page) {
        // Pager fragments are tagged "android:switcher:" + pager id + ":" + position, so page 1 of
        // a pager with id 7 is "android:switcher:7:1".
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + page);
    }

    /** The intent the activity started last, checked to be for the given screen. */
    public static Intent started(Activity activity, Class<?> screen) {
        // This pops the intent. If nothing was started, it is null and the assertion fails instead
        // of throwing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent != null && intent.getComponent().getClassName().equals(screen.getName()));
        return intent;
    }

    /** Runs the main looper (and the clock, for fades and delays) until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds of 10 ms of real sleep and 50 ms of looper time: about 3 s of real time
        // and 15 s of clock before giving up. The sleep lets background work, such as server
        // replies, arrive.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more, so a change made in the last round still counts.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Texts of the shown text views with the given id (every shown text view for id 0), in order. */
    public static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // isShown needs this view and every ancestor to be visible. Hidden texts are skipped, and
        // the rest are collected in pre-order.
        if (root instanceof TextView && root.isShown() && (id == 0 || root.getId() == id)) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    public static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView(), 0);
    }

    /** The shown text view under root with this text, or null. */
    public static TextView find(View root, String text) {
        // Returns the first match in pre-order, so with duplicate texts the one nearest the top of
        // the tree wins.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
