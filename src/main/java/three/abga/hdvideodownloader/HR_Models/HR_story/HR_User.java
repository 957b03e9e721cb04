package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HR_User implements Serializable {
    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }
}
