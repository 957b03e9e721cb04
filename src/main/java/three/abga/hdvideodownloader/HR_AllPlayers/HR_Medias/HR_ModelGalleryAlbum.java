package three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** An image album: its name and photos; the first photo is its cover. */
public class HR_ModelGalleryAlbum implements Serializable {
    private final String name;
    private final List<HR_ModelGalleryPhoto> albumPhotos = new ArrayList<>();

    public HR_ModelGalleryAlbum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<HR_ModelGalleryPhoto> getAlbumPhotos() {
        return albumPhotos;
    }

    public String getCoverUri() {
        return albumPhotos.get(0).getPhotoUri();
    }
}
