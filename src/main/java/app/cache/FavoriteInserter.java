/*
 * Writes one Favorite as a row of the Favorite table for AppCacheDao.insertFavorite. c() gives an
 * INSERT OR REPLACE over thirteen columns, and a(statement, o) fills parameters 1 to 13 in that
 * column order. Each null field takes the one-argument call and any other value the two-argument
 * call, so reordering the column list needs the same reorder here.
 */
package app.cache;

import app.model.Favorite;
import b.u.r;

public class FavoriteInserter extends b.u.c_2
{
    public FavoriteInserter(final AppCacheDao appCacheDao, final r r) {
        super(r);
    }
    
    @Override
    public String c() {
        // Column names match what findFavorite and getAllFavorites read back by name, including
        // `cateogry`. A row conflicting on a unique or primary key is replaced, as SQLite's OR
        // REPLACE defines.
        return "INSERT OR REPLACE INTO `Favorite`(`developer_url`,`package_name`,`name`,`installs`,`description`,`developer`,`size`,`url`,`icon`,`cateogry`,`sub_category`,`rating_total`,`rating_total_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
    
    @Override
    public void a(final b.w.a.f statement, final Object o) {
        // The cast fails with ClassCastException for any object other than a Favorite.
        final Favorite favorite = (Favorite)o;
        final String developerUrl = favorite.developerUrl;
        if (developerUrl == null) {
            statement.a(1);
        }
        else {
            statement.a(1, developerUrl);
        }
        final String packageName = favorite.packageName;
        if (packageName == null) {
            statement.a(2);
        }
        else {
            statement.a(2, packageName);
        }
        final String name = favorite.name;
        if (name == null) {
            statement.a(3);
        }
        else {
            statement.a(3, name);
        }
        final String installs = favorite.installs;
        if (installs == null) {
            statement.a(4);
        }
        else {
            statement.a(4, installs);
        }
        final String description = favorite.description;
        if (description == null) {
            statement.a(5);
        }
        else {
            statement.a(5, description);
        }
        final String developer = favorite.developer;
        if (developer == null) {
            statement.a(6);
        }
        else {
            statement.a(6, developer);
        }
        // size, url and subCategory are read through getters, each called twice, while the other
        // fields are read directly.
        if (favorite.getSize() == null) {
            statement.a(7);
        }
        else {
            statement.a(7, favorite.getSize());
        }
        if (favorite.getUrl() == null) {
            statement.a(8);
        }
        else {
            statement.a(8, favorite.getUrl());
        }
        final String icon = favorite.icon;
        if (icon == null) {
            statement.a(9);
        }
        else {
            statement.a(9, icon);
        }
        final String category = favorite.category;
        if (category == null) {
            statement.a(10);
        }
        else {
            statement.a(10, category);
        }
        if (favorite.getSubCategory() == null) {
            statement.a(11);
        }
        else {
            statement.a(11, favorite.getSubCategory());
        }
        final String ratingTotal = favorite.ratingTotal;
        if (ratingTotal == null) {
            statement.a(12);
        }
        else {
            statement.a(12, ratingTotal);
        }
        // ratingTotalCount fills the last of the thirteen placeholders and pairs with
        // `rating_total_count`.
        final String ratingTotalCount = favorite.ratingTotalCount;
        if (ratingTotalCount == null) {
            statement.a(13);
        }
        else {
            statement.a(13, ratingTotalCount);
        }
    }
}
