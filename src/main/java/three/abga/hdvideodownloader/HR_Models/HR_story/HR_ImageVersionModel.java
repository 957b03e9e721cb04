/*
 * Wraps the "candidates" JSON array into a list of HR_CandidatesModel objects for Gson; the list
 * stays null when the key is absent.
 */
package three.abga.hdvideodownloader.HR_Models.HR_story;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HR_ImageVersionModel implements Serializable {

    @SerializedName("candidates")
    private ArrayList<HR_CandidatesModel> candidates;

    public ArrayList<HR_CandidatesModel> getCandidates() {
        return candidates;
    }

    public void setCandidates(ArrayList<HR_CandidatesModel> candidates) {
        this.candidates = candidates;
    }
}
