/*
 * Gson targets for categories: CategoryInfo keeps every field as a string and is Serializable, and
 * CategoryListResponse wraps a "results" array of them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryInfo implements Serializable {

    @SerializedName("id")
    public String categoryId;

    @SerializedName("name")
    public String name;

    @SerializedName("category_type")
    public String categoryType;

    @SerializedName("url")
    public String url;

    public String getUrl() { return url; }

    public static class CategoryListResponse {
        @SerializedName("results")
        public List<CategoryInfo> results;
    }
}
