// Stand-in for the SQLite support library's FrameworkSQLiteStatement: wraps a SQLiteStatement.
package b.w.a.a;

import android.database.sqlite.SQLiteStatement;

public class g implements b.w.a.f {
    private final SQLiteStatement statement;

    public g(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an INSERT; gives the new row id, or -1. */
    public long a() {
        return statement.executeInsert();
    }

    /** Runs an UPDATE or DELETE; gives the number of rows changed. */
    public int b() {
        return statement.executeUpdateDelete();
    }
}
