package app.loader;

import c.d.d.c.a_2;

import app.model.ranking.RankingNamedItem;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class CommentsLoader
extends a_2<List<RankingNamedItem>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters here.
     */
    public CommentsLoader(AppRequestManager appRequestManager) {
    }
}
