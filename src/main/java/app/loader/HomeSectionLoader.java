package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.AppListResponse;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class HomeSectionLoader
extends TypeToken<List<AppListResponse.AppInfo>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public HomeSectionLoader(AppRequestManager appRequestManager) {
    }
}
