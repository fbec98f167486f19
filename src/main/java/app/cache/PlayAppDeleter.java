/*
 * Deletes one PlayApp row whose id equals a RankedApp's rankedAppId, the value PlayAppInserter
 * binds as parameter 1.
 */
package app.cache;

import app.model.ranking.RankedApp;
import b.u.r;

public class PlayAppDeleter extends b.u.b_2
{
    public PlayAppDeleter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "DELETE FROM `PlayApp` WHERE `id` = ?";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // A null rankedAppId takes the one-argument call instead.
        final String id = ((RankedApp)o).rankedAppId;
        if (id == null) {
            statement.a(1);
        }
        else {
            statement.a(1, id);
        }
    }
}
