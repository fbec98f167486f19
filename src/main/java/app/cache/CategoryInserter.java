/*
 * Writes one CategoryInfo into Categories with INSERT OR REPLACE, driven by
 * AppCacheDao.insertCategories. a(statement, o) binds id, name, url and category type as
 * parameters 1 to 4, in the order c() lists them.
 */
package app.cache;

import app.model.CategoryInfo;
import b.u.r;

public class CategoryInserter extends b.u.c_2
{
    public CategoryInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `Categories`(`id`,`name`,`url`,`category_typed`) VALUES (?,?,?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        final CategoryInfo categoryInfo = (CategoryInfo)o;
        final String id = categoryInfo.categoryId;
        if (id == null) {
            statement.a(1);
        }
        else {
            statement.a(1, id);
        }
        final String name = categoryInfo.name;
        if (name == null) {
            statement.a(2);
        }
        else {
            statement.a(2, name);
        }
        // url comes from getUrl(), which is called again for the bind; the fourth column is
        // spelled `category_typed`, unlike `category_type` in SubCategories.
        if (categoryInfo.getUrl() == null) {
            statement.a(3);
        }
        else {
            statement.a(3, categoryInfo.getUrl());
        }
        final String categoryType = categoryInfo.categoryType;
        if (categoryType == null) {
            statement.a(4);
        }
        else {
            statement.a(4, categoryType);
        }
    }
}
