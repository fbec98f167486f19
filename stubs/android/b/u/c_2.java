// Stand-in for Room's EntityInsertionAdapter.
package b.u;

public abstract class c_2 extends v {
    public c_2(r database) {
        super(database);
    }

    /** Inserts every entity with one statement. */
    public final void a(Object[] entities) {
        b.w.a.f statement = a();
        try {
            for (Object entity : entities) {
                a(statement, entity);
                ((b.w.a.a.g) statement).a();
            }
        } finally {
            a(statement);
        }
    }
}
