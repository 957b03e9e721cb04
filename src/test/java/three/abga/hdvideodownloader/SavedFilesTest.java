/*
 * Exercises the screens that show files saved in the Instagram, Facebook and Twitter folders of
 * HR_Utils. A @Before hook empties those folders, calls createFileFolder and clears FileProvider's
 * cached roots, so each test starts from empty folders and shares get URIs for the current storage
 * root. Tests write small files with save and build the saved-list, full-view, video, gallery and
 * web-view activities. They check list counts, the no-result text, the extras passed between
 * screens, share intents with their content URIs, and the toast shown when an app is missing.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_Download_FullViewActivity;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_FcebookSavedVideoActivity;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_InstaSavedVideoActivity;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_SaveVideoOpenActivity;
import three.abga.hdvideodownloader.HR_SavedVideoActivitys.HR_TwitterSavedVideoActivity;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MyGalleryActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_WebviewAcitivity_Status;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;
import three.abga.hdvideodownloader.HR_sdkData.HR_Common;

/** Downloaded files: the saved lists, the full view, the video screen, the gallery and the web view. */
public class SavedFilesTest extends AppTestBase {

    @Before
    public void emptyFolders() {
        // Only files directly inside each folder are deleted; a folder that does not exist makes
        // listFiles return null and is skipped.
        for (File folder : new File[]{HR_Utils.RootDirectoryInstaShow, HR_Utils.RootDirectoryFacebookShow, HR_Utils.RootDirectoryTwitterShow}) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        // Called after the cleanup so the folders exist again, since one test deletes the Twitter
        // folder.
        HR_Utils.createFileFolder();
        // FileProvider keeps the storage root it first saw; each Robolectric test has its own
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
    }

    /**
     * Writes the file name's bytes as its content, so the file exists and is not empty; an
     * existing file of that name is overwritten.
     */
    static File save(File folder, String name) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    @Test
    public void eachSavedScreenListsItsFolderAndRefreshRereadsIt() throws Exception {
        // Each row pairs a saved-files screen with the folder it lists.
        Object[][] screens = {{HR_InstaSavedVideoActivity.class, HR_Utils.RootDirectoryInstaShow},
                {HR_FcebookSavedVideoActivity.class, HR_Utils.RootDirectoryFacebookShow},
                {HR_TwitterSavedVideoActivity.class, HR_Utils.RootDirectoryTwitterShow}};
        for (Object[] screen : screens) {
            File folder = (File) screen[1];
            // One video is saved before the screen is built, so the first count is 1 and the
            // no-result text stays gone.
            save(folder, "a.mp4");
            Activity saved = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            RecyclerView list = saved.findViewById(R.id.rv_fileList);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(View.GONE, saved.findViewById(R.id.tv_NoResult).getVisibility());
            // A picture is added after the screen is built, so only the refresh can bring it in;
            // the count of 2 shows that images are listed alongside videos.
            save(folder, "b.jpg");
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = saved.findViewById(R.id.swiperefresh);
            // The refresh listener is read from SwipeRefreshLayout's private mListener field and
            // called directly, which runs the screen's reload without simulating a swipe.
            ReflectionHelpers.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
            assertEquals(2, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void anEmptyOrMissingFolderShowsTheNoResultText() {
        // The folders are empty after the @Before hook, so the list is empty and the no-result
        // text shows.
        Activity empty = Robolectric.buildActivity(HR_InstaSavedVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_NoResult).getVisibility());
        // delete succeeds here because the folder was emptied; a missing folder must give the same
        // no-result text as an empty one.
        assertTrue(HR_Utils.RootDirectoryTwitterShow.delete());
        Activity missing = Robolectric.buildActivity(HR_TwitterSavedVideoActivity.class).setup().get();
        assertEquals(View.VISIBLE, missing.findViewById(R.id.tv_NoResult).getVisibility());
    }

    @Test
    public void aTapOpensTheFullViewAtThatFileAndPagingMovesOn() throws Exception {
        save(HR_Utils.RootDirectoryFacebookShow, "a.jpg");
        save(HR_Utils.RootDirectoryFacebookShow, "b.mp4");
        Activity saved = Robolectric.buildActivity(HR_FcebookSavedVideoActivity.class).setup().get();
        // Laying the list out with a height of 1920 gives view holders for both rows.
        RecyclerView list = layOut(saved.findViewById(R.id.rv_fileList), 1920);
        // The tap is on adapter position 1, which the full view receives as the Position extra.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent full = nextStarted();
        assertEquals(HR_Download_FullViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(1, full.getIntExtra("Position", -1));
        // The whole file list goes along as a Serializable extra; the code below does not assume
        // its order.
        ArrayList<File> files = (ArrayList<File>) full.getSerializableExtra("ImageDataFile");
        assertEquals(2, files.size());

        HR_Download_FullViewActivity view = Robolectric.buildActivity(HR_Download_FullViewActivity.class, full).setup().get();
        ViewPager pager = view.findViewById(R.id.vp_view);
        assertEquals(1, pager.getCurrentItem());
        // videoAt is the index of b.mp4 in the passed list: 0 when it comes first, otherwise 1, so
        // 1 - videoAt is the picture.
        int videoAt = files.get(0).getName().equals("b.mp4") ? 0 : 1;
        pager.setCurrentItem(1 - videoAt);
        assertEquals(1 - videoAt, pager.getCurrentItem());
        pager.setCurrentItem(videoAt);
        View play = null;
        // The pager keeps several pages as children; the play button found visible is taken as the
        // video page's one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View candidate = pager.getChildAt(i).findViewById(R.id.im_vpPlay);
            if (candidate.getVisibility() == View.VISIBLE) {
                play = candidate;
            }
        }
        play.performClick();
        Intent video = nextStarted();
        assertEquals(HR_SaveVideoOpenActivity.class.getName(), video.getComponent().getClassName());
        // The video screen gets the absolute path of the file at videoAt.
        assertEquals(files.get(videoAt).getAbsolutePath(), video.getStringExtra("PathVideo"));
    }

    @Test
    public void aVideoPlaysPausesOnTouchAndIsSharedToEachApp() throws Exception {
        File video = save(HR_Utils.RootDirectoryInstaShow, "clip.mp4");
        Intent open = new Intent(app(), HR_SaveVideoOpenActivity.class).putExtra("PathVideo", video.getAbsolutePath());
        HR_SaveVideoOpenActivity screen = Robolectric.buildActivity(HR_SaveVideoOpenActivity.class, open).setup().get();
        VideoView player = screen.findViewById(R.id.vv);
        // The video starts playing when the screen opens.
        assertTrue(player.isPlaying());
        long now = SystemClock.uptimeMillis();
        // Each ACTION_DOWN toggles playback: the first pauses and shows playing_status, the second
        // resumes.
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.playing_status).getVisibility());
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(player.isPlaying());

        // Buttons and the package each share targets, in the same order; the last has no package
        // and leaves the choice to the user.
        int[] buttons = {R.id.whatsapp, R.id.facebook, R.id.insta, R.id.more};
        String[] apps = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent sent = nextStarted();
            // A share may be wrapped in a chooser, in which case the real share intent is its
            // EXTRA_INTENT.
            Intent share = Intent.ACTION_CHOOSER.equals(sent.getAction()) ? sent.getParcelableExtra(Intent.EXTRA_INTENT) : sent;
            assertEquals(apps[i], share.getPackage());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream is a content URI from the app's FileProvider authority, with the file
            // name at the end of its path.
            assertEquals("content", uri.getScheme());
            assertEquals("three.abga.hdvideodownloader.provider", uri.getAuthority());
            assertTrue(uri.getPath().endsWith("/clip.mp4"));
        }
    }

    @Test
    public void aMissingAppGivesTheMessage() throws Exception {
        File video = save(HR_Utils.RootDirectoryInstaShow, "clip.mp4");
        Intent open = new Intent(app(), HR_SaveVideoOpenActivity.class).putExtra("PathVideo", video.getAbsolutePath());
        HR_SaveVideoOpenActivity screen = Robolectric.buildActivity(HR_SaveVideoOpenActivity.class, open).setup().get();
        // With activity checks on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves, so the WhatsApp share fails as it would on a device without the
        // app.
        shadowOf(app()).checkActivities(true);
        screen.findViewById(R.id.whatsapp).performClick();
        assertEquals("Whtasapp not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theGalleryTabsListEachPlatformsFiles() throws Exception {
        // One Facebook video and two Instagram pictures; the Twitter folder stays empty.
        save(HR_Utils.RootDirectoryFacebookShow, "f.mp4");
        save(HR_Utils.RootDirectoryInstaShow, "i1.jpg");
        save(HR_Utils.RootDirectoryInstaShow, "i2.jpg");
        HR_MyGalleryActivity_Status gallery = Robolectric.buildActivity(HR_MyGalleryActivity_Status.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = gallery.findViewById(R.id.tabs);
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        assertEquals(3, tabs.getTabCount());
        // Expected counts for the tabs in order, 1, 2 and 0, match the Facebook, Instagram and
        // Twitter folders.
        int[] counts = {1, 2, 0};
        for (int tab = 0; tab < 3; tab++) {
            // Each page is selected and the main thread idled before its fragment's view is read.
            pager.setCurrentItem(tab);
            idle();
            androidx.fragment.app.Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
            RecyclerView list = page.getView().findViewById(R.id.rv_fileList);
            assertEquals(counts[tab], list.getAdapter().getItemCount());
            // An empty page shows the no-result text, and a page with files hides it.
            assertEquals(counts[tab] == 0 ? View.VISIBLE : View.GONE, page.getView().findViewById(R.id.tv_NoResult).getVisibility());
        }
    }

    @Test
    public void thePrivacyPolicyOpensInTheWebViewWithItsTitle() {
        // privacyDialog is given the application context, and starting an activity from outside an
        // activity requires FLAG_ACTIVITY_NEW_TASK, which the next line checks.
        HR_Common.privacyDialog(app());
        Intent intent = nextStarted();
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The web-view screen is built from that same intent, so it shows the title and page it
        // was given.
        HR_WebviewAcitivity_Status web = Robolectric.buildActivity(HR_WebviewAcitivity_Status.class, intent).setup().get();
        assertEquals("Privacy policy", ((android.widget.TextView) web.findViewById(R.id.TVTitle)).getText().toString());
        // The loaded URL is read back from the WebView's shadow.
        assertEquals("http://127.0.0.1:18080/privacy", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
