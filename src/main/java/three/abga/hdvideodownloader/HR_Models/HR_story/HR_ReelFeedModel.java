/*
 * Gson fills items from the items array. It stays null, not empty, when the key is absent, so
 * callers need to check it before iterating.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A user's current stories. */
public class HR_ReelFeedModel implements Serializable {
    @SerializedName("items")
    private ArrayList<HR_ItemModel> items;

    public ArrayList<HR_ItemModel> getItems() {
        return items;
    }
}
