package ir.bravovan.et.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.l.a.h;

import bazar.android.app.market.R;

import ir.bravovan.et.ui.activity.MainTwoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Test support: drives the main screen and reads what it shows. */
public final class ScreenDriver {

    private ScreenDriver() {
    }

    /** Launches the main screen and opens its page (0 Home, 1 Games, 2 Top). */
    public static MainTwoActivity launch(int page) {
        MainTwoActivity activity = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        activity.tabLayout.getTabAt(page).view.performClick();
        return activity;
    }

    /** The fragment of the main screen's page. */
    public static h page(MainTwoActivity activity, int page) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mainViewPager + ":" + page);
    }

    /** Runs the main looper, its clock moving with real time, until condition holds (at most 5 s) and animations end. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The texts of the shown TextViews under view, in tree order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown TextView under view with this text, or null. */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
