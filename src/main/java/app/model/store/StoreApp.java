/*
 * Serializable Gson target for an app in a store listing. The ratings are kept as strings exactly
 * as received, and no size or description is mapped.
 */
package app.model.store;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreApp implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("package_name")
    public String packageName;

    @SerializedName("url")
    public String url;

    @SerializedName("rating_total")
    public String ratingTotal;

    @SerializedName("rating_total_count")
    public String ratingTotalCount;
}
