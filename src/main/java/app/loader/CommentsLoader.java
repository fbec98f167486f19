package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.ranking.RankingNamedItem;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class CommentsLoader
extends TypeToken<List<RankingNamedItem>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public CommentsLoader(AppRequestManager appRequestManager) {
    }
}
