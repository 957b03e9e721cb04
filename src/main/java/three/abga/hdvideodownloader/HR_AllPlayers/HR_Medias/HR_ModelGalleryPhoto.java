/*
 * Holds one photo's file path, read from the image DATA column, and the album name it was grouped
 * under; it is immutable and Serializable.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias;

import java.io.Serializable;

/** One photo of an album. */
public class HR_ModelGalleryPhoto implements Serializable {
    private final String photoUri, albumName;

    public HR_ModelGalleryPhoto(String photoUri, String albumName) {
        this.photoUri = photoUri;
        this.albumName = albumName;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public String getAlbumName() {
        return albumName;
    }
}
