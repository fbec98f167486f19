// Stand-in for Room's InvalidationTracker: knows the schema's tables. Nothing in the app observes
// them, so there are no triggers to keep in step; a sync only records the database it ran on.
package b.u;

import java.util.Map;
import java.util.Set;

public class g {
    public final r a;
    public final String[] tables;
    /** The database last synced, outside a transaction. */
    public volatile b.w.a.b_2 synced;

    public g(r database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        a = database;
        tables = tableNames;
    }

    /** Syncs with the database before a transaction begins; a sync inside one is skipped. */
    public void b(b.w.a.b_2 db) {
        if (!db.b()) {
            synced = db;
        }
    }
}
