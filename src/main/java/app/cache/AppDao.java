/*
 * Declares the cache's queries: favorites found by package name, listed, inserted and deleted;
 * categories inserted in bulk; and key-value Labels found by key and inserted.
 */
package app.cache;

import app.model.CategoryInfo;
import app.model.Favorite;
import app.model.Label;

import java.util.List;

/**
 * The local cache's queries, implemented by AppCacheDao.
 */
public interface AppDao {
    Favorite findFavorite(String packageName);

    List<Favorite> getAllFavorites();

    void insertCategories(CategoryInfo... categories);

    Label findKeyValue(String key);

    void insertKeyValue(Label label);

    void insertFavorite(Favorite favorite);

    void deleteFavorite(Favorite favorite);
}
