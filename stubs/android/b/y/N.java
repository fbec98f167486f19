// Stand-in for Play services' Preconditions and credentials client lookup: a not-null check and
// b(Context), the credentials client whose c() disables auto sign-in.
package b.y;

import android.content.Context;

import c.d.b.a.g.i.ra;
import c.d.b.a.j.g;

public class N {
    /** Throws NullPointerException with the formatted message when obj is null. */
    public static <T> T a(T obj, String message, Object... args) {
        if (obj == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return obj;
    }

    public static CredentialsClient b(Context context) {
        return new CredentialsClient();
    }

    /** Stand-in for the credentials client: nothing is saved, so disabling auto sign-in is done at once. */
    public static class CredentialsClient {
        public g<Void> c() {
            return ra.b(null);
        }
    }
}
