// Stand-in for Firebase Auth's FirebaseAuth: holds the signed-in user. Nobody is signed in until
// signIn(p) is called (tests do this); signOut() clears the user.
package com.google.firebase.auth;

import c.d.c.b.p;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private p user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The current user, or null when nobody is signed in. */
    public p getCurrentUser() {
        return user;
    }

    public void signIn(p user) {
        this.user = user;
    }

    public void signOut() {
        user = null;
    }
}
