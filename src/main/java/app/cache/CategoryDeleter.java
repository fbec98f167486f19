/*
 * Deletes one Categories row whose id equals the CategoryInfo's categoryId, the same value
 * CategoryInserter writes as column 1.
 */
package app.cache;

import app.model.CategoryInfo;
import b.u.r;

public class CategoryDeleter extends b.u.b_2
{
    public CategoryDeleter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "DELETE FROM `Categories` WHERE `id` = ?";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // A CategoryInfo with a null categoryId takes the one-argument call.
        final String id = ((CategoryInfo)o).categoryId;
        if (id == null) {
            statement.a(1);
        }
        else {
            statement.a(1, id);
        }
    }
}
