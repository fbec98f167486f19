// Stand-in for Room's DatabaseConfiguration: what the builder hands to the database.
package b.u;

import android.content.Context;

public class a_2 {
    public final b.w.a.a.e a;
    public final Context b;
    public final String c;
    public final boolean allowMainThreadQueries;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public a_2(b.w.a.a.e factory, Context context, String name, boolean allowMainThreadQueries,
            boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        a = factory;
        b = context;
        c = name;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether going from one version to the other needs a migration instead of a rebuild. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // No per-version exemptions here, unlike Room's migrationNotRequiredFrom.
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
