// Stand-in for the SQLite support library's SupportSQLiteStatement binders (1-based indexes).
package b.w.a;

public interface f {
    /** Binds NULL. */
    void a(int index);

    void a(int index, String value);

    void a(int index, long value);
}
