package app.loader;

import c.d.d.c.a_2;

import app.model.AppListResponse;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class RecommendedAppsLoader
extends a_2<List<AppListResponse.AppInfo>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public RecommendedAppsLoader(AppRequestManager appRequestManager) {
    }
}
