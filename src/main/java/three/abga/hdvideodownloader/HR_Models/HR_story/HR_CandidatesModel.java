/*
 * Holds one media version's URL, as parsed by Gson from the url key.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HR_CandidatesModel implements Serializable {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
