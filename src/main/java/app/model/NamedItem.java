/*
 * Serializable Gson target holding a string id and a name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NamedItem implements Serializable {

    @SerializedName("id")
    public String itemId;

    @SerializedName("name")
    public String name;

}
