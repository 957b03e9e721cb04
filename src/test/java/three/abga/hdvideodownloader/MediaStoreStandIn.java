/*
 * Answers content queries under the "media" authority from in-memory rows, each row tied to a real
 * file written under external storage. register clears the rows and creates the provider. add
 * writes a file and appends its row to a named table. query picks the table from the URI's second
 * path segment and can filter it on one column's value. The tables map is static, so every
 * provider instance and every test in the same JVM sees the same rows until register clears them.
 */
package three.abga.hdvideodownloader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for the device's media store, for tests: it holds rows for media files that it makes
 * under external storage, and answers queries on its video, image and audio tables.
 */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Maps a table name to its rows, each row a column-to-value map of strings. Rows keep their
     * insertion order within a table, and query returns them in that order.
     */
    static final Map<String, List<Map<String, String>>> tables = new HashMap<>();

    /** Registers the stand-in as the "media" authority, with no rows. */
    static void register() {
        // Clearing first keeps rows added by an earlier test out of this one.
        tables.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Creating the provider with this ProviderInfo routes queries for the media authority to
        // this class.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(info);
    }

    /** Makes the file folder/name and its row in the table ("video", "images" or "audio"). */
    static String add(String table, String folder, String name, String... columnsAndValues) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds its own name as bytes, so it exists and is not empty.
            out.write(name.getBytes());
        }
        Map<String, String> row = new HashMap<>();
        row.put("_data", file.getAbsolutePath());
        // The title drops everything from the first dot: holiday.mp4 gives holiday, and a.b.c
        // gives a.
        row.put("title", name.replaceAll("\\..*", ""));
        row.put("_display_name", name);
        // bucket_id is the hash of the folder name, so files added to the same folder share a
        // bucket and can be selected together.
        row.put("bucket_id", String.valueOf(folder.hashCode()));
        row.put("bucket_display_name", folder);
        // Extra arguments are read as key/value pairs after the base columns are set, so they can
        // override them; an unpaired last key is ignored.
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) {
            row.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        tables.computeIfAbsent(table, t -> new ArrayList<>()).add(row);
        return file.getAbsolutePath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Only a selection of the form column=? is understood: "bucket_id=?" becomes bucket_id,
        // which is matched against selectionArgs[0]. Every row in the table must have the selected
        // column.
        String column = selection == null ? null : selection.replace("=?", "");
        // For the path external/video/media the segments are external, video and media, so index 1
        // picks the video table. An unknown table gives an empty cursor.
        for (Map<String, String> row : tables.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>())) {
            if (column == null || row.get(column).equals(selectionArgs[0])) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Any projected column a row lacks comes back as null.
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
