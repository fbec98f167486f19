// Stand-in for the SQLite support library's SupportSQLiteDatabase: the database as Room sees it.
package b.w.a;

import android.database.Cursor;

public interface b_2 {
    /** Runs a query without arguments. */
    Cursor b(String sql);

    /** Whether a transaction is open. */
    boolean b();
}
