package app.loader;

import c.d.d.c.a_2;

import app.model.CategoryRecord;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class InstalledAppsLoader
extends a_2<List<CategoryRecord>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public InstalledAppsLoader(AppRequestManager appRequestManager) {
    }
}
