/*
 * Maps the "TWUser" JSON key onto an HR_User field; the accessors are named getUser and setUser,
 * but Gson matches on the key.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HR_UserDetailModel implements Serializable {

    @SerializedName("TWUser")
    private HR_User TWUser;

    public HR_User getUser() {
        return this.TWUser;
    }

    public void setUser(HR_User user) {
        this.TWUser = user;
    }
}
