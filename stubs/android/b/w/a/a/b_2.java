// Stand-in for the SQLite support library's FrameworkSQLiteDatabase: wraps the framework database.
package b.w.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements b.w.a.b_2 {
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase database) {
        b = database;
    }

    @Override
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }

    @Override
    public boolean b() {
        return b.inTransaction();
    }
}
