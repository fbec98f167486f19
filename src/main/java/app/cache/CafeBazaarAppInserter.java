/*
 * Writes one AppInfo as a CafeBazaarApp row. c() gives an INSERT OR REPLACE over thirteen columns,
 * and a(statement, o) fills parameters 1 to 13 in the same order as that column list. Each null
 * field takes the one-argument call, and any other value takes the two-argument call.
 */
package app.cache;

import app.model.AppListResponse.AppInfo;
import b.u.r;

public class CafeBazaarAppInserter extends b.u.c_2
{
    public CafeBazaarAppInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        // Under SQLite's INSERT OR REPLACE, a row that conflicts on a unique or primary key is
        // deleted before the new one is inserted. The column list and order are the same as the
        // Favorite table's.
        return "INSERT OR REPLACE INTO `CafeBazaarApp`(`developer_url`,`package_name`,`name`,`installs`,`description`,`developer`,`size`,`url`,`icon`,`cateogry`,`sub_category`,`rating_total`,`rating_total_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // The cast throws ClassCastException for anything but an AppInfo, before any parameter is
        // bound.
        final AppInfo appInfo = (AppInfo)o;
        final String developerUrl = appInfo.developerUrl;
        if (developerUrl == null) {
            statement.a(1);
        }
        else {
            statement.a(1, developerUrl);
        }
        final String packageName = appInfo.packageName;
        if (packageName == null) {
            statement.a(2);
        }
        else {
            statement.a(2, packageName);
        }
        final String name = appInfo.name;
        if (name == null) {
            statement.a(3);
        }
        else {
            statement.a(3, name);
        }
        final String installs = appInfo.installs;
        if (installs == null) {
            statement.a(4);
        }
        else {
            statement.a(4, installs);
        }
        final String description = appInfo.description;
        if (description == null) {
            statement.a(5);
        }
        else {
            statement.a(5, description);
        }
        final String developer = appInfo.developer;
        if (developer == null) {
            statement.a(6);
        }
        else {
            statement.a(6, developer);
        }
        final String size = appInfo.size;
        if (size == null) {
            statement.a(7);
        }
        else {
            statement.a(7, size);
        }
        final String url = appInfo.url;
        if (url == null) {
            statement.a(8);
        }
        else {
            statement.a(8, url);
        }
        final String icon = appInfo.icon;
        if (icon == null) {
            statement.a(9);
        }
        else {
            statement.a(9, icon);
        }
        // Parameter 10 goes to the column spelled `cateogry`, as in the Favorite table.
        final String category = appInfo.category;
        if (category == null) {
            statement.a(10);
        }
        else {
            statement.a(10, category);
        }
        // subCategory is read through its getter, called twice, while the other fields are read
        // directly; parameter 11 pairs with `sub_category`.
        if (appInfo.getSubCategory() == null) {
            statement.a(11);
        }
        else {
            statement.a(11, appInfo.getSubCategory());
        }
        final String ratingTotal = appInfo.ratingTotal;
        if (ratingTotal == null) {
            statement.a(12);
        }
        else {
            statement.a(12, ratingTotal);
        }
        final String ratingTotalCount = appInfo.ratingTotalCount;
        if (ratingTotalCount == null) {
            statement.a(13);
        }
        else {
            statement.a(13, ratingTotalCount);
        }
    }
}
