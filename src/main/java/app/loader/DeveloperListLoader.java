package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.store.StoreApp;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class DeveloperListLoader
extends TypeToken<List<StoreApp>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public DeveloperListLoader(AppRequestManager appRequestManager) {
    }
}
