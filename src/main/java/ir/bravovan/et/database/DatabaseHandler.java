/*
 * Abstract database class whose getInstance creates one shared instance on first use. That
 * instance is built from ApplicationLoader.instance under the file name "data.db", and the same
 * object is returned afterwards.
 */
package ir.bravovan.et.database;

import app.cache.AppDao;

import b.u.r;

import ir.bravovan.et.ApplicationLoader;

public abstract class DatabaseHandler extends r {
    public static DatabaseHandler instance;

    public abstract AppDao getAppDao();


    /**
     * The method already holds the class lock, so the inner synchronized block re-enters that same
     * lock; instance is only assigned when it is still null.
     */
    public static synchronized DatabaseHandler getInstance() {
        if (instance == null) {
            synchronized (DatabaseHandler.class) {
                ApplicationLoader application = ApplicationLoader.instance;
                // The name is a fixed non-empty constant, so this check cannot throw.
                if ("data.db".trim().length() == 0) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                r.a_2 builder = new r.a_2<>(application, DatabaseHandler.class, "data.db");
                builder.k = false;
                builder.l = true;
                builder.h = true;
                instance = (DatabaseHandler) builder.a();
            }
        }
        return instance;
    }
}
