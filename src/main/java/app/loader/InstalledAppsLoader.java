package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.CategoryRecord;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class InstalledAppsLoader
extends TypeToken<List<CategoryRecord>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public InstalledAppsLoader(AppRequestManager appRequestManager) {
    }
}
