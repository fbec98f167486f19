/*
 * Holds the content intent, title and text for a notification until an image finishes loading,
 * then builds and posts that notification with the image. The constructor only stores its
 * arguments. All the work happens in a(), which receives the loaded resource and passes the stored
 * values, together with a fixed channel id and a small icon, to an h instance before handing the
 * result to l.
 */
package app.notification;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b.i.a.h;
import b.i.a.l;

import bazar.android.app.market.R;

import c.b.a.g.a.c_2;
import c.b.a.g.b.d_2;

import ir.bravovan.et.notification.MyFirebaseMessagingService;

public class NotificationImageTarget
extends c_2 {
    public final PendingIntent contentIntent;
    public final MyFirebaseMessagingService notificationService;
    public final String text;
    public final String title;

    public NotificationImageTarget(MyFirebaseMessagingService service, PendingIntent pendingIntent, String title, String text) {
        this.notificationService = service;
        this.contentIntent = pendingIntent;
        this.title = title;
        this.text = text;
    }

    // Posts the notification once the image has been loaded.
    @Override
    public void a(Object resource, d_2 transition) {
        // The resource is cast straight to Bitmap, so this target only works for loads that yield
        // a Bitmap; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap)resource;
        h builder = new h(this.notificationService, "ir.bravovan.new.NEW_APP_NOTIFICATION_CHANNEL");
        builder.f = this.contentIntent;
        builder.N.icon = R.drawable.ic_small_noti;
        builder.c(this.title);
        builder.a(bitmap);
        builder.b(this.text);
        builder.l = 0;
        // The result of builder.a() is passed with id 0 to the object that l.a returns for the
        // same service context.
        l.a(this.notificationService).a(0, builder.a());
    }

    @Override
    public void c(Drawable drawable) {
    }
}
