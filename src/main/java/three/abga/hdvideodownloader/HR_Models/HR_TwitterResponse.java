/*
 * Gson fills this from the keys named in @SerializedName. videos stays null when the JSON has no
 * videos key, and a missing bitrate reads as 0.
 */
package three.abga.hdvideodownloader.HR_Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The Twitter look-up's answer: the tweet's videos with their bit rates. */
public class HR_TwitterResponse {
    @SerializedName("videos")
    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }

    public static class Video {
        @SerializedName("url")
        private String url;

        @SerializedName("bitrate")
        private int bitrate;

        public String getUrl() {
            return url;
        }

        public int getBitrate() {
            return bitrate;
        }
    }
}
