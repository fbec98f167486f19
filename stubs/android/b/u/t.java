// Stand-in for Room's RoomSQLiteQuery: a query's SQL and its bindings (1-based).
package b.u;

import java.util.Arrays;

public class t {
    public final String sql;
    /** Binding type per index: 1 null, 4 string. */
    public final int[] g;
    public final String[] e;

    private t(String sql, int argCount) {
        this.sql = sql;
        g = new int[argCount + 1];
        e = new String[argCount + 1];
    }

    public static t a(String sql, int argCount) {
        return new t(sql, argCount);
    }

    /** Releases the query: its bindings are forgotten. */
    public void b() {
        // Room also pools released queries.
        Arrays.fill(g, 0);
        Arrays.fill(e, null);
    }
}
