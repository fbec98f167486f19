package app.loader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import app.model.AppListResponse;
import app.model.CategoryInfo;
import app.model.NamedItem;
import app.model.ranking.RankingResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The store client: each request runs on a background thread and answers its listener on the main
 * looper with the parsed result under one of the type constants below, or with a failure message.
 */
public class AppRequestManager {

    /**
     * Both methods run on the main looper, never on the request thread, so they may touch views.
     */
    public interface ContentListener {
        /**
         * results holds exactly one element, the parsed body, whose class follows type. Gson gives
         * null for an empty body, so results[0] can be null.
         */
        void onResponse(int type, Object... results);

        void onFailure(String message);
    }

    /**
     * A listener shared by several requests tells the answers apart only by these values, so each
     * must stay distinct.
     */
    public static final int categoriesLoaded = 1;
    public static final int filtersLoaded = 2;
    public static final int topAppsLoaded = 3;
    public static final int CATEGORIES = 4;
    public static final int CATEGORY_APPS = 5;
    public static final int APP_DETAIL = 6;
    public static final int DEVELOPER_APPS = 7;
    public static final int SEARCH_RESULTS = 8;
    public static final int CATEGORY_LIST = 9;
    public static final int APPS_PAGE = 10;
    public static final int APP_CATEGORY = 11;

    /** The store server's address; every request url starts with it. */
    public static String baseUrl = "http://127.0.0.1:8080/";

    /**
     * Set lazily under the class lock in getInstance.
     */
    private static AppRequestManager instance;

    private final Gson gson = new Gson();
    // Daemon threads, so pending requests never keep the process alive.
    private final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "store-request");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized AppRequestManager getInstance() {
        if (instance == null) {
            instance = new AppRequestManager();
        }
        return instance;
    }

    /** Sub-categories of a category: List of CategoryRecord. */
    public void loadCategory(String categoryId, ContentListener listener) {
        // baseUrl must end with '/', since paths are appended directly. categoryId is not escaped,
        // so it must not hold '/', '?' or '#'.
        fetch(baseUrl + "category/" + categoryId, new InstalledAppsLoader(this).getType(), CATEGORIES, listener);
    }

    /** All apps of a sub-category: List of AppInfo. The name is not needed by the server. */
    public void requestApps(int recordId, String name, ContentListener listener) {
        fetch(baseUrl + "sub/" + recordId, new HomeSectionLoader(this).getType(), CATEGORY_APPS, listener);
    }

    /** Top-chart categories: RankingResponse. */
    public void loadCategories(ContentListener listener) {
        fetch(baseUrl + "charts/categories", RankingResponse.class, categoriesLoaded, listener);
    }

    /** Top-chart filters: List of RankingNamedItem. */
    public void loadFilters(ContentListener listener) {
        fetch(baseUrl + "charts/filters", new ReviewsLoader(this).getType(), filtersLoaded, listener);
    }

    /** One chart: List of RankedApp, sorted by numeric rank by the server. */
    public void loadTopApps(String categoryId, String filterId, ContentListener listener) {
        fetch(baseUrl + "charts/" + categoryId + "/" + filterId, new FavoritesLoader(this).getType(), topAppsLoaded, listener);
    }

    /** Game or app categories: List of CategoryInfo. */
    public void loadCategories(boolean games, ContentListener listener) {
        fetch(baseUrl + "categories/" + (games ? "games" : "apps"), CategoryInfo.CategoryListResponse.class, CATEGORY_LIST, listener);
    }

    /** One page of apps from a sub-category's url or a page's next url: AppListResponse. */
    public void load(String url, ContentListener listener) {
        fetch(url, AppListResponse.class, APPS_PAGE, listener);
    }

    /** An app with description and screenshots: AppInfo. */
    public void loadApp(String packageName, ContentListener listener) {
        fetch(baseUrl + "app/" + packageName, AppListResponse.AppInfo.class, APP_DETAIL, listener);
    }

    /** An app's sub-category: NamedItem. */
    public void loadAppCategory(String packageName, ContentListener listener) {
        fetch(baseUrl + "app/" + packageName + "/category", NamedItem.class, APP_CATEGORY, listener);
    }

    /** A developer's apps from an app's developer_url: List of StoreApp. */
    public void loadDeveloperApps(String url, ContentListener listener) {
        fetch(url, new DeveloperAppsLoader(this).getType(), DEVELOPER_APPS, listener);
    }

    /** Apps whose name contains the query: List of AppSummary. */
    public void search(String query, ContentListener listener) {
        // Uri.encode escapes reserved characters, so a query holding '&' or '#' stays one
        // parameter.
        fetch(baseUrl + "search?q=" + Uri.encode(query), new SearchResultsLoader(this).getType(), SEARCH_RESULTS, listener);
    }

    /**
     * Every request ends in exactly one callback. A non-200 status, a connection error or
     * malformed JSON all end in onFailure with the exception's toString.
     */
    private void fetch(String url, Type type, int responseType, ContentListener listener) {
        executor.execute(() -> {
            // Made on the worker thread but bound to the main looper, so the callbacks run on the
            // UI thread.
            Handler main = new Handler(Looper.getMainLooper());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // getResponseCode sends the request. Any status but 200, including 204 or a
                // redirect, counts as a failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                Object parsed;
                // Closes the stream even when parsing throws, before anything is posted.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    parsed = gson.fromJson(reader, type);
                }
                // The category list comes wrapped in "results"; callers get the list itself.
                Object result = parsed instanceof CategoryInfo.CategoryListResponse
                        ? ((CategoryInfo.CategoryListResponse) parsed).results : parsed;
                // The listener stays referenced until the main looper runs this, even if its
                // screen has closed by then.
                main.post(() -> listener.onResponse(responseType, result));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e.toString()));
            }
        });
    }
}
