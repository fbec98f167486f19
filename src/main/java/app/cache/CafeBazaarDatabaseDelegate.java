/*
 * Sets up and checks an SQLite schema of six tables. a creates each table plus a single-row
 * room_master_table holding an identity hash, b drops the six tables, and d removes triggers whose
 * names start with room_fts_content_sync_. e builds the expected layout of each table in memory
 * and throws if the layout that b.u.b.b_2.a returns for the live database differs. The SQL in a
 * and the column lists in e describe the same schema, so they must be edited together. Every
 * method except c casts its argument to b.w.a.a.b_2 and sends raw SQL through that object.
 */
package app.cache;

import android.database.Cursor;

import b.u.s;

import ir.bravovan.et.database.DatabaseHandler_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Each overridden hook takes the database as b.w.a.b_2, and the casts inside assume the
 * b.w.a.a.b_2 subtype, so any other implementation makes them throw ClassCastException.
 */
public class CafeBazaarDatabaseDelegate extends s.a_2 {

    /**
     * Kept exactly as given to the constructor; being final, it is never reassigned.
     */
    public final DatabaseHandler_Impl database;

    public CafeBazaarDatabaseDelegate(DatabaseHandler_Impl database, int i) {
        // The int is forwarded to the superclass unchanged and is not stored here.
        super(i);
        this.database = database;
    }

    @Override
    public void a(b.w.a.b_2 db) {
        // The cast exposes field b, which carries every execSQL call below.
        b.w.a.a.b_2 frameworkDb = (b.w.a.a.b_2) db;
        // IF NOT EXISTS makes a rerun on an existing file a no-op per table, so an existing table
        // with different columns is left as is and only e would notice. Column names such as
        // `cateogry` must match e character for character.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `CafeBazaarApp` (`developer_url` TEXT, `package_name` TEXT NOT NULL, `name` TEXT, `installs` TEXT, `description` TEXT, `developer` TEXT, `size` TEXT, `url` TEXT, `icon` TEXT, `cateogry` TEXT, `sub_category` TEXT, `rating_total` TEXT, `rating_total_count` TEXT, PRIMARY KEY(`package_name`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `PlayApp` (`id` TEXT NOT NULL, `rank` TEXT, `packagename` TEXT, `icon` TEXT, `developer` TEXT, `category` TEXT, `installs` TEXT, `rankfilter` TEXT, `rankcat` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        // Both INTEGER columns are NOT NULL, which e mirrors with true for id and category_type.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `SubCategories` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `category_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT, `category_typed` TEXT, PRIMARY KEY(`id`))");
        // Favorite repeats the CafeBazaarApp column set and primary key, and e checks the two
        // tables with identical lists.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`developer_url` TEXT, `package_name` TEXT NOT NULL, `name` TEXT, `installs` TEXT, `description` TEXT, `developer` TEXT, `size` TEXT, `url` TEXT, `icon` TEXT, `cateogry` TEXT, `sub_category` TEXT, `rating_total` TEXT, `rating_total_count` TEXT, PRIMARY KEY(`package_name`))");
        // `key` is the primary key, so at most one row exists per key; `value` may be null.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`value` TEXT, `key` TEXT NOT NULL, PRIMARY KEY(`key`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE lets a rerun overwrite the row with id 42 instead of failing on its
        // primary key, so the table keeps a single hash row.
        frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '293b4c852c00a6f97904d05aaedb050a')");
    }

    @Override
    public void b(b.w.a.b_2 db) {
        b.w.a.a.b_2 frameworkDb = (b.w.a.a.b_2) db;
        // Only the six data tables are dropped; room_master_table and its hash row remain
        // afterwards.
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `CafeBazaarApp`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `PlayApp`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `SubCategories`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Categories`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `Favorite`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `KeyValue`");
    }

    /**
     * Does nothing; no work runs at this hook.
     */
    @Override
    public void c(b.w.a.b_2 db) {

    }

    // Drops leftover FTS content sync triggers before migrating
    @Override
    public void d(b.w.a.b_2 db) {
        // Names are collected first and the DROPs run only after the cursor is closed, so no
        // trigger is dropped while sqlite_master is still being read.
        ArrayList arrayList = new ArrayList();
        b.w.a.a.b_2 frameworkDb = (b.w.a.a.b_2) db;
        // Here b is a method on the cast object that returns a Cursor, distinct from the field b
        // used for execSQL.
        Cursor cursor = frameworkDb.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
        } finally {
            // Closing in finally releases the cursor even if getString throws partway through.
            cursor.close();
        }
        Iterator it = arrayList.iterator();
        while (true) {
            if (it.hasNext()) {
                String str = (String) it.next();
                // Only the prefix is tested: a trigger named room_fts_content_sync_X_BEFORE_UPDATE
                // is dropped, while one named my_trigger stays. With no triggers the list is empty
                // and the loop returns at once.
                if (str.startsWith("room_fts_content_sync_")) {
                    // The name is appended unquoted, so it is used exactly as SQLite stored it.
                    frameworkDb.b.execSQL("DROP TRIGGER IF EXISTS " + str);
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void e(b.w.a.b_2 db) {
        // The capacity equals the column count, 13 here. In each a_2, the boolean is true exactly
        // for the NOT NULL columns in a, and the int is 1 for the primary key column and 0
        // otherwise.
        HashMap<String, b.u.b.b_2.a_2> hashMap = new HashMap<>(13);
        hashMap.put("developer_url", new b.u.b.b_2.a_2("developer_url", "TEXT", false, 0));
        // package_name gets true and 1, matching TEXT NOT NULL and PRIMARY KEY(`package_name`) in
        // a.
        hashMap.put("package_name", new b.u.b.b_2.a_2("package_name", "TEXT", true, 1));
        hashMap.put("name", new b.u.b.b_2.a_2("name", "TEXT", false, 0));
        hashMap.put("installs", new b.u.b.b_2.a_2("installs", "TEXT", false, 0));
        hashMap.put("description", new b.u.b.b_2.a_2("description", "TEXT", false, 0));
        hashMap.put("developer", new b.u.b.b_2.a_2("developer", "TEXT", false, 0));
        hashMap.put("size", new b.u.b.b_2.a_2("size", "TEXT", false, 0));
        hashMap.put("url", new b.u.b.b_2.a_2("url", "TEXT", false, 0));
        hashMap.put("icon", new b.u.b.b_2.a_2("icon", "TEXT", false, 0));
        hashMap.put("cateogry", new b.u.b.b_2.a_2("cateogry", "TEXT", false, 0));
        hashMap.put("sub_category", new b.u.b.b_2.a_2("sub_category", "TEXT", false, 0));
        hashMap.put("rating_total", new b.u.b.b_2.a_2("rating_total", "TEXT", false, 0));
        hashMap.put("rating_total_count", new b.u.b.b_2.a_2("rating_total_count", "TEXT", false, 0));
        // Both sets stay empty for every table, so the expected descriptions contain only the
        // column maps.
        HashSet<b.u.b.b_2.b_3> hashSet = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet2 = new HashSet<>(0);
        b.u.b.b_2 expected = new b.u.b.b_2("CafeBazaarApp", hashMap, hashSet, hashSet2);
        b.u.b.b_2 found = b.u.b.b_2.a(db, "CafeBazaarApp");
        // A mismatch throws at once, so later tables are not checked. If CafeBazaarApp differs,
        // PlayApp through KeyValue are never compared.
        if (!expected.equals(found)) {
            // The message prints both descriptions so the differing column can be read off
            // directly.
            throw new IllegalStateException("Migration didn't properly handle CafeBazaarApp(ir.bravovan.et.Models.BazaarApps.CafeBazaarApp).\n Expected:\n"
                    + expected + "\n Found:\n" + found);
        }
        HashMap<String, b.u.b.b_2.a_2> hashMap2 = new HashMap<>(10);
        // The key is the string column id, not packagename, so two rows may share a packagename.
        hashMap2.put("id", new b.u.b.b_2.a_2("id", "TEXT", true, 1));
        hashMap2.put("rank", new b.u.b.b_2.a_2("rank", "TEXT", false, 0));
        hashMap2.put("packagename", new b.u.b.b_2.a_2("packagename", "TEXT", false, 0));
        hashMap2.put("icon", new b.u.b.b_2.a_2("icon", "TEXT", false, 0));
        hashMap2.put("developer", new b.u.b.b_2.a_2("developer", "TEXT", false, 0));
        hashMap2.put("category", new b.u.b.b_2.a_2("category", "TEXT", false, 0));
        hashMap2.put("installs", new b.u.b.b_2.a_2("installs", "TEXT", false, 0));
        hashMap2.put("rankfilter", new b.u.b.b_2.a_2("rankfilter", "TEXT", false, 0));
        hashMap2.put("rankcat", new b.u.b.b_2.a_2("rankcat", "TEXT", false, 0));
        hashMap2.put("name", new b.u.b.b_2.a_2("name", "TEXT", false, 0));
        HashSet<b.u.b.b_2.b_3> hashSet3 = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet4 = new HashSet<>(0);
        b.u.b.b_2 expected2 = new b.u.b.b_2("PlayApp", hashMap2, hashSet3, hashSet4);
        b.u.b.b_2 found2 = b.u.b.b_2.a(db, "PlayApp");
        if (!expected2.equals(found2)) {
            throw new IllegalStateException("Migration didn't properly handle PlayApp(ir.bravovan.et.Models.Play.PlayApp).\n Expected:\n"
                    + expected2 + "\n Found:\n" + found2);
        }
        HashMap<String, b.u.b.b_2.a_2> hashMap3 = new HashMap<>(4);
        hashMap3.put("id", new b.u.b.b_2.a_2("id", "INTEGER", true, 1));
        hashMap3.put("name", new b.u.b.b_2.a_2("name", "TEXT", false, 0));
        hashMap3.put("url", new b.u.b.b_2.a_2("url", "TEXT", false, 0));
        // category_type is NOT NULL but not part of the key, hence true with 0.
        hashMap3.put("category_type", new b.u.b.b_2.a_2("category_type", "INTEGER", true, 0));
        HashSet<b.u.b.b_2.b_3> hashSet5 = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet6 = new HashSet<>(0);
        b.u.b.b_2 expected3 = new b.u.b.b_2("SubCategories", hashMap3, hashSet5, hashSet6);
        b.u.b.b_2 found3 = b.u.b.b_2.a(db, "SubCategories");
        if (!expected3.equals(found3)) {
            throw new IllegalStateException("Migration didn't properly handle SubCategories(ir.bravovan.et.Models.SubCategories).\n Expected:\n"
                    + expected3 + "\n Found:\n" + found3);
        }
        HashMap<String, b.u.b.b_2.a_2> hashMap4 = new HashMap<>(4);
        // Unlike SubCategories, Categories stores id as TEXT, and the types here must stay as they
        // are in a.
        hashMap4.put("id", new b.u.b.b_2.a_2("id", "TEXT", true, 1));
        hashMap4.put("name", new b.u.b.b_2.a_2("name", "TEXT", false, 0));
        hashMap4.put("url", new b.u.b.b_2.a_2("url", "TEXT", false, 0));
        hashMap4.put("category_typed", new b.u.b.b_2.a_2("category_typed", "TEXT", false, 0));
        HashSet<b.u.b.b_2.b_3> hashSet7 = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet8 = new HashSet<>(0);
        b.u.b.b_2 expected4 = new b.u.b.b_2("Categories", hashMap4, hashSet7, hashSet8);
        b.u.b.b_2 found4 = b.u.b.b_2.a(db, "Categories");
        if (!expected4.equals(found4)) {
            throw new IllegalStateException("Migration didn't properly handle Categories(ir.bravovan.et.Models.Categories).\n Expected:\n"
                    + expected4 + "\n Found:\n" + found4);
        }
        HashMap<String, b.u.b.b_2.a_2> hashMap5 = new HashMap<>(13);
        hashMap5.put("developer_url", new b.u.b.b_2.a_2("developer_url", "TEXT", false, 0));
        // Same key as CafeBazaarApp, so Favorite holds at most one row per package_name.
        hashMap5.put("package_name", new b.u.b.b_2.a_2("package_name", "TEXT", true, 1));
        hashMap5.put("name", new b.u.b.b_2.a_2("name", "TEXT", false, 0));
        hashMap5.put("installs", new b.u.b.b_2.a_2("installs", "TEXT", false, 0));
        hashMap5.put("description", new b.u.b.b_2.a_2("description", "TEXT", false, 0));
        hashMap5.put("developer", new b.u.b.b_2.a_2("developer", "TEXT", false, 0));
        hashMap5.put("size", new b.u.b.b_2.a_2("size", "TEXT", false, 0));
        hashMap5.put("url", new b.u.b.b_2.a_2("url", "TEXT", false, 0));
        hashMap5.put("icon", new b.u.b.b_2.a_2("icon", "TEXT", false, 0));
        hashMap5.put("cateogry", new b.u.b.b_2.a_2("cateogry", "TEXT", false, 0));
        hashMap5.put("sub_category", new b.u.b.b_2.a_2("sub_category", "TEXT", false, 0));
        hashMap5.put("rating_total", new b.u.b.b_2.a_2("rating_total", "TEXT", false, 0));
        hashMap5.put("rating_total_count", new b.u.b.b_2.a_2("rating_total_count", "TEXT", false, 0));
        HashSet<b.u.b.b_2.b_3> hashSet9 = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet10 = new HashSet<>(0);
        b.u.b.b_2 expected5 = new b.u.b.b_2("Favorite", hashMap5, hashSet9, hashSet10);
        b.u.b.b_2 found5 = b.u.b.b_2.a(db, "Favorite");
        if (!expected5.equals(found5)) {
            throw new IllegalStateException("Migration didn't properly handle Favorite(ir.bravovan.et.Models.Favorite).\n Expected:\n"
                    + expected5 + "\n Found:\n" + found5);
        }
        HashMap<String, b.u.b.b_2.a_2> hashMap6 = new HashMap<>(2);
        hashMap6.put("value", new b.u.b.b_2.a_2("value", "TEXT", false, 0));
        // Insertion order into the map does not matter; value and key appear here in the reverse
        // of their order in a.
        hashMap6.put("key", new b.u.b.b_2.a_2("key", "TEXT", true, 1));
        HashSet<b.u.b.b_2.b_3> hashSet11 = new HashSet<>(0);
        HashSet<b.u.b.b_2.d_2> hashSet12 = new HashSet<>(0);
        b.u.b.b_2 expected6 = new b.u.b.b_2("KeyValue", hashMap6, hashSet11, hashSet12);
        b.u.b.b_2 found6 = b.u.b.b_2.a(db, "KeyValue");
        // This is the last check; passing it means all six tables matched.
        if (!expected6.equals(found6)) {
            throw new IllegalStateException("Migration didn't properly handle KeyValue(ir.bravovan.et.Models.KeyValue).\n Expected:\n"
                    + expected6 + "\n Found:\n" + found6);
        }
    }
}
