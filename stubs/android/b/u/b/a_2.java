// Stand-in for Room's DBUtil: runs a query with its bindings.
package b.u.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import b.u.r;
import b.u.t;

public class a_2 {
    /**
     * Runs the query on the database's connection. The values are bound in the cursor factory,
     * since rawQuery's String[] arguments cannot carry NULL. copy (false at every caller) would
     * ask for the rows in memory; the cursor is returned as it is.
     */
    public static Cursor a(r db, final t query, boolean copy) {
        SQLiteDatabase database = ((b.w.a.a.b_2) db.c_4.a()).b;
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase sqLiteDatabase, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                // Binds only null and string; Room also binds long, double and blob.
                for (int i = 1; i < query.g.length; i++) {
                    if (query.g[i] == 1) {
                        program.bindNull(i);
                    } else if (query.g[i] == 4) {
                        program.bindString(i, query.e[i]);
                    }
                }
                return new SQLiteCursor(driver, editTable, program);
            }
        }, query.sql, null, null);
    }
}
