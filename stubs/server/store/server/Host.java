// The start command's host: launches the manifest's launcher, MainTwoActivity, under Robolectric,
// waits for the home page's categories and prints the texts the window shows.
package store.server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.loader.AppRequestManager;

import ir.bravovan.et.ui.activity.MainTwoActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Host {

    @Test
    public void showMainScreen() throws InterruptedException {
        AppRequestManager.baseUrl = System.getProperty(Starter.BASE_URL, AppRequestManager.baseUrl);
        MainTwoActivity activity = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        // The home page's list shows once its categories have loaded.
        View list = activity.findViewById(bazar.android.app.market.R.id.listView);
        for (int i = 0; i < 500 && !list.isShown(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("MainTwoActivity shows:");
        print(activity.getWindow().getDecorView());
        assertTrue("the home page's categories did not load", list.isShown());
    }

    /** Prints every shown TextView's text, in view-tree order. */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
