// Stand-in for Room's RoomOpenHelper: creates, rebuilds and checks the schema through the
// generated delegate (a_2) and the stored identity hash.
package b.u;

import android.database.Cursor;

public class s extends b.w.a.c_2.a_2 {
    private final b.u.a_2 configuration;
    private final a_2 delegate;
    private final String identityHash;
    private final String legacyHash;

    public s(b.u.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(b.w.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    /** No migrations exist, so a version change drops and recreates the tables unless one is required. */
    @Override
    public void onUpgrade(b.w.a.b_2 db, int oldVersion, int newVersion) {
        if (configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from version " + oldVersion + " to " + newVersion + " is required but none was given.");
        }
        delegate.b(db);
        delegate.a(db);
        delegate.c(db);
    }

    @Override
    public void onDowngrade(b.w.a.b_2 db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(b.w.a.b_2 db) {
        // Runs on every open; Room validates only after migrating and calls the delegate's onOpen
        // after the hash check.
        delegate.d(db);
        delegate.e(db);
        String stored = storedHash(db);
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("The database's schema identity " + stored + " is neither " + identityHash
                    + " nor " + legacyHash + ": the schema changed without a new version number.");
        }
    }

    /** The hash in room_master_table, or null when there is none. */
    private static String storedHash(b.w.a.b_2 db) {
        Cursor tables = db.b("SELECT name FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            if (!tables.moveToFirst()) {
                return null;
            }
        } finally {
            tables.close();
        }
        Cursor cursor = db.b("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The generated schema: a creates the tables, b drops them, c runs after creation, d before
     *  the check, e validates the tables. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(b.w.a.b_2 db);

        public abstract void b(b.w.a.b_2 db);

        public abstract void c(b.w.a.b_2 db);

        public abstract void d(b.w.a.b_2 db);

        public abstract void e(b.w.a.b_2 db);
    }
}
