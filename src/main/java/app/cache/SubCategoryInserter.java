/*
 * Writes one CategoryRecord into SubCategories with INSERT OR REPLACE, binding id, name, url and
 * category_type as parameters 1 to 4.
 */
package app.cache;

import app.model.CategoryRecord;
import b.u.r;

public class SubCategoryInserter extends b.u.c_2
{
    public SubCategoryInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `SubCategories`(`id`,`name`,`url`,`category_type`) VALUES (?,?,?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        final CategoryRecord categoryRecord = (CategoryRecord)o;
        // recordId and categoryType go straight to the two-argument call, while name and url get
        // the null branch used in the other binders.
        statement.a(1, categoryRecord.recordId);
        final String name = categoryRecord.name;
        if (name == null) {
            statement.a(2);
        }
        else {
            statement.a(2, name);
        }
        if (categoryRecord.getUrl() == null) {
            statement.a(3);
        }
        else {
            statement.a(3, categoryRecord.getUrl());
        }
        statement.a(4, categoryRecord.categoryType);
    }
}
