// Stand-in for Room's RoomDatabase: holds the open helper and the transaction steps; the builder
// (a_2) makes the generated <Class>_Impl.
package b.u;

import android.content.Context;
import android.os.Looper;

public abstract class r {
    /** Whether queries may run on the main thread. */
    public boolean e;
    /** The open helper, made by the subclass from the configuration. */
    public b.w.a.c_2 c_4;
    public g d;

    /** Makes the open helper for this schema. */
    public abstract b.w.a.c_2 a(b.u.a_2 configuration);

    /** Empties every table. */
    public abstract void d();

    /** Makes the invalidation tracker over this schema's tables. */
    public abstract g e();

    public void init(b.u.a_2 configuration) {
        c_4 = a(configuration);
        e = configuration.allowMainThreadQueries;
        d = e();
    }

    /** Throws on the main thread unless main-thread queries are allowed. */
    public void a() {
        if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread: it may block the UI for a long time.");
        }
    }

    /** Checked before each query. */
    public void b() {
        a();
    }

    /** Begins a transaction. */
    public void c() {
        a();
        b.w.a.b_2 db = c_4.a();
        d.b(db);
        ((b.w.a.a.b_2) db).b.beginTransaction();
    }

    /** Marks the current transaction successful. */
    public void l() {
        ((b.w.a.a.b_2) c_4.a()).b.setTransactionSuccessful();
    }

    /** Ends the current transaction, committing it when it was marked successful. */
    public void f() {
        ((b.w.a.a.b_2) c_4.a()).b.endTransaction();
    }

    /** Builds the database class's generated subclass, `<name>_Impl` in the same package. */
    public static class a_2<T extends r> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        /** Main-thread queries allowed. */
        public boolean h;
        /** A version change needs a migration (none are given, so it fails) instead of a rebuild. */
        public boolean k;
        /** A downgrade rebuilds the tables even when k is set. */
        public boolean l;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        @SuppressWarnings("unchecked")
        public T a() {
            String implName = klass.getName() + "_Impl";
            T database;
            try {
                database = (T) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException("Cannot create the database implementation " + implName, ex);
            }
            database.init(new b.u.a_2(new b.w.a.a.e(), context, name, h, k, l));
            return database;
        }
    }
}
