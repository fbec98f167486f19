package app.loader;

import c.d.d.c.a_2;

import app.model.AppSummary;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class SimilarAppsLoader
extends a_2<List<AppSummary>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters.
     */
    public SimilarAppsLoader(AppRequestManager appRequestManager) {
    }
}
