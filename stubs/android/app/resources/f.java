// Stand-in for FirebaseUI's AuthUI: the sign-in UI entry point over the default app, its sign-in
// intent builder (c_2), its providers (b_2) and sign-out.
package app.resources;

import android.content.Context;

import c.d.b.a.g.i.ra;
import c.d.b.a.j.g;
import c.d.c.e_2;

import com.google.firebase.auth.FirebaseAuth;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class f {
    private static f instance;

    private final e_2 app;

    private f(e_2 app) {
        this.app = app;
    }

    /** The AuthUI of the default app. */
    public static f b() {
        if (instance == null) {
            instance = new f(e_2.getInstance());
        }
        return instance;
    }

    /** The app of the given AuthUI. */
    public static e_2 b(f authUi) {
        return authUi.app;
    }

    /** Signs the user out; the returned task is done. */
    public g<Void> b(Context context) {
        // Only FirebaseAuth is signed out, at once; FirebaseUI also signs out of the identity
        // providers and finishes the task asynchronously.
        FirebaseAuth.getInstance().signOut();
        return ra.b(null);
    }

    /** A sign-in provider, equal to another with the same id. */
    public static class b_2 implements Serializable {
        /** Provider id. */
        public final String a;

        public b_2(String id) {
            this.a = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && a.equals(((b_2) other).a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }

        /** Email provider builder. */
        public static class c_2 {
            public b_2 a() {
                return new b_2("password");
            }
        }

        /** Phone provider builder. */
        public static class b_3 {
            public b_2 a() {
                return new b_2("phone");
            }
        }
    }

    /** Sign-in intent builder: the providers and the options passed to the flow parameters. */
    public class c_2 {
        /** Providers. */
        public final List<b_2> a = new ArrayList<>();
        /** Theme resource id. */
        public int c_4;
        /** Logo resource id. */
        public int b;
        /** Terms of service url. */
        public String d;
        /** Privacy policy url. */
        public String e;
        /** Credentials (smart lock) enabled. */
        public boolean g;
        /** Hints enabled. */
        public boolean h;
        /** Anonymous upgrade enabled. */
        public boolean l;
        /** Always show the provider choice. */
        public boolean f_3;
        /** Email link. */
        public String k;
        /** Custom layout resource id. */
        public int i;

        public c_2(Object unused) {
        }
    }
}
