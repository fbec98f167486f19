// Stand-in for Glide's RequestBuilder: reads the image off the main thread (HttpURLConnection for
// http(s), the ContentResolver for other Uris), decodes it, crops it to a circle when the options
// ask, and hands the Bitmap over on the main thread to an ImageView or a target. A failed load
// leaves the ImageView as it is and calls the target's c(null).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import c.b.a.g.a.c_2;
import c.b.a.g.f;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public class RequestBuilder {
    private final Context context;
    private final Object model;
    private boolean circleCrop;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder apply(f options) {
        circleCrop |= options.circleCrop;
        return this;
    }

    public void into(ImageView view) {
        start(view::setImageBitmap, () -> { });
    }

    public void into(c_2 target) {
        start(bitmap -> target.a(bitmap, null), () -> target.c(null));
    }

    private void start(Consumer<Bitmap> done, Runnable failed) {
        // Every load reads the source again, with no cache and no cancelling of an earlier load
        // into the same view; Glide does both.
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load();
            } catch (Exception e) {
                // reported below as a failed load
            }
            Bitmap result = bitmap;
            main.post(() -> {
                if (result != null) {
                    done.accept(result);
                } else {
                    failed.run();
                }
            });
        });
        thread.setDaemon(true);
        thread.start();
    }

    private Bitmap load() throws Exception {
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
        String scheme = uri.getScheme();
        boolean web = "http".equals(scheme) || "https".equals(scheme);
        try (InputStream in = web ? new URL(uri.toString()).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap != null && circleCrop ? circle(bitmap) : bitmap;
        }
    }

    /** The largest centred circle of the image, transparent outside it. */
    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix centre = new Matrix();
        centre.setTranslate((size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f);
        shader.setLocalMatrix(centre);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
