package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The story tray: the users who have stories. */
public class HR_StoryModel implements Serializable {
    @SerializedName("tray")
    private ArrayList<HR_TrayModel> tray;

    public ArrayList<HR_TrayModel> getTray() {
        return tray;
    }
}
