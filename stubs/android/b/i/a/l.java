// Stand-in for AndroidX's NotificationManagerCompat: posts through the framework's NotificationManager.
package b.i.a;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class l {
    private final NotificationManager manager;

    private l(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static l a(Context context) {
        return new l(context);
    }

    /** Posts the notification under the id. */
    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
