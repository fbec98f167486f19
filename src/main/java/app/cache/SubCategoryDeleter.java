/*
 * Deletes one SubCategories row by id, binding a CategoryRecord's recordId straight to the
 * two-argument call with no null branch.
 */
package app.cache;

import app.model.CategoryRecord;
import b.u.r;

public class SubCategoryDeleter extends b.u.b_2
{
    public SubCategoryDeleter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "DELETE FROM `SubCategories` WHERE `id` = ?";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        statement.a(1, ((CategoryRecord)o).recordId);
    }
}
