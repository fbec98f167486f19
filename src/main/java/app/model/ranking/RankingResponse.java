/*
 * Gson wrapper for a "results" array; each element is read into a nested class with a string id
 * and a name.
 */
package app.model.ranking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankingResponse {
    @SerializedName("results")
    public List<RankingItem> results;

    public static class RankingItem {
        @SerializedName("id")
        public String itemId;

        @SerializedName("name")
        public String name;
    }
}
