// Stand-in for the SQLite support library's FrameworkSQLiteOpenHelperFactory.
package b.w.a.a;

public class e {
    public b.w.a.c_2 a(b.w.a.c_2.b_2 configuration) {
        return new d_2(configuration.a, configuration.b, configuration.c);
    }
}
