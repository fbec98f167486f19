package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;

import ir.bravovan.et.ApplicationLoader;

import java.nio.charset.StandardCharsets;

/**
 * Network and sharing helpers; also reached under the names store.client.core and app.market.core.
 */
public class NetworkUtils {

    /**
     * Decodes the store protocol's text: Base64 of UTF-8 bytes. Null stays null.
     */
    public static String decrypt(String text) {
        // Base64.DEFAULT accepts line breaks in the input. A string that is not valid Base64
        // throws IllegalArgumentException; it does not give null.
        return text == null ? null : new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static void shareText(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(Intent.createChooser(intent, null), context);
    }

    public static void openUrl(String url, Context context) {
        // Uri.parse does not check the url. If no installed activity can view it, startActivity
        // throws ActivityNotFoundException.
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), context);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) ApplicationLoader.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when no network is active, and that case counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // A context that is not an activity can start an activity only in a new task.
    private static void start(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
