/*
 * Queries Android's MediaStore through a content resolver and turns each cursor row into a model
 * object. Videos go through one shared query, getVideos: getVideoFolders collapses its result to
 * one entry per bucket, and getVideoByFolder filters it to a single bucket. Images are grouped
 * into albums by folder name, and songs come back sorted by title. Each query closes its cursor
 * with try-with-resources and yields an empty list when the resolver returns a null cursor.
 */
package three.abga.hdvideodownloader.HR_AllPlayers.HR_Medias;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the device's media store: videos by folder, image albums and songs. */
public class HR_GetMedia {
    /**
     * Used by getVideos and getAudios; getImageFolder queries with the context it is given
     * instead.
     */
    private final Context context;

    public HR_GetMedia(Context context) {
        this.context = context;
    }

    /**
     * getVideos reads these by index: 0 title, 1 display name, 2 data path, 3 size, 4 date added,
     * 5 resolution, 6 duration, 7 bucket id, 8 bucket name. Reordering this array without changing
     * those indexes would mix up the model's fields.
     */
    private static final String[] VIDEO_COLUMNS = {MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BUCKET_ID,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

    /** The size as KB or MB, the date it was added (stored in seconds) and the length as m:ss. */
    private List<HR_VideoModel> getVideos(String selection, String[] selectionArgs) {
        List<HR_VideoModel> videos = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_COLUMNS,
                selection, selectionArgs, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // DURATION is in milliseconds and integer division drops the remainder, so 125999
                // ms becomes 125 s and is shown below as 2:05.
                long seconds = c.getLong(6) / 1000;
                // The date uses the default locale's medium date style. The %d:%02d pattern pads
                // the seconds but not the minutes, so 3725 s reads 62:05 with no hour part.
                videos.add(new HR_VideoModel(c.getString(0), c.getString(1), c.getString(2), Formatter.formatFileSize(context, c.getLong(3)),
                        DateFormat.getDateInstance().format(new Date(c.getLong(4) * 1000)), c.getString(5),
                        String.format("%d:%02d", seconds / 60, seconds % 60), c.getString(7), c.getString(8)));
            }
        }
        return videos;
    }

    /** One video per folder, the folder's newest, in the order the folders are first met. */
    public List<HR_VideoModel> getVideoFolders() {
        // LinkedHashMap keeps insertion order. Because getVideos sorts by DATE_ADDED descending,
        // the first video met for a bucket id is that folder's newest, and the folders come out
        // ordered by their newest video.
        Map<String, HR_VideoModel> folders = new LinkedHashMap<>();
        for (HR_VideoModel video : getVideos(null, null)) {
            // Later, older videos of the same bucket are skipped. A null bucket id is a valid key
            // here too, so all such videos share one entry.
            if (!folders.containsKey(video.getBucketId())) {
                folders.put(video.getBucketId(), video);
            }
        }
        return new ArrayList<>(folders.values());
    }

    public List<HR_VideoModel> getVideoByFolder(String bucket) {
        // The bucket id is bound as a ? argument, so its text is treated as a value. The
        // newest-first order of getVideos applies here as well.
        return getVideos(MediaStore.Video.Media.BUCKET_ID + "=?", new String[]{bucket});
    }

    /** The image albums, each with its photos, grouped by folder name. */
    public List<HR_ModelGalleryAlbum> getImageFolder(Context context) {
        // Keyed by the folder's display name rather than its bucket id, so photos from every
        // folder that shares a name land in one album.
        Map<String, HR_ModelGalleryAlbum> albums = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String name = c.getString(1);
                HR_ModelGalleryAlbum album = albums.get(name);
                // The first photo with a new name creates its album; every later photo with that
                // name is appended to the same list object.
                if (album == null) {
                    album = new HR_ModelGalleryAlbum(name);
                    albums.put(name, album);
                }
                album.getAlbumPhotos().add(new HR_ModelGalleryPhoto(c.getString(0), name));
            }
        }
        return new ArrayList<>(albums.values());
    }

    public List<HR_AudioModel> getAudios() {
        List<HR_AudioModel> audios = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ARTIST};
        try (Cursor c = context.getContentResolver().query(uri, columns, null, null, MediaStore.Audio.Media.TITLE + " ASC")) {
            while (c != null && c.moveToNext()) {
                // Constructor arguments follow the columns array above: path, title, album,
                // artist.
                audios.add(new HR_AudioModel(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return audios;
    }
}
