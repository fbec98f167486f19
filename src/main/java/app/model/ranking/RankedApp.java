/*
 * Gson target for one ranking entry. Every field, including rank and installs, is a string, so
 * comparing them as text puts "10" before "9".
 */
package app.model.ranking;

import com.google.gson.annotations.SerializedName;

public class RankedApp {
    @SerializedName("id")
    public String rankedAppId;

    @SerializedName("name")
    public String name;

    @SerializedName("category")
    public String category;

    /**
     * These keys are rankcat, rankfilter and packagename, written without the underscores used by
     * the other models.
     */
    @SerializedName("rankcat")
    public String rankCategory;

    @SerializedName("rank")
    public String rank;

    @SerializedName("packagename")
    public String packageName;

    @SerializedName("icon")
    public String icon;

    @SerializedName("rankfilter")
    public String rankFilter;

    @SerializedName("installs")
    public String installs;

    @SerializedName("developer")
    public String developer;

    public String getCategory() { return category; }
    public String getInstalls() { return installs; }
    public String getRankCategory() { return rankCategory; }
    public String getRankFilter() { return rankFilter; }
}
