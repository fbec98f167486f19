/*
 * Gson target for a brief app entry: five string fields and, unlike AppInfo, not Serializable.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class AppSummary {
    @SerializedName("package_name")
    public String packageName;

    @SerializedName("name")
    public String name;

    @SerializedName("icon")
    public String icon;

    @SerializedName("size")
    public String size;

    @SerializedName("url")
    public String url;
}
