package app.model;

/**
 * A favorite app: the Favorite table has AppInfo's columns.
 */
public class Favorite extends AppListResponse.AppInfo {
    /**
     * These return the inherited fields as stored, without any decoding.
     */
    public String getSize() { return size; }
    public String getUrl() { return url; }
}
