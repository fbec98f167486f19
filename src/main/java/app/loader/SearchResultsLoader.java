package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.AppSummary;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class SearchResultsLoader
extends TypeToken<List<AppSummary>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public SearchResultsLoader(AppRequestManager appRequestManager) {
    }
}
