/*
 * Holds two nested sections of a Gson-parsed JSON response, the "user_detail" and "reel_feed"
 * objects, each mapped onto its own model through @SerializedName and exposed by plain getters and
 * setters.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HR_FullDetailModel implements Serializable {
    @SerializedName("user_detail")
    private HR_UserDetailModel user_detail;

    @SerializedName("reel_feed")
    private HR_ReelFeedModel reel_feed;

    public HR_UserDetailModel getUser_detail() {
        return this.user_detail;
    }

    public void setUser_detail(HR_UserDetailModel user_detail) {
        this.user_detail = user_detail;
    }

    public HR_ReelFeedModel getReel_feed() {
        return this.reel_feed;
    }

    public void setReel_feed(HR_ReelFeedModel reel_feed) {
        this.reel_feed = reel_feed;
    }
}
