// Stand-in for Room's SharedSQLiteStatement: one compiled statement reused by its callers, the
// base of the insert (c_2) and delete (b_2) adapters.
package b.u;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class v {
    /** Set while the cached statement is in use. */
    public final AtomicBoolean a = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile b.w.a.f c;
    protected final r database;

    public v(r database) {
        this.database = database;
    }

    /** The statement's SQL. */
    public abstract String c();

    /** Binds the entity's values to the statement. */
    public abstract void a(b.w.a.f statement, Object entity);

    /** Takes the cached statement, or a fresh one when it is in use. */
    public b.w.a.f a() {
        database.a();
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c == null) {
            c = compile();
        }
        return c;
    }

    /** Gives the statement back. */
    public void a(b.w.a.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    private b.w.a.f compile() {
        return new b.w.a.a.g(((b.w.a.a.b_2) database.c_4.a()).b.compileStatement(c()));
    }
}
