// Stand-in for FirebaseUI's last sign-out continuation: signs the user out of FirebaseAuth.
package app.resources;

import c.d.b.a.j.g;

import com.google.firebase.auth.FirebaseAuth;

public class e implements g.a<Void> {
    public e(f authUi) {
    }

    @Override
    public Void a(g<?> task) {
        FirebaseAuth.getInstance().signOut();
        return null;
    }
}
