/*
 * Concrete database class that builds the open helper from a configuration and empties all six
 * tables in d(). It also gives e() the names of those same tables and creates a single AppCacheDao
 * on demand.
 */
package ir.bravovan.et.database;

import android.content.Context;
import android.os.Looper;

import app.cache.AppCacheDao;
import app.cache.AppDao;
import app.cache.CafeBazaarDatabaseDelegate;

import b.u.g;
import b.u.s;
import b.w.a.a.e;

import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseHandler_Impl extends DatabaseHandler {
  // volatile lets getAppDao read appDao without locking and still see a fully built object.
  public volatile AppDao appDao;

  @Override
  public b.w.a.c_2 a(b.u.a_2 configuration) {
    final s _openCallback = new s(configuration, new CafeBazaarDatabaseDelegate(this, 5), "293b4c852c00a6f97904d05aaedb050a", "42e7a79ebba3075e4125006d15a272d5");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context throws before any helper or config is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.w.a.c_2.b_2 _sqliteConfig = new b.w.a.c_2.b_2(_context, _name, _openCallback);
    // The helper factory is read from configuration.a, cast to e, and given the context, the name
    // and the open callback.
    final b.w.a.c_2 _helper = ((e) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public void d() {
    // Unless e is true, calling this from the main thread throws, so d() must run on a background
    // thread.
    if (!e && Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
    }
    final b.w.a.b_2 _db = ((b.w.a.a.d_2) c_4).a();
    try {
      super.a();
      final b.w.a.b_2 _writableDb = ((b.w.a.a.d_2) c_4).a();
      // All six DELETEs run inside one transaction. If any of them throws,
      // setTransactionSuccessful is skipped, and the finally block still runs.
      d.b(_writableDb);
      ((b.w.a.a.b_2) _writableDb).b.beginTransaction();
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `CafeBazaarApp`");
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `PlayApp`");
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `SubCategories`");
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `Categories`");
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `Favorite`");
      ((b.w.a.a.b_2) _db).b.execSQL("DELETE FROM `KeyValue`");
      ((b.w.a.a.b_2) ((b.w.a.a.d_2) c_4).a()).b.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure: super.f(), then a full WAL checkpoint, then VACUUM only
      // when _frameworkDb.b() returns false.
      super.f();
      final b.w.a.a.b_2 _frameworkDb = (b.w.a.a.b_2) _db;
      _frameworkDb.b("PRAGMA wal_checkpoint(FULL)").close();
      if (!_frameworkDb.b()) {
        _frameworkDb.b.execSQL("VACUUM");
      }
    }
  }

  @Override
  public g e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The six names match the tables cleared in d(); both maps are empty.
    return new g(this, _shadowTablesMap, _viewTables, "CafeBazaarApp","PlayApp","SubCategories","Categories","Favorite","KeyValue");
  }

  @Override
  public AppDao getAppDao() {
    // Double-checked locking: the unlocked fast path returns a set DAO, and the second check under
    // the lock keeps two threads from each creating one.
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppCacheDao(this);
        }
        return appDao;
      }
    }
  }
}
