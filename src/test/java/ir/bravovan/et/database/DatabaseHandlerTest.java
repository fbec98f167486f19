/*
 * Exercises the singleton database handler under Robolectric: its DAO's key-value, category and
 * favorite operations, clearing, and how opening reacts to a changed table, a different version
 * number and a changed identity hash. Each test nulls the static instance first so getInstance
 * builds a fresh handler. The helpers reach the SQLiteDatabase behind c_4 through casts, so tests
 * can run raw SQL and count rows. Changes made through raw SQL are only seen on the next open,
 * which is why the last three tests call reopen before querying again.
 */
package ir.bravovan.et.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.cache.AppDao;
import app.model.CategoryInfo;
import app.model.Favorite;
import app.model.Label;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Before
    public void setUp() {
        // Clearing the shared static instance keeps one test's handler, open or closed, from
        // carrying into the next.
        DatabaseHandler.instance = null;
    }

    private static SQLiteDatabase sqlite() {
        // Two casts unwrap c_4 into the b.w.a.a classes and read the SQLiteDatabase from field b.
        // A change in those field types makes them throw ClassCastException.
        return ((b.w.a.a.b_2) ((b.w.a.a.d_2) DatabaseHandler.getInstance().c_4).a()).b;
    }

    /** Closes the database and lets the next getInstance open the file again. */
    private static void reopen() {
        ((b.w.a.a.d_2) DatabaseHandler.getInstance().c_4).close();
        DatabaseHandler.instance = null;
    }

    private static long count(String table) {
        // The table name is pasted between backticks rather than bound, since SQLite binds only
        // values. Callers pass fixed names from this class.
        Cursor cursor = sqlite().rawQuery("SELECT COUNT(*) FROM `" + table + "`", null);
        try {
            // COUNT(*) always yields exactly one row, so moveToFirst needs no check.
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    private static Favorite favorite(String packageName, String name) {
        Favorite favorite = new Favorite();
        favorite.packageName = packageName;
        favorite.name = name;
        return favorite;
    }

    @Test
    public void keyValueIsFoundByKey() {
        AppDao dao = DatabaseHandler.getInstance().getAppDao();
        Label label = new Label();
        label.value = "token-value";
        label.key = "token";
        dao.insertKeyValue(label);

        Label found = dao.findKeyValue("token");
        assertEquals("token-value", found.value);
        assertEquals("token", found.key);
        // An unknown key comes back as null rather than throwing, so callers of findKeyValue have
        // to check the result.
        assertNull(dao.findKeyValue("unknown"));
        // a null key is bound as NULL, which LIKE never matches
        assertNull(dao.findKeyValue(null));
    }

    @Test
    public void categoriesAreInsertedInOneCall() {
        CategoryInfo games = new CategoryInfo();
        games.categoryId = "games";
        games.name = "Games";
        games.categoryType = "1";
        CategoryInfo tools = new CategoryInfo();
        tools.categoryId = "tools";
        tools.name = "Tools";
        tools.url = "/tools";
        // The varargs call stores both objects. Fields left unset are expected as SQL NULL: url on
        // games and categoryType on tools.
        DatabaseHandler.getInstance().getAppDao().insertCategories(games, tools);

        // categoryType is read from the column category_typed, so the field name and the column
        // name differ.
        Cursor cursor = sqlite().rawQuery("SELECT id, name, url, category_typed FROM Categories ORDER BY id", null);
        try {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("games", cursor.getString(0));
            assertEquals("Games", cursor.getString(1));
            assertTrue(cursor.isNull(2));
            assertEquals("1", cursor.getString(3));
            cursor.moveToNext();
            assertEquals("tools", cursor.getString(0));
            assertEquals("/tools", cursor.getString(2));
            assertTrue(cursor.isNull(3));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void favoritesAreFoundListedAndDeleted() {
        AppDao dao = DatabaseHandler.getInstance().getAppDao();
        dao.insertFavorite(favorite("com.example.chess", "Chess"));
        dao.insertFavorite(favorite("com.example.notes", "Notes"));
        // the same package again replaces the row
        dao.insertFavorite(favorite("com.example.notes", "Notes 2"));

        Favorite found = dao.findFavorite("com.example.notes");
        // The name is the replacing one, and developer, never set, comes back null.
        assertEquals("Notes 2", found.name);
        assertNull(found.developer);
        // Two rows rather than three confirm that the repeated package replaced its row instead of
        // adding one.
        assertEquals(2, dao.getAllFavorites().size());

        // A favorite with only the package set and a null name is enough for deleteFavorite to
        // remove the chess row.
        dao.deleteFavorite(favorite("com.example.chess", null));
        assertNull(dao.findFavorite("com.example.chess"));
        List<Favorite> left = dao.getAllFavorites();
        assertEquals(1, left.size());
        assertEquals("com.example.notes", left.get(0).packageName);
    }

    @Test
    public void clearingEmptiesAllTables() {
        DatabaseHandler handler = DatabaseHandler.getInstance();
        Label label = new Label();
        label.value = "v";
        label.key = "k";
        handler.getAppDao().insertKeyValue(label);
        handler.getAppDao().insertFavorite(favorite("com.example.chess", "Chess"));
        CategoryInfo games = new CategoryInfo();
        games.categoryId = "games";
        handler.getAppDao().insertCategories(games);
        // The DAO calls used here do not reach these three tables, so raw SQL gives each one row
        // with only the listed columns filled.
        sqlite().execSQL("INSERT INTO CafeBazaarApp(package_name) VALUES (?)", new Object[] {"com.example.chess"});
        sqlite().execSQL("INSERT INTO PlayApp(id) VALUES (?)", new Object[] {"p1"});
        sqlite().execSQL("INSERT INTO SubCategories(id, category_type) VALUES (?, ?)", new Object[] {1, 2});
        String[] tables = {"CafeBazaarApp", "PlayApp", "SubCategories", "Categories", "Favorite", "KeyValue"};
        for (String table : tables) {
            // The table name is the assertion message, so a failure names the table whose count
            // was off.
            assertEquals(table, 1, count(table));
        }

        // Everything after d() requires all six tables, including those filled by raw SQL, to hold
        // zero rows.
        handler.d();

        for (String table : tables) {
            assertEquals(table, 0, count(table));
        }
    }

    @Test
    public void openingFailsWhenATableDiffersFromTheSchema() {
        // A first query makes the handler create and open the file before the table is swapped
        // underneath it.
        DatabaseHandler.getInstance().getAppDao().findKeyValue("any");
        sqlite().execSQL("DROP TABLE KeyValue");
        // KeyValue is recreated from this bare two-column definition. The catch below expects the
        // next open to reject it with a message naming the table.
        sqlite().execSQL("CREATE TABLE KeyValue (`key` TEXT, `value` TEXT)");
        reopen();

        try {
            DatabaseHandler.getInstance().getAppDao().findKeyValue("any");
            fail("the changed KeyValue table was accepted");
        } catch (IllegalStateException expected) {
            // The thrown message doubles as the assertion text, so a mismatch shows what was
            // actually thrown.
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Migration didn't properly handle KeyValue"));
        }
    }

    @Test
    public void anOtherVersionRebuildsTheTables() {
        DatabaseHandler.getInstance().getAppDao().insertFavorite(favorite("com.example.chess", "Chess"));
        // setVersion writes SQLite's user_version, so the next open sees 4. The assertions then
        // expect the favorite gone and the version read back as 5.
        sqlite().setVersion(4);
        reopen();

        AppDao dao = DatabaseHandler.getInstance().getAppDao();
        assertEquals(0, dao.getAllFavorites().size());
        assertEquals(5, sqlite().getVersion());
    }

    @Test
    public void openingFailsWhenTheIdentityHashDiffers() {
        DatabaseHandler.getInstance().getAppDao().findKeyValue("any");
        // Writing a known string as the stored identity hash lets the catch check that the thrown
        // message quotes it.
        sqlite().execSQL("UPDATE room_master_table SET identity_hash = ? WHERE id = 42", new Object[] {"0123"});
        reopen();

        try {
            DatabaseHandler.getInstance().getAppDao().findKeyValue("any");
            fail("the unknown identity hash was accepted");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("0123"));
        }
    }
}
