package app.loader;

import com.google.gson.reflect.TypeToken;

import app.model.ranking.RankedApp;

import java.util.List;

// Only the generic type argument of the superclass is used.
public class WishlistLoader
extends TypeToken<List<RankedApp>> {
    /**
     * The constructor ignores the manager and stores nothing; only the list type matters.
     */
    public WishlistLoader(AppRequestManager appRequestManager) {
    }
}
