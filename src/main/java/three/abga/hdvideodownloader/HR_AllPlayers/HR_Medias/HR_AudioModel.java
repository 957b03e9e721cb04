/*
 * Holds one song's path, title, album and artist as read by HR_GetMedia.getAudios; it is immutable
 * once built and Serializable, so it can be put in an Intent extra.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias;

import java.io.Serializable;

/** One song of the media store. */
public class HR_AudioModel implements Serializable {
    private final String aPath, aName, aAlbum, aArtist;

    /**
     * Arguments follow the audio query's column order: DATA, TITLE, ALBUM, ARTIST. Any of them may
     * be null when the store holds no value for that column.
     */
    public HR_AudioModel(String aPath, String aName, String aAlbum, String aArtist) {
        this.aPath = aPath;
        this.aName = aName;
        this.aAlbum = aAlbum;
        this.aArtist = aArtist;
    }

    public String getaPath() {
        return aPath;
    }

    public String getaName() {
        return aName;
    }

    public String getaAlbum() {
        return aAlbum;
    }

    public String getaArtist() {
        return aArtist;
    }
}
