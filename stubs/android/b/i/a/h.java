// Stand-in for AndroidX's NotificationCompat.Builder, over the framework's Notification.Builder:
// fields f content intent, N (its icon is the small icon), l priority; c title, b text,
// a(Bitmap) large icon, a() builds.
package b.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class h {
    /** Content intent. */
    public PendingIntent f;
    /** Holds the small icon in its icon field. */
    public Notification N = new Notification();
    /** Priority. */
    public int l;

    private final Notification.Builder builder;

    public h(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** Title. */
    public h c(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** Text. */
    public h b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** Large icon. */
    public h a(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        return builder.setContentIntent(f).setSmallIcon(N.icon).setPriority(l).build();
    }
}
