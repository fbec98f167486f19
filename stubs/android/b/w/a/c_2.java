// Stand-in for the SQLite support library's SupportSQLiteOpenHelper, with its Configuration (b_2)
// and Callback (a_2).
package b.w.a;

import android.content.Context;

public interface c_2 {
    /** The writable database, opened (and created or upgraded) on first use. */
    b.w.a.b_2 a();

    /** What to do when the database is created, upgraded, downgraded or opened. */
    abstract class a_2 {
        /** The schema version the database is brought to. */
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void onCreate(b.w.a.b_2 db);

        public abstract void onUpgrade(b.w.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onDowngrade(b.w.a.b_2 db, int oldVersion, int newVersion);

        public abstract void onOpen(b.w.a.b_2 db);
    }

    /** The context, file name and callback an open helper is made from. */
    class b_2 {
        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback) {
            a = context;
            b = name;
            c = callback;
        }
    }
}
