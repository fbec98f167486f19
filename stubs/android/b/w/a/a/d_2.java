// Stand-in for the SQLite support library's FrameworkSQLiteOpenHelper: a SQLiteOpenHelper that
// hands its events to the support callback.
package b.w.a.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class d_2 extends SQLiteOpenHelper implements b.w.a.c_2 {
    private final b.w.a.c_2.a_2 callback;
    private b.w.a.a.b_2 wrapper;

    public d_2(Context context, String name, b.w.a.c_2.a_2 callback) {
        // A null error handler leaves corruption to the framework default, unlike the support
        // library, which passes one calling the callback's onCorruption.
        super(context, name, null, callback.a);
        this.callback = callback;
    }

    @Override
    public b.w.a.b_2 a() {
        return wrap(getWritableDatabase());
    }

    /** One wrapper per open framework database. */
    private synchronized b.w.a.a.b_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new b.w.a.a.b_2(db);
        }
        return wrapper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
