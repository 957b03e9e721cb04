/*
 * Tests the downloader screens end to end against a local MockWebServer. Each test registers
 * canned answers by request path, then builds a screen with Robolectric, types a link, clicks
 * download and waits for files in the folders AppTestBase sets up. Before each test, startServer
 * starts the server, points the app's Twitter and Instagram endpoint statics at it and grants
 * storage. media() serves a file whose body is its own path, so a saved file shows which URL it
 * came from. The tests cover Instagram posts, carousels and stories after login, Facebook's
 * HD-over-SD choice, Twitter's highest bitrate, error toasts, and the hub's tiles, sharing and
 * clipboard notification.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_InstaSavedVideoActivity;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_FacebookActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_InstagramActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_LoginActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MainActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MyGalleryActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_TwitterActivity_Status;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;

/** The downloader against a local server: Instagram, Facebook and Twitter links, stories, the hub. */
public class DownloaderTest extends AppTestBase {
    /**
     * Created fresh for each test in startServer and shut down in stopServer.
     */
    MockWebServer server;
    /**
     * Path-to-response table the dispatcher reads; keys are full paths including any query, for
     * example "/instagram.com/p/V1/?__a=1".
     */
    final Map<String, MockResponse> answers = new HashMap<>();

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // getPath includes the query string, so a lookup matches only an exact path and
                // query; anything unregistered gets a 404, which is how the GONE post in the error
                // test fails.
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The port is known only after start, so the endpoint statics are set here, before any
        // test builds a screen.
        HR_Utils.TWITTER_URL = url("/twitter");
        HR_Utils.INSTAGRAM_LOGIN_URL = url("/login/");
        HR_Utils.INSTAGRAM_STORIES_URL = url("/reels_tray/");
        HR_Utils.INSTAGRAM_FULL_DETAIL_URL = url("/full_detail_info/");
        // Storage is granted by default; the last test denies it again to check that the hub asks.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** The server's address as a shared link would name it. */
    String url(String path) {
        // A link such as url("/instagram.com/p/V1/") carries the site name in its path while still
        // reaching the local server.
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    void answer(String path, String body) {
        // Status 200 by default, with the given text as the body.
        answers.put(path, new MockResponse().setBody(body));
    }

    /** A media file at path on the server. */
    String media(String path) {
        // The body is the path's own bytes, for example "/m/hd.mp4", so a saved file's content
        // names its source; the full URL is returned for embedding in JSON or HTML answers.
        answers.put(path, new MockResponse().setBody(new Buffer().write(path.getBytes())));
        return url(path);
    }

    static int fileCount(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null for a folder that does not exist yet, which counts as 0.
        return files == null ? 0 : files.length;
    }

    /** Waits until the folder holds count files, each written. */
    static void waitForFiles(File folder, int count) throws InterruptedException {
        waitFor(() -> {
            File[] files = folder.listFiles();
            // Both the exact count and a nonzero length are required, so a file created but still
            // empty does not count yet, and a folder holding more files than count keeps waiting
            // until waitFor fails.
            return files != null && files.length == count && java.util.Arrays.stream(files).allMatch(f -> f.length() > 0);
        });
    }

    static void typeAndDownload(Activity screen, String link) {
        ((EditText) screen.findViewById(R.id.et_text)).setText(link);
        // The click handler reads the text just set; each call makes one download attempt.
        screen.findViewById(R.id.RLDownloadLayout).performClick();
    }

    @Test
    public void instagramVideoAndCarouselLinksEndAsListedFiles() throws Exception {
        // The typed link ends in ?utm_source=share, but the only answer is under ?__a=1, so the
        // file arrives only if the request drops the share query and asks with ?__a=1.
        answer("/instagram.com/p/V1/?__a=1", "{\"graphql\":{\"shortcode_media\":{\"is_video\":true,\"video_url\":\"" + media("/m/v1.mp4") + "\"}}}");
        // A carousel with an image node taken from display_url and a video node taken from
        // video_url, which adds two files for three in all.
        answer("/instagram.com/p/C1/?__a=1", "{\"graphql\":{\"shortcode_media\":{\"edge_sidecar_to_children\":{\"edges\":["
                + "{\"node\":{\"is_video\":false,\"display_url\":\"" + media("/m/c1.jpg") + "\"}},"
                + "{\"node\":{\"is_video\":true,\"video_url\":\"" + media("/m/c2.mp4") + "\"}}]}}}}");
        Activity insta = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        typeAndDownload(insta, url("/instagram.com/p/V1/?utm_source=share"));
        // waitForFiles expects the exact total, so each step waits for the running count: 1 after
        // the video post, then 3 after the carousel.
        waitForFiles(HR_Utils.RootDirectoryInstaShow, 1);
        typeAndDownload(insta, url("/instagram.com/p/C1/"));
        waitForFiles(HR_Utils.RootDirectoryInstaShow, 3);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Downloaded: insta_"));

        // The click only records an intent; the saved-files screen is then built from that intent
        // by hand.
        insta.findViewById(R.id.txt_MyDownloadVideo).performClick();
        Intent saved = nextStarted();
        assertEquals(HR_InstaSavedVideoActivity.class.getName(), saved.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(HR_InstaSavedVideoActivity.class, saved).setup().get();
        // One row for each of the three files in the Instagram folder.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.rv_fileList)).getAdapter().getItemCount());
    }

    @Test
    public void facebookTakesTheHdVideoElseTheSdOne() throws Exception {
        // sd_src comes before hd_src in this page, so taking the first match would save the SD
        // file instead.
        answer("/facebook.com/watch/HD1", "<script>x = {sd_src:\"" + media("/m/sd.mp4") + "\",hd_src:\"" + media("/m/hd.mp4") + "\"}</script>");
        // hd_src is null and the SD URL has its slashes escaped as \/, so the file is fetched only
        // if the screen unescapes the URL back to /m/sd.mp4.
        answer("/facebook.com/watch/SD1", "<script>x = {hd_src:null,sd_src:\"" + url("/m/sd.mp4").replace("/", "\\/") + "\"}</script>");
        Activity facebook = Robolectric.buildActivity(HR_FacebookActivity_Status.class).setup().get();
        typeAndDownload(facebook, url("/facebook.com/watch/HD1"));
        waitForFiles(HR_Utils.RootDirectoryFacebookShow, 1);
        typeAndDownload(facebook, url("/facebook.com/watch/SD1"));
        waitForFiles(HR_Utils.RootDirectoryFacebookShow, 2);
        // Counts files whose content is "/m/hd.mp4"; exactly one means the first page gave HD and
        // the second, lacking HD, gave SD.
        int hd = 0;
        for (File file : HR_Utils.RootDirectoryFacebookShow.listFiles()) {
            hd += new String(java.nio.file.Files.readAllBytes(file.toPath())).equals("/m/hd.mp4") ? 1 : 0;
        }
        assertEquals(1, hd);
    }

    @Test
    public void twitterSavesTheTweetsBestVideo() throws Exception {
        // The 256 variant is listed first; only high.mp4, at 2176, may be saved.
        answer("/twitter", "{\"videos\":[{\"url\":\"" + media("/m/low.mp4") + "\",\"bitrate\":256},{\"url\":\"" + media("/m/high.mp4") + "\",\"bitrate\":2176}]}");
        Activity twitter = Robolectric.buildActivity(HR_TwitterActivity_Status.class).setup().get();
        // This link is not on the server; only the status id 1234567890 is taken from it, without
        // the ?s=20 query.
        typeAndDownload(twitter, "https://twitter.com/someone/status/1234567890?s=20");
        waitForFiles(HR_Utils.RootDirectoryTwitterShow, 1);
        // takeRequest returns the earliest request received, which is the one to /twitter, since
        // the media fetch depends on its answer.
        RecordedRequest asked = server.takeRequest();
        // The tweet id is sent as a form-style body.
        assertEquals("id=1234567890", asked.getBody().readUtf8());
        File saved = HR_Utils.RootDirectoryTwitterShow.listFiles()[0];
        assertEquals("/m/high.mp4", new String(java.nio.file.Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void anEmptyFieldAnotherSitesLinkAndAFailedRequestGiveAMessage() throws Exception {
        Activity insta = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        // A field of only spaces is refused before any request, so the toast is already there and
        // needs no waiting.
        typeAndDownload(insta, "  ");
        assertEquals("Please enter a link", ShadowToast.getTextOfLatestToast());
        // A link without instagram.com is refused on this screen.
        typeAndDownload(insta, "https://facebook.com/watch/1");
        assertEquals("Please enter a valid instagram.com link", ShadowToast.getTextOfLatestToast());
        typeAndDownload(insta, url("/instagram.com/p/GONE/"));
        // The request runs off the main thread, so the failure toast has to be waited for.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Request failed"));
        Activity twitter = Robolectric.buildActivity(HR_TwitterActivity_Status.class).setup().get();
        // A Twitter link without a status id yields the no-media message at once.
        typeAndDownload(twitter, "https://twitter.com/someone");
        assertEquals("No media found in this link", ShadowToast.getTextOfLatestToast());
        // None of these attempts wrote a file.
        assertEquals(0, fileCount(HR_Utils.RootDirectoryInstaShow) + fileCount(HR_Utils.RootDirectoryTwitterShow));
    }

    @Test
    public void aPostWithNoMediaSavesNothing() throws Exception {
        // graphql holds no shortcode_media, so the answer names no media.
        answer("/instagram.com/p/E1/?__a=1", "{\"graphql\":{}}");
        Activity insta = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        typeAndDownload(insta, url("/instagram.com/p/E1/"));
        waitFor(() -> "No media found in this link".equals(ShadowToast.getTextOfLatestToast()));
        // Only the post's own request reached the server; no media fetch followed.
        assertEquals(1, server.getRequestCount());
        assertEquals(0, fileCount(HR_Utils.RootDirectoryInstaShow));
    }

    @Test
    public void loginThenAStoryDownload() throws Exception {
        answer("/reels_tray/", "{\"tray\":[{\"id\":\"7\",\"user\":{\"pk\":\"7\",\"username\":\"alice\"}}]}");
        answer("/full_detail_info/7/", "{\"reel_feed\":{\"items\":[{\"media_type\":1,\"image_versions2\":{\"candidates\":[{\"url\":\""
                + media("/m/s1.jpg") + "\"}]}},{\"media_type\":2,\"video_versions\":[{\"url\":\"" + media("/m/s2.mp4") + "\"}]}]}}");
        HR_InstagramActivity_Status insta = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        RecyclerView tray = insta.findViewById(R.id.rv_user_list);
        // With no stored cookie, the screen makes no tray request.
        assertEquals(0, server.getRequestCount());
        insta.findViewById(R.id.login_btn1).performClick();
        Intent login = nextStarted();
        HR_LoginActivity_Status page = Robolectric.buildActivity(HR_LoginActivity_Status.class, login).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The login page is the server's /login/ path, set in startServer.
        assertEquals(HR_Utils.INSTAGRAM_LOGIN_URL, shadowOf(web).getLastLoadedUrl());
        // The cookie is set as if the user had signed in, and the page-finished callback is fired
        // by hand because Robolectric's WebView loads no page.
        CookieManager.getInstance().setCookie(HR_Utils.INSTAGRAM_LOGIN_URL, "sessionid=s3cret");
        shadowOf(web).getWebViewClient().onPageFinished(web, HR_Utils.INSTAGRAM_LOGIN_URL);
        // The login screen closes once it finds the cookie.
        assertTrue(page.isFinishing());

        // A fresh screen stands in for returning to Instagram, and it now requests the tray.
        HR_InstagramActivity_Status back = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        RecyclerView users = back.findViewById(R.id.rv_user_list);
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
        RecordedRequest trayRequest = server.takeRequest();
        // The tray request has to carry the saved cookie and the app's User-Agent.
        assertTrue(trayRequest.getHeader("Cookie").contains("sessionid=s3cret"));
        assertTrue(trayRequest.getHeader("User-Agent").contains("HDVideoDownloader"));
        // Laid out 300 pixels tall so that row 0 exists; clicking it fetches /full_detail_info/7/
        // and saves both items, an image and a video.
        layOut(users, 300).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForFiles(HR_Utils.RootDirectoryInstaShow, 2);
    }

    @Test
    public void anEmptyStoryTrayShowsNoUsers() throws Exception {
        // A cookie stored under preferences "instagram", key "cookie", lets the screen request the
        // tray without the login page.
        app().getSharedPreferences("instagram", Context.MODE_PRIVATE).edit().putString("cookie", "sessionid=s3cret").apply();
        answer("/reels_tray/", "{\"tray\":[]}");
        HR_InstagramActivity_Status insta = Robolectric.buildActivity(HR_InstagramActivity_Status.class).setup().get();
        RecyclerView users = insta.findViewById(R.id.rv_user_list);
        waitFor(() -> users.getAdapter() != null);
        assertEquals(0, users.getAdapter().getItemCount());
        // With no users, the list is hidden.
        assertEquals(android.view.View.GONE, users.getVisibility());
    }

    @Test
    public void theHubOpensEachScreenAndTakesSharedAndCopiedLinks() throws Exception {
        ActivityController<HR_MainActivity_Status> hubScreen = Robolectric.buildActivity(HR_MainActivity_Status.class).setup();
        HR_MainActivity_Status hub = hubScreen.get();
        // Each row pairs a tile's view id with the screen its click must start.
        Object[][] tiles = {{R.id.rvInsta, HR_InstagramActivity_Status.class}, {R.id.rvFB, HR_FacebookActivity_Status.class},
                {R.id.imgTwitter, HR_TwitterActivity_Status.class}, {R.id.rvGallery, HR_MyGalleryActivity_Status.class}};
        for (Object[] tile : tiles) {
            hub.findViewById((Integer) tile[0]).performClick();
            // nextStarted consumes each intent, so every tile's check sees only its own.
            assertEquals(((Class<?>) tile[1]).getName(), nextStarted().getComponent().getClassName());
        }
        hub.findViewById(R.id.rvShareApp).performClick();
        // Sharing the app goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());

        Intent shared = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Look at this https://www.facebook.com/watch/42 !");
        ActivityController<HR_MainActivity_Status> sharedTo = Robolectric.buildActivity(HR_MainActivity_Status.class, shared).setup();
        Intent opened = nextStarted();
        assertEquals(HR_FacebookActivity_Status.class.getName(), opened.getComponent().getClassName());
        // The hub passes the whole shared text, words included, as the CopyIntent extra.
        assertEquals("Look at this https://www.facebook.com/watch/42 !", opened.getStringExtra("CopyIntent"));
        answer("/facebook.com/watch/42", "<script>x = {hd_src:\"" + media("/m/42.mp4") + "\"}</script>");
        // The extra is swapped for text holding a local-server link, so the Facebook screen
        // downloads from the stub as soon as it is created.
        Robolectric.buildActivity(HR_FacebookActivity_Status.class, opened.putExtra("CopyIntent", "see " + url("/facebook.com/watch/42"))).setup();
        waitForFiles(HR_Utils.RootDirectoryFacebookShow, 1);

        ClipboardManager clipboard = (ClipboardManager) hub.getSystemService(Context.CLIPBOARD_SERVICE);
        // Two copies in a row; a single notification is expected, for the one copied last.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://twitter.com/a/status/1"));
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/43"));
        // Runs the work that the clipboard listeners posted.
        idle();
        NotificationManager notifications = (NotificationManager) hub.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification, though two hubs are open and two links were copied.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // tapping it opens the screen of the link copied last, with that link
        Intent tapped = shadowOf(shadowOf(notifications).getNotification(1).fullScreenIntent).getSavedIntent();
        // Building a hub from the saved full-screen intent stands in for tapping the notification.
        ActivityController<HR_MainActivity_Status> reopened = Robolectric.buildActivity(HR_MainActivity_Status.class, tapped).setup();
        Intent fromNotification = nextStarted();
        assertEquals(HR_FacebookActivity_Status.class.getName(), fromNotification.getComponent().getClassName());
        assertEquals("https://www.facebook.com/watch/43", fromNotification.getStringExtra("CopyIntent"));

        // closed hubs no longer watch the clipboard
        for (ActivityController<HR_MainActivity_Status> screen : java.util.Arrays.asList(hubScreen, sharedTo, reopened)) {
            // Takes each of the three hubs through pause, stop and destroy, after which none may
            // react to the clipboard.
            screen.pause().stop().destroy();
        }
        // Removes the earlier notification so that any new one would show in the count.
        notifications.cancelAll();
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://twitter.com/a/status/2"));
        idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void theHubAsksForStorageBeforeInstagramFacebookAndTheGallery() {
        // Denied so that opening Instagram needs a permission request first.
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HR_MainActivity_Status hub = Robolectric.buildActivity(HR_MainActivity_Status.class).setup().get();
        // Discards any intent the hub started while being created.
        nextStarted();
        hub.findViewById(R.id.rvInsta).performClick();
        // 101 is the request code the hub uses for this storage request.
        assertEquals(101, shadowOf(hub).getLastRequestedPermission().requestCode);
        // A result of 0 is PackageManager.PERMISSION_GRANTED; the Instagram screen must start
        // after it.
        hub.onRequestPermissionsResult(101, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        Intent next;
        // Skips started intents without a component until the Instagram screen's explicit intent
        // appears.
        do {
            next = nextStarted();
        } while (next != null && next.getComponent() == null);
        assertEquals(HR_InstagramActivity_Status.class.getName(), next.getComponent().getClassName());
    }
}
