/*
 * Maps one JSON object with its "user", "media_count", "items" and "id" keys through Gson.
 * media_count is read as its own value, not computed from items, so the two can disagree.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HR_TrayModel implements Serializable {

    @SerializedName("user")
    private HR_UserModel user;

    /**
     * Stays 0 when the key is missing, since Gson leaves primitive fields at their default.
     */
    @SerializedName("media_count")
    private int media_count;

    @SerializedName("items")
    private ArrayList<HR_ItemModel> items;

    @SerializedName("id")
    private String id;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public HR_UserModel getUser() {
        return this.user;
    }

    public void setUser(HR_UserModel user) {
        this.user = user;
    }

    public int getMedia_count() {
        return this.media_count;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public ArrayList<HR_ItemModel> getItems() {
        return this.items;
    }

    public void setItems(ArrayList<HR_ItemModel> items) {
        this.items = items;
    }
}
