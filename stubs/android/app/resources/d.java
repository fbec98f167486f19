// Stand-in for FirebaseUI's sign-out continuation after disabling auto sign-in: passes on.
package app.resources;

import c.d.b.a.j.g;

public class d implements g.a<Void> {
    public d(f authUi) {
    }

    @Override
    public Void a(g<?> task) {
        return null;
    }
}
