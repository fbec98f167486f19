/*
 * Gson wrapper whose "results" array yields SectionRef entries, each carrying a name and a string
 * id.
 */
package app.model.store;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreSectionResponse {
    @SerializedName("results")
    public List<SectionRef> results;

    public static class SectionRef {
        @SerializedName("name")
        public String name;

        @SerializedName("id")
        public String itemId;
    }
}
