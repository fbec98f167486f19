/*
 * Gson target with a string id and a name, the same shape as RankingResponse.RankingItem.
 */
package app.model.ranking;

import com.google.gson.annotations.SerializedName;

public class RankingNamedItem {
    @SerializedName("id")
    public String itemId;

    @SerializedName("name")
    public String name;
}
