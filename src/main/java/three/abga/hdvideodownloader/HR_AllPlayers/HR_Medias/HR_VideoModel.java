/*
 * Holds one video row from HR_GetMedia with size, date and duration already turned into display
 * text, so readers never convert units; it is immutable and Serializable.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias;

import java.io.Serializable;

/** One video of the media store, its fields as the screens show them. */
public class HR_VideoModel implements Serializable {
    private final String title, displayName, data, size, date, resolution, duration, bucketId, bucketName;

    /**
     * Arguments follow the VIDEO_COLUMNS order. bucketId is the raw id that getVideoFolders groups
     * by and getVideoByFolder filters on.
     */
    public HR_VideoModel(String title, String displayName, String data, String size, String date, String resolution, String duration, String bucketId, String bucketName) {
        this.title = title;
        this.displayName = displayName;
        this.data = data;
        this.size = size;
        this.date = date;
        this.resolution = resolution;
        this.duration = duration;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The file path taken from the DATA column.
     */
    public String getData() {
        return data;
    }

    public String getSize() {
        return size;
    }

    public String getDate() {
        return date;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return duration;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }
}
