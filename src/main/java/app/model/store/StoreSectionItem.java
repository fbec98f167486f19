/*
 * Gson target for a section entry; the image field is read from the "img" key.
 */
package app.model.store;

import com.google.gson.annotations.SerializedName;

public class StoreSectionItem {
    @SerializedName("id")
    public String itemId;

    @SerializedName("name")
    public String name;

    @SerializedName("img")
    public String image;
}
