// Stand-in for FirebaseUI's IdpResponse: the sign-in result carried in the result intent.
package app.resources;

import android.content.Intent;

import java.io.Serializable;

public class k implements Serializable {
    public static final String EXTRA = "extra_idp_response";

    /** The error, or null on success. */
    public final i f_3;

    public k(i error) {
        this.f_3 = error;
    }

    /** The response in the intent, or null when it carries none. */
    public static k a(Intent intent) {
        return intent == null ? null : intent.getSerializableExtra(EXTRA, k.class);
    }
}
