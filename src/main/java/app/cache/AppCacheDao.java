/*
 * Reads and writes the app's local Favorite, Categories and KeyValue data through one shared
 * database handle r. Each query builds a t from the SQL, fills slot 1 for its single parameter,
 * and opens a Cursor with b.u.b.a_2.a. It then maps columns to model fields by name, and in
 * finally closes the cursor and calls query.b(). Writes go through helper objects from the
 * constructor, each pairing SQL from c() with a binder a(statement, row). Every write runs
 * database.b(), c(), the work, then l(), with f() in finally.
 */
package app.cache;

import android.database.Cursor;

import a.a.a.b.c_2;
import app.model.CategoryInfo;
import app.model.Favorite;
import app.model.Label;

import b.u.r;
import b.u.t;

import java.util.ArrayList;
import java.util.List;

public final class AppCacheDao implements AppDao
{
    /**
     * Shared by every query and every helper below; it is the r handed to the constructor and,
     * being final, is never replaced.
     */
    public final r database;
    /**
     * Holds the FavoriteInserter used by insertFavorite, so its SQL and thirteen-column binding
     * order come from that class.
     */
    public final b.u.c_2 favoriteInserter;
    public final b.u.c_2 categoryInserter;
    public final b.u.c_2 keyValueInserter;
    public final b.u.b_2 favoriteDeleter;
    
    /**
     * Each helper receives this DAO and the same database handle, so all of them work against one
     * store.
     */
    public AppCacheDao(final r database) {
        this.database = database;
        this.favoriteInserter = new FavoriteInserter(this, database);
        new PlayAppInserter(this, database);
        new SubCategoryInserter(this, database);
        this.categoryInserter = new CategoryInserter(this, database);
        new CafeBazaarAppInserter(this, database);
        this.keyValueInserter = new KeyValueInserter(this, database);
        this.favoriteDeleter = new FavoriteDeleter(this, database);
        new PlayAppDeleter(this, database);
        new SubCategoryDeleter(this, database);
        new CategoryDeleter(this, database);
        new CafeBazaarAppDeleter(this, database);
    }
    
    /**
     * Returns the first matching Favorite, or null when no row matches. LIKE compares as a
     * pattern, so '%' or '_' in packageName act as wildcards and SQLite ignores ASCII case; when
     * several rows match, only the one moveToFirst lands on is returned.
     */
    public Favorite findFavorite(final String packageName) {
        final t query = t.a("SELECT * FROM Favorite WHERE package_name LIKE ?", 1);
        // binding types: 1 = null, 4 = string
        if (packageName == null) {
            // The query has one placeholder, so slot 1 of g and e is the only one used; on this
            // null branch e[1] is not written.
            query.g[1] = 1;
        }
        else {
            query.g[1] = 4;
            query.e[1] = packageName;
        }
        this.database.b();
        final Cursor cursor = b.u.b.a_2.a(this.database, query, false);
        try {
            // Column positions are resolved by name, so the result does not depend on table column
            // order; 'cateogry' must stay spelled exactly as FavoriteInserter writes it, or the
            // lookup would miss that column.
            final int developerUrlIndex = c_2.a(cursor, "developer_url");
            final int packageNameIndex = c_2.a(cursor, "package_name");
            final int nameIndex = c_2.a(cursor, "name");
            final int installsIndex = c_2.a(cursor, "installs");
            final int descriptionIndex = c_2.a(cursor, "description");
            final int developerIndex = c_2.a(cursor, "developer");
            final int sizeIndex = c_2.a(cursor, "size");
            final int urlIndex = c_2.a(cursor, "url");
            final int iconIndex = c_2.a(cursor, "icon");
            final int categoryIndex = c_2.a(cursor, "cateogry");
            final int subCategoryIndex = c_2.a(cursor, "sub_category");
            final int ratingTotalIndex = c_2.a(cursor, "rating_total");
            final int ratingTotalCountIndex = c_2.a(cursor, "rating_total_count");
            Favorite favorite;
            if (cursor.moveToFirst()) {
                favorite = new Favorite();
                favorite.developerUrl = cursor.getString(developerUrlIndex);
                favorite.packageName = cursor.getString(packageNameIndex);
                favorite.name = cursor.getString(nameIndex);
                favorite.installs = cursor.getString(installsIndex);
                favorite.description = cursor.getString(descriptionIndex);
                favorite.developer = cursor.getString(developerIndex);
                favorite.size = cursor.getString(sizeIndex);
                favorite.url = cursor.getString(urlIndex);
                favorite.icon = cursor.getString(iconIndex);
                favorite.category = cursor.getString(categoryIndex);
                favorite.subCategory = cursor.getString(subCategoryIndex);
                favorite.ratingTotal = cursor.getString(ratingTotalIndex);
                favorite.ratingTotalCount = cursor.getString(ratingTotalCountIndex);
            }
            else {
                favorite = null;
            }
            return favorite;
        }
        finally {
            // Runs on both the return and the exception path: the cursor is closed first, then
            // query.b() is called on the query built above.
            cursor.close();
            query.b();
        }
    }
    
    /**
     * Returns every favorite row as a new list, empty rather than null when the table has none;
     * the lowercase table name still matches, since SQLite table names are case-insensitive.
     */
    public List<Favorite> getAllFavorites() {
        final t query = t.a("SELECT * FROM favorite", 0);
        this.database.b();
        final Cursor cursor = b.u.b.a_2.a(this.database, query, false);
        try {
            final int developerUrlIndex = c_2.a(cursor, "developer_url");
            final int packageNameIndex = c_2.a(cursor, "package_name");
            final int nameIndex = c_2.a(cursor, "name");
            final int installsIndex = c_2.a(cursor, "installs");
            final int descriptionIndex = c_2.a(cursor, "description");
            final int developerIndex = c_2.a(cursor, "developer");
            final int sizeIndex = c_2.a(cursor, "size");
            final int urlIndex = c_2.a(cursor, "url");
            final int iconIndex = c_2.a(cursor, "icon");
            final int categoryIndex = c_2.a(cursor, "cateogry");
            final int subCategoryIndex = c_2.a(cursor, "sub_category");
            final int ratingTotalIndex = c_2.a(cursor, "rating_total");
            final int ratingTotalCountIndex = c_2.a(cursor, "rating_total_count");
            // Capacity is set to the row count so the list need not grow. moveToNext starts before
            // the first row, so 3 rows give 3 iterations and a list of size 3.
            final ArrayList<Favorite> list = new ArrayList<Favorite>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Favorite favorite = new Favorite();
                favorite.developerUrl = cursor.getString(developerUrlIndex);
                favorite.packageName = cursor.getString(packageNameIndex);
                favorite.name = cursor.getString(nameIndex);
                favorite.installs = cursor.getString(installsIndex);
                favorite.description = cursor.getString(descriptionIndex);
                favorite.developer = cursor.getString(developerIndex);
                favorite.size = cursor.getString(sizeIndex);
                favorite.url = cursor.getString(urlIndex);
                favorite.icon = cursor.getString(iconIndex);
                favorite.category = cursor.getString(categoryIndex);
                favorite.subCategory = cursor.getString(subCategoryIndex);
                favorite.ratingTotal = cursor.getString(ratingTotalIndex);
                favorite.ratingTotalCount = cursor.getString(ratingTotalCountIndex);
                list.add(favorite);
            }
            return list;
        }
        finally {
            cursor.close();
            query.b();
        }
    }
    
    /**
     * The whole varargs array goes to categoryInserter.a in one call, and a call with no arguments
     * passes an empty array. database.l() is reached only if that call returns normally, while f()
     * in finally runs either way.
     */
    public void insertCategories(final CategoryInfo... categories) {
        this.database.b();
        this.database.c();
        try {
            this.categoryInserter.a(categories);
            this.database.l();
        }
        finally {
            this.database.f();
        }
    }
    
    /**
     * Same shape as findFavorite: a LIKE pattern match on `key`, first row only, and null when
     * none. The column is quoted with backticks because KEY is an SQLite keyword.
     */
    public Label findKeyValue(final String key) {
        final t query = t.a("SELECT * FROM KeyValue WHERE `key` LIke ?", 1);
        // binding types: 1 = null, 4 = string
        if (key == null) {
            query.g[1] = 1;
        }
        else {
            query.g[1] = 4;
            query.e[1] = key;
        }
        this.database.b();
        final Cursor cursor = b.u.b.a_2.a(this.database, query, false);
        try {
            final int valueIndex = c_2.a(cursor, "value");
            final int keyIndex = c_2.a(cursor, "key");
            Label label;
            if (cursor.moveToFirst()) {
                label = new Label();
                label.value = cursor.getString(valueIndex);
                label.key = cursor.getString(keyIndex);
            }
            else {
                label = null;
            }
            return label;
        }
        finally {
            cursor.close();
            query.b();
        }
    }
    
    /**
     * The statement comes from inserter.a() and is filled by KeyValueInserter.a with value as
     * parameter 1 and key as parameter 2. Then frameworkStatement.a() is called on it.
     */
    public void insertKeyValue(final Label label) {
        this.database.b();
        this.database.c();
        try {
            final b.u.c_2 inserter = this.keyValueInserter;
            final b.w.a.f statement = inserter.a();
            try {
                inserter.a(statement, label);
            }
            catch (Throwable error) {
                // If binding throws, the statement is passed to inserter.a(statement) before the
                // error is rethrown, so l() is never reached on this path while f() still runs.
                inserter.a(statement);
                throw error;
            }
            // The cast assumes inserter.a() returned a b.w.a.a.g; any other f throws
            // ClassCastException here, after binding.
            final b.w.a.a.g frameworkStatement = (b.w.a.a.g)statement;
            try {
                frameworkStatement.a();
            }
            catch (Throwable error) {
                inserter.a(statement);
                throw error;
            }
            // release the shared statement once the insert went through
            if (frameworkStatement == inserter.c) {
                inserter.a.set(false);
            }
            this.database.l();
        }
        finally {
            this.database.f();
        }
    }

    /**
     * Inserts one Favorite inside a transaction; a row with the same package_name is replaced.
     */
    public void insertFavorite(final Favorite favorite) {
        this.database.b();
        this.database.c();
        try {
            // Same bind-then-call sequence as insertKeyValue, with FavoriteInserter.a binding the
            // thirteen columns.
            final b.u.c_2 inserter = this.favoriteInserter;
            final b.w.a.f statement = inserter.a();
            try {
                inserter.a(statement, favorite);
            }
            catch (Throwable error) {
                inserter.a(statement);
                throw error;
            }
            final b.w.a.a.g frameworkStatement = (b.w.a.a.g)statement;
            try {
                frameworkStatement.a();
            }
            catch (Throwable error) {
                inserter.a(statement);
                throw error;
            }
            if (frameworkStatement == inserter.c) {
                inserter.a.set(false);
            }
            this.database.l();
        }
        finally {
            this.database.f();
        }
    }

    /**
     * Deletes the Favorite row with the same package_name inside a transaction.
     */
    public void deleteFavorite(final Favorite favorite) {
        this.database.b();
        this.database.c();
        try {
            // FavoriteDeleter.a binds only packageName, so the other fields of the passed Favorite
            // have no effect on which row is targeted.
            final b.u.b_2 deleter = this.favoriteDeleter;
            final b.w.a.f statement = deleter.a();
            try {
                deleter.a(statement, favorite);
            }
            catch (Throwable error) {
                deleter.a(statement);
                throw error;
            }
            final b.w.a.a.g frameworkStatement = (b.w.a.a.g)statement;
            try {
                // Unlike the two insert paths, this calls frameworkStatement.b() rather than a()
                // after binding.
                frameworkStatement.b();
            }
            catch (Throwable error) {
                deleter.a(statement);
                throw error;
            }
            if (frameworkStatement == deleter.c) {
                deleter.a.set(false);
            }
            this.database.l();
        }
        finally {
            this.database.f();
        }
    }
}
