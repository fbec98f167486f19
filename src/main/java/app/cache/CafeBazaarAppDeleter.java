/*
 * Supplies the SQL and binding that remove one CafeBazaarApp row, selected by the package_name
 * taken from an AppInfo.
 */
package app.cache;

import app.model.AppListResponse.AppInfo;
import b.u.r;

public class CafeBazaarAppDeleter extends b.u.b_2
{
    public CafeBazaarAppDeleter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "DELETE FROM `CafeBazaarApp` WHERE `package_name` = ?";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // Only packageName is read, the same value CafeBazaarAppInserter binds as parameter 2.
        final String packageName = ((AppInfo)o).packageName;
        if (packageName == null) {
            statement.a(1);
        }
        else {
            statement.a(1, packageName);
        }
    }
}
