package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** One story item: an image or a video, each in several sizes, largest first. */
public class HR_ItemModel implements Serializable {
    @SerializedName("image_versions2")
    private HR_ImageVersionModel image_versions2;

    @SerializedName("video_versions")
    private ArrayList<HR_CandidatesModel> video_versions;

    public HR_ImageVersionModel getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<HR_CandidatesModel> getVideo_versions() {
        return video_versions;
    }
}
