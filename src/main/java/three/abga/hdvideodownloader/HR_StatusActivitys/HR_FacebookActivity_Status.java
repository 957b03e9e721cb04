/*
 * Plugs the Facebook screen into the shared downloader flow by naming its layout, host text,
 * folder and saved list. Its fetch downloads the link's HTML on an io thread, pulls one video URL
 * out of it with two regular expressions, and saves the video with the facebook_ prefix. page and
 * videoUrl are static and depend only on their arguments.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import androidx.databinding.DataBindingUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;

import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_FcebookSavedVideoActivity;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.ActivityFacebookBinding;
import three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding;

/** Facebook: the post's page is fetched, and its HD video, else its SD one, is saved. */
public class HR_FacebookActivity_Status extends HR_DownloaderActivity_Status {
    /**
     * Each pattern captures the quoted value after its key and a colon, allowing spaces around the
     * colon; the capture ends at the next double quote.
     */
    private static final Pattern HD = Pattern.compile("hd_src\\s*:\\s*\"([^\"]+)\"");
    private static final Pattern SD = Pattern.compile("sd_src\\s*:\\s*\"([^\"]+)\"");

    @Override
    LayoutGlobalUiBinding bindGlobalUi() {
        ActivityFacebookBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_facebook);
        // Returns the included layout's binding, which the base class stores as ui.
        return binding.layoutGlobalUi;
    }

    @Override
    String site() {
        return "facebook.com";
    }

    @Override
    File folder() {
        return HR_Utils.RootDirectoryFacebookShow;
    }

    @Override
    Class<?> savedList() {
        return HR_FcebookSavedVideoActivity.class;
    }

    @Override
    void fetch(String link) {
        // page runs on the io scheduler through fromCallable, and its exceptions reach request's
        // error toast. Parsing and downloads run on the main thread.
        request(Observable.fromCallable(() -> page(link)), page -> downloadAll(videoUrl(page), "facebook_"));
    }

    static String page(String link) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        connection.setRequestProperty("User-Agent", USER_AGENT);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            HR_Utils.copy(in, out);
            // The body is decoded as UTF-8 regardless of any charset the response declares.
            return out.toString("UTF-8");
        }
    }

    /** The page's HD video URL, else its SD one, else none. */
    static List<String> videoUrl(String page) {
        List<String> urls = new ArrayList<>();
        Matcher hd = HD.matcher(page);
        Matcher sd = SD.matcher(page);
        // HD is searched first, and SD only when there is no HD match. Only the first match
        // counts, so the list holds at most one URL.
        if (hd.find()) {
            // JSON-escaped slashes are undone, so a\/b\/v.mp4 becomes a/b/v.mp4.
            urls.add(hd.group(1).replace("\\/", "/"));
        } else if (sd.find()) {
            urls.add(sd.group(1).replace("\\/", "/"));
        }
        return urls;
    }
}
