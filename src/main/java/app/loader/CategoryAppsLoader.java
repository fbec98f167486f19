package app.loader;

import c.d.d.c.a_2;

import app.model.store.StoreSectionItem;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class CategoryAppsLoader
extends a_2<List<StoreSectionItem>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public CategoryAppsLoader(AppRequestManager appRequestManager) {
    }
}
