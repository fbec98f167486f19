package app.loader;

import c.d.d.c.a_2;

import app.model.ranking.RankedApp;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class WishlistLoader
extends a_2<List<RankedApp>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters.
     */
    public WishlistLoader(AppRequestManager appRequestManager) {
    }
}
