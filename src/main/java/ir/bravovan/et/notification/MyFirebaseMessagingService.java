/*
 * Turns each incoming data message into a notification that opens the app's page. It first creates
 * the notification channel. It then builds an AppInfo carrying only the "package" value as the
 * "cafe_app" extra and wraps it in a PendingIntent. That PendingIntent, the title and the text go
 * to NotificationImageTarget, while Glide loads the icon from the server's media path.
 */
package ir.bravovan.et.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import bazar.android.app.market.R;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.loader.AppRequestManager;
import app.model.AppListResponse;
import app.notification.NotificationImageTarget;

import ir.bravovan.et.ui.activity.AppDetailActivity;

import java.util.Map;

/**
 * Receives new-app messages (data keys title, text, icon, package) and posts a notification that
 * opens the app's page; the notification is posted once its icon has loaded.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String CHANNEL_ID = "ir.bravovan.new.NEW_APP_NOTIFICATION_CHANNEL";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String title = data.get("title");
        String text = data.get("text");
        String icon = data.get("icon");

        // Creating a channel with an id that already exists does not add a second channel, so this
        // runs on every message.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                CHANNEL_ID, getString(R.string.new_apps_channel), NotificationManager.IMPORTANCE_DEFAULT));

        AppListResponse.AppInfo app = new AppListResponse.AppInfo();
        app.packageName = data.get("package");
        Intent intent = new Intent(this, AppDetailActivity.class);
        intent.putExtra("cafe_app", app);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent and
        // replace its extras, so an older notification still shown would open the latest package.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        Glide.with(this)
                .load(AppRequestManager.baseUrl + "media/" + icon)
                .into(new NotificationImageTarget(this, pendingIntent, title, text));
    }
}
