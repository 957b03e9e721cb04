/*
 * Saves a tweet's video. fetch pulls the numeric status id out of the pasted link and sends it to
 * the Twitter endpoint. It then hands bestVideo's single URL, or an empty list, to downloadAll
 * with the "twitter_" prefix. A link without an id shows a no-media toast and makes no request.
 */
package three.abga.hdvideodownloader.HR_StatusActivitys;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import three.abga.hdvideodownloader.HR_Models.HR_TwitterResponse;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_TwitterSavedVideoActivity;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.R;
import three.abga.hdvideodownloader.databinding.LayoutGlobalUiBinding;

/** Twitter: a tweet's status id goes to the Twitter endpoint, and its best video is saved. */
public class HR_TwitterActivity_Status extends HR_DownloaderActivity_Status {
    /**
     * Matches "status/" or "statuses/" followed by digits, and captures the digits.
     */
    private static final Pattern STATUS_ID = Pattern.compile("status(?:es)?/(\\d+)");

    @Override
    LayoutGlobalUiBinding bindGlobalUi() {
        // Uses the shared layout itself as the content view, since this screen adds nothing around
        // it.
        return DataBindingUtil.setContentView(this, R.layout.layout_global_ui);
    }

    @Override
    String site() {
        return "twitter.com";
    }

    @Override
    File folder() {
        return HR_Utils.RootDirectoryTwitterShow;
    }

    @Override
    Class<?> savedList() {
        return HR_TwitterSavedVideoActivity.class;
    }

    @Override
    void fetch(String link) {
        String id = tweetId(link);
        if (id == null) {
            HR_Utils.setToast(this, getString(R.string.no_media));
            return;
        }
        request(api().callTwitter(HR_Utils.TWITTER_URL, id), response -> downloadAll(bestVideo(response), "twitter_"));
    }

    static String tweetId(String link) {
        Matcher matcher = STATUS_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The video with the highest bit rate, or none. */
    static List<String> bestVideo(HR_TwitterResponse response) {
        List<String> urls = new ArrayList<>();
        HR_TwitterResponse.Video best = null;
        if (response.getVideos() != null) {
            for (HR_TwitterResponse.Video video : response.getVideos()) {
                // The strict greater-than keeps the earlier video on a tie: bit rates 800, 2000,
                // 2000 pick the second one. A null video list leaves best null and the result
                // empty.
                if (best == null || video.getBitrate() > best.getBitrate()) {
                    best = video;
                }
            }
        }
        if (best != null) {
            urls.add(best.getUrl());
        }
        return urls;
    }
}
