package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.store.StoreSectionItem;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class CategoryListLoader
extends TypeToken<List<StoreSectionItem>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public CategoryListLoader(AppRequestManager appRequestManager) {
    }
}
