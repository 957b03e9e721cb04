/*
 * Gson fills the three fields from the pk, username and profile_pic_url keys. The id is kept as
 * text, and any absent key leaves its field null.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A user of the story tray: id, name and picture. */
public class HR_UserModel implements Serializable {
    @SerializedName("pk")
    private String pk;

    @SerializedName("username")
    private String username;

    @SerializedName("profile_pic_url")
    private String profile_pic_url;

    public String getPk() {
        return pk;
    }

    public String getUsername() {
        return username;
    }

    public String getProfile_pic_url() {
        return profile_pic_url;
    }
}
