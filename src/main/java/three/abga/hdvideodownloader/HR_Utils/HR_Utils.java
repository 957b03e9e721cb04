package three.abga.hdvideodownloader.HR_Utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import three.abga.hdvideodownloader.HR_sdkData.HR_Common;

/** The downloader's folders, its file download and small helpers. */
public class HR_Utils {
    public static final String APP_FOLDER = "HD Video Downloader";
    public static File RootDirectoryInstaShow = new File(Environment.getExternalStorageDirectory(), APP_FOLDER + "/Instagram");
    public static File RootDirectoryFacebookShow = new File(Environment.getExternalStorageDirectory(), APP_FOLDER + "/Facebook");
    public static File RootDirectoryTwitterShow = new File(Environment.getExternalStorageDirectory(), APP_FOLDER + "/Twitter");

    /** The Twitter look-up endpoint; points at the stub server on this machine. */
    public static String TWITTER_URL = "http://127.0.0.1:18080/twitter";
    /** Instagram's login page, story tray and a user's stories; they point at the stub server. */
    public static String INSTAGRAM_LOGIN_URL = "http://127.0.0.1:18080/instagram/accounts/login/";
    public static String INSTAGRAM_STORIES_URL = "http://127.0.0.1:18080/instagram/reels_tray/";
    public static String INSTAGRAM_FULL_DETAIL_URL = "http://127.0.0.1:18080/instagram/full_detail_info/";

    private static final ExecutorService downloads = Executors.newSingleThreadExecutor();

    public static void createFileFolder() {
        RootDirectoryInstaShow.mkdirs();
        RootDirectoryFacebookShow.mkdirs();
        RootDirectoryTwitterShow.mkdirs();
    }

    public static void ShareApp(Context context) {
        HR_Common.ShareApp(context);
    }

    public static void setToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Copies the stream to its end (InputStream.transferTo needs Android 13). */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Fetches url into folder/fileName off the main thread, then toasts the result on it.
     * Android's DownloadManager does not download under Robolectric, so the app writes the file.
     */
    public static void download(Context context, String url, File folder, String fileName) {
        Handler main = new Handler(Looper.getMainLooper());
        downloads.execute(() -> {
            String result;
            try {
                folder.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(folder, fileName))) {
                    copy(in, out);
                }
                result = "Downloaded: " + fileName;
            } catch (Exception e) {
                result = "Download failed: " + e.getMessage();
            }
            String message = result;
            main.post(() -> setToast(context, message));
        });
    }
}
