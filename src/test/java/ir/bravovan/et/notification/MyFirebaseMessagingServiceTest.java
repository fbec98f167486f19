/*
 * Feeds data messages straight into the messaging service and checks, through Robolectric's shadow
 * notification manager, the notification it posts. Extending StoreScreenTest gives each test a
 * local server, a reset base URL and waitFor, which runs the main looper and clock. deliver polls
 * until a notification with id 0 carries the message's title rather than checking right after the
 * call. It then requires exactly one notification in total, so a second message has to replace the
 * first instead of adding to it.
 */
package ir.bravovan.et.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.model.AppListResponse;

import bazar.android.app.market.R;

import com.google.firebase.messaging.RemoteMessage;

import ir.bravovan.et.ui.StoreScreenTest;
import ir.bravovan.et.ui.activity.AppDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends StoreScreenTest {
    private MyFirebaseMessagingService service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        // create() runs only onCreate. onMessageReceived is then called directly, so no Firebase
        // delivery is involved.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The shadow of this manager records every posted notification, and deliver and the
        // assertions read from it.
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** Delivers a message and waits until a notification with its title is posted; returns it. */
    private Notification deliver(String title, String packageName) throws InterruptedException {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("text", "Now in the store");
        data.put("icon", packageName + ".png");
        data.put("package", packageName);
        service.onMessageReceived(new RemoteMessage(data));
        // getNotification(0) looks up the notification posted with id 0. Also matching the title
        // keeps the second delivery from returning early on the first message's notification.
        waitFor(() -> shadowOf(manager).getNotification(0) != null
                && title.equals(shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE)));
        // One notification after each delivery means later messages reuse id 0 and replace the
        // earlier one.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void messagePostsNotificationOpeningTheAppPageAndTheNextReplacesIt() throws Exception {
        Notification first = deliver("Word Hunt", "com.acme.words");
        // The channel must already exist after the first message, before its title, text and icons
        // are checked.
        assertNotNull(manager.getNotificationChannel(MyFirebaseMessagingService.CHANNEL_ID));
        assertEquals("Word Hunt", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Now in the store", first.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(48, first.getLargeIcon().getBitmap().getWidth());
        assertEquals(R.drawable.ic_small_noti, first.getSmallIcon().getResId());
        // getSavedIntent reads the intent held by the PendingIntent, so the tap target is checked
        // without sending it.
        Intent opens = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(AppDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("com.acme.words",
                opens.getSerializableExtra("cafe_app", AppListResponse.AppInfo.class).packageName);

        // A different title lets the wait end only once the second message's notification has
        // taken id 0.
        Notification second = deliver("Sudoku Pro", "com.pixelforge.sudoku");
        assertEquals("Sudoku Pro", second.extras.getString(Notification.EXTRA_TITLE));
    }
}
