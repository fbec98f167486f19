/*
 * Uses the same JSON keys as CategoryInfo, but Gson reads "id" and "category_type" as ints, so
 * non-numeric values there fail to parse.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class CategoryRecord {
    @SerializedName("id")
    public int recordId;

    @SerializedName("name")
    public String name;

    @SerializedName("category_type")
    public int categoryType;

    @SerializedName("url")
    public String url;

    public String getUrl() { return url; }
}
