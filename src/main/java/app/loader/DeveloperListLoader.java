package app.loader;

import c.d.d.c.a_2;

import app.model.store.StoreApp;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class DeveloperListLoader
extends a_2<List<StoreApp>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public DeveloperListLoader(AppRequestManager appRequestManager) {
    }
}
