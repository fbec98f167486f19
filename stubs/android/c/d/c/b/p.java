// Stand-in for Firebase Auth's FirebaseUser: a signed-in user's display name, email and photo.
package c.d.c.b;

import android.net.Uri;

public class p {
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    public p(String displayName, String email, Uri photoUrl) {
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    /** Display name. */
    public String e() {
        return displayName;
    }

    /** Email. */
    public String f() {
        return email;
    }

    /** Photo Uri. */
    public Uri g() {
        return photoUrl;
    }
}
