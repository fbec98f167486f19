/*
 * Gson maps a paged app list: the "next" key fills nextPage, and each "results" element becomes an
 * AppInfo.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppListResponse {
    @SerializedName("next")
    public String nextPage;

    @SerializedName("results")
    public List<AppInfo> results;

    /**
     * Serializable, so it can travel in a Bundle or Intent. Every scalar field, size and ratings
     * included, stays a String as received.
     */
    public static class AppInfo implements Serializable{

        @SerializedName("package_name")
        public String packageName;

        @SerializedName("name")
        public String name;

        @SerializedName("icon")
        public String icon;

        @SerializedName("size")
        public String size;

        @SerializedName("installs")
        public String installs;

        @SerializedName("rating_total")
        public String ratingTotal;

        @SerializedName("rating_total_count")
        public String ratingTotalCount;

        @SerializedName("developer")
        public String developer;

        @SerializedName("developer_url")
        public String developerUrl;

        @SerializedName("sub_category")
        public String subCategory;

        @SerializedName("description")
        public String description;

        @SerializedName("url")
        public String url;

        /**
         * The mapped key is spelled "cateogry", so JSON must use that spelling to fill category.
         */
        @SerializedName("cateogry")
        public String category;

        @SerializedName("screenshots")
        public List<String> screenshots;

        public String getSubCategory() { return subCategory; }
    }
}
