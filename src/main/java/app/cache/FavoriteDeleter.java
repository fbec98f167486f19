/*
 * Supplies the DELETE used by AppCacheDao.deleteFavorite, which matches the Favorite row by
 * package_name alone.
 */
package app.cache;

import app.model.Favorite;
import b.u.r;

public class FavoriteDeleter extends b.u.b_2
{
    public FavoriteDeleter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "DELETE FROM `Favorite` WHERE `package_name` = ?";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // Other Favorite fields are ignored, and a null packageName takes the one-argument call.
        final String packageName = ((Favorite)o).packageName;
        if (packageName == null) {
            statement.a(1);
        }
        else {
            statement.a(1, packageName);
        }
    }
}
