/*
 * Drives the app's shell screens through their own controls and checks each result by the next
 * started intent: a store page, a share chooser, the privacy policy web screen or a named
 * activity. The helpers open a fully set-up activity, click and then run queued work, and step the
 * drawer's slide frame by frame. promotedApps fills the controller's two promoted lists from the
 * config's hotlinks, and the skip, home and more screens then show them. driveDrawer, also used by
 * ShortsTest, turns ads off partway, and that setting stays for the rest of the calling test.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import three.abga.hdvideodownloader.HR_Activitys.HR_HowToUseActivity;
import three.abga.hdvideodownloader.HR_Activitys.HR_MainActivity2;
import three.abga.hdvideodownloader.HR_Activitys.HR_MainActivity3;
import three.abga.hdvideodownloader.HR_Activitys.HR_MainActivity4;
import three.abga.hdvideodownloader.HR_Activitys.HR_Short;
import three.abga.hdvideodownloader.HR_AllPlayers.HR_ActivityPlayerMain;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MainActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_MyGalleryActivity_Status;
import three.abga.hdvideodownloader.HR_StatusActivitys.HR_WebviewAcitivity_Status;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_MoreActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_SkipActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_ThankYouActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;

/** The app's shell: skip, home, more apps, exit, the three hubs and how-to, driven by their controls. */
public class ShellTest extends AppTestBase {

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Work that the click posts has run by the time the caller asserts.
     */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Compares the class name from the intent's component, so only an explicit intent to that
     * screen matches.
     */
    static void assertOpens(Class<?> screen) {
        Intent next = nextStarted();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertStorePage() {
        Intent next = nextStarted();
        // Expects the market details URI for the app's own package.
        assertEquals("market://details?id=three.abga.hdvideodownloader", next.getDataString());
    }

    /**
     * The share intent is wrapped in a chooser; its EXTRA_INTENT carries the app's Play Store link
     * as its text.
     */
    static void assertShareChooser() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=three.abga.hdvideodownloader", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Expects the in-app status web screen with URL and Title extras, not an outside browser
     * intent.
     */
    static void assertPrivacyPolicy() {
        Intent next = nextStarted();
        assertEquals(HR_WebviewAcitivity_Status.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/privacy", next.getStringExtra("URL"));
        assertEquals("Privacy policy", next.getStringExtra("Title"));
    }

    static void promotedApps() throws Exception {
        // Both lists get the same hotlinks; the later counts of 2 in the skip grid and the home
        // list come from them.
        HR_AppController.getInstance().skip_exitsdkdatashowing.addAll(config().getAllHotlink());
        HR_AppController.getInstance().startactivitysdkdatashowing.addAll(config().getAllHotlink());
    }

    /** Runs the drawer's slide to its end, as drawing frames would. */
    static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms, about 1.6 s of simulated time; computeScroll after each frame moves
        // the drawer's slide forward.
        for (int frame = 0; frame < 100; frame++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }

    /** The drawer and more-tools that the hubs share, with ads off. */
    static void driveDrawer(Activity hub) {
        DrawerLayout drawer = hub.findViewById(R.id.drawer_layout);
        // The same navigation_line control opens the drawer and then closes it.
        click(hub, R.id.navigation_line);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        click(hub, R.id.navigation_line);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        click(hub, R.id.llrateapp);
        assertStorePage();
        click(hub, R.id.llshareapp);
        assertShareChooser();
        click(hub, R.id.llpolicy);
        assertPrivacyPolicy();
        click(hub, R.id.llmore);
        assertOpens(HR_MoreActivity.class);
        // Ads are off before the more_tool click, and more_tool must then open HR_MoreActivity;
        // the preference stays off for any later hub in the same test.
        prefs().setAds_On_Off("off");
        click(hub, R.id.more_tool);
        assertOpens(HR_MoreActivity.class);
        click(hub, R.id.llhome);
        assertOpens(HR_HomeActivity.class);
    }

    @Test
    public void skipScreenShowsThePromotedGridAndSkipsHome() throws Exception {
        HR_SkipActivity empty = open(HR_SkipActivity.class);
        // Without promoted apps the no-internet text is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_no_internet).getVisibility());

        promotedApps();
        HR_SkipActivity skip = open(HR_SkipActivity.class);
        assertEquals(View.GONE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        RecyclerView grid = skip.findViewById(R.id.recycler_view);
        // The skip grid lays out three columns and holds the two hotlinks.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        click(skip, R.id.txt_skip);
        Intent home = nextStarted();
        assertEquals(HR_HomeActivity.class.getName(), home.getComponent().getClassName());
        // Skipping opens home with my_boolean_key set true and finishes the skip screen.
        assertTrue(home.getBooleanExtra("my_boolean_key", false));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeButtonsAndDrawerItemsOpenTheirScreens() throws Exception {
        promotedApps();
        prefs().setSkip_Show("on");
        houseAdsOn(null);
        // Ads_On_Off is empty, neither "on" nor "off", and the product slot still shows "Video
        // Editor" without idling.
        prefs().setAds_On_Off("");
        HR_HomeActivity home = open(HR_HomeActivity.class);
        TextView productAd = home.findViewById(R.id.adsContainer1).findViewById(com.sdk.ads.R.id.sdk_ad_name);
        assertEquals("Video Editor", productAd.getText().toString());
        // nodata is expected to be visible even though the list holds two items.
        assertEquals(View.VISIBLE, home.findViewById(R.id.nodata).getVisibility());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(home, R.id.img_share);
        assertShareChooser();
        click(home, R.id.img_rate);
        assertStorePage();
        click(home, R.id.img_privacy);
        assertPrivacyPolicy();
        click(home, R.id.abimg_more);
        assertOpens(HR_MoreActivity.class);
        click(home, R.id.gift);
        assertOpens(HR_MoreActivity.class);

        NavigationView nav = home.findViewById(R.id.nav_view);
        click(home, R.id.drawer);
        settle(home.findViewById(R.id.drawer_layout));
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(nav));
        // Menu items are fired with performIdentifierAction after the drawer is open, not by
        // clicking their views.
        nav.getMenu().performIdentifierAction(R.id.rate, 0);
        assertStorePage();
        nav.getMenu().performIdentifierAction(R.id.share, 0);
        assertShareChooser();
        nav.getMenu().performIdentifierAction(R.id.privacy, 0);
        assertPrivacyPolicy();
        nav.getMenu().performIdentifierAction(R.id.more, 0);
        assertOpens(HR_MoreActivity.class);
    }

    @Test
    public void startAsksForStorageAndCameraThenOpensTheFirstHub() {
        HR_HomeActivity home = open(HR_HomeActivity.class);
        click(home, R.id.img_start);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        // The first start click only asks for three permissions; once they are granted the same
        // click opens HR_MainActivity2.
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(home, R.id.img_start);
        assertOpens(HR_MainActivity2.class);
    }

    @Test
    public void aGrantedPermissionMakesTheAppFolder() {
        HR_HomeActivity home = open(HR_HomeActivity.class);
        File folder = new File(Environment.getExternalStorageDirectory(), "HD Video Downloader");
        // A result of -1 leaves no folder; a result of 0 then creates the "HD Video Downloader"
        // directory under external storage, with no toast.
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertFalse(folder.exists());
        home.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        assertTrue(folder.isDirectory());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeBackChoosesTheExitScreenOrTheExitDialog() throws Exception {
        HR_HomeActivity home = open(HR_HomeActivity.class);
        // Without promoted apps, back shows the exit dialog: No dismisses it and keeps home
        // running, Yes finishes home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertTrue(home.isFinishing());

        promotedApps();
        prefs().setSkip_Show("off");
        HR_HomeActivity withList = open(HR_HomeActivity.class);
        // With promoted apps and Skip_Show off, back starts nothing; with Skip_Show on it opens
        // the thank-you screen and finishes home.
        withList.onBackPressed();
        assertNull(nextStarted());
        prefs().setSkip_Show("on");
        withList.onBackPressed();
        assertOpens(HR_ThankYouActivity.class);
        assertTrue(withList.isFinishing());
    }

    @Test
    public void moreAppsGridOpensTheStorePage() throws Exception {
        promotedApps();
        HR_MoreActivity more = open(HR_MoreActivity.class);
        // The list is laid out at 1920 px so holders are bound; position 1's click opens the store
        // page for that hotlink's package.
        RecyclerView grid = layOut(more.findViewById(R.id.recycler_view), 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.main_click).performClick();
        assertEquals("market://details?id=com.example.musicplayer", nextStarted().getDataString());
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void exitScreenControls() throws Exception {
        HR_ThankYouActivity exit = open(HR_ThankYouActivity.class);
        // House ads are turned on after the exit screen is open, before its controls are clicked.
        houseAdsOn(exit);
        click(exit, R.id.th_share);
        assertShareChooser();
        click(exit, R.id.th_rate);
        assertStorePage();
        click(exit, R.id.th_more);
        assertOpens(HR_MoreActivity.class);
        click(exit, R.id.gift_ad);
        // With ads on, the gift control starts nothing and shows the "Status Saver" house dialog
        // instead.
        assertNull(nextStarted());
        assertEquals("Status Saver", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.sdk.ads.R.id.sdk_ad_name)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        prefs().setAds_On_Off("off");
        idleFor(1500);
        // After ads are off and 1500 ms of simulated time has passed, the same gift control opens
        // HR_MoreActivity.
        exit.findViewById(R.id.gift_ad).performClick();
        assertOpens(HR_MoreActivity.class);
        // No sends the user back to home and finishes the exit screen; Yes on a fresh exit screen
        // only finishes it.
        click(exit, R.id.tvNo);
        assertOpens(HR_HomeActivity.class);
        assertTrue(exit.isFinishing());
        HR_ThankYouActivity again = open(HR_ThankYouActivity.class);
        click(again, R.id.tvYes);
        assertTrue(again.isFinishing());
    }

    @Test
    public void hubsLeadOnToEachOther() {
        // Each hub's main button opens the next hub, and its other buttons open the gallery, the
        // store page, the player, the shorts or the share chooser.
        HR_MainActivity2 hub2 = open(HR_MainActivity2.class);
        click(hub2, R.id.btn_continue);
        assertOpens(HR_MainActivity3.class);
        click(hub2, R.id.btn_myCreation);
        assertOpens(HR_MyGalleryActivity_Status.class);
        click(hub2, R.id.rate_us);
        assertStorePage();

        HR_MainActivity3 hub3 = open(HR_MainActivity3.class);
        click(hub3, R.id.vid_downlaod);
        assertOpens(HR_MainActivity4.class);
        click(hub3, R.id.vid_player);
        assertOpens(HR_ActivityPlayerMain.class);
        click(hub3, R.id.vid_calling);
        assertOpens(HR_Short.class);

        HR_MainActivity4 hub4 = open(HR_MainActivity4.class);
        click(hub4, R.id.vid_downlaod);
        assertOpens(HR_MainActivity_Status.class);
        click(hub4, R.id.vid_share);
        assertShareChooser();
    }

    @Test
    public void eachHubsDrawerAndMoreTools() {
        driveDrawer(open(HR_MainActivity2.class));
        driveDrawer(open(HR_MainActivity3.class));
        driveDrawer(open(HR_MainActivity4.class));
        // Storage permissions are granted before the two status screens open.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        driveDrawer(open(HR_MainActivity_Status.class));
        driveDrawer(open(HR_MyGalleryActivity_Status.class));
    }

    @Test
    public void howToScreenWithItsDrawer() {
        HR_HowToUseActivity howTo = open(HR_HowToUseActivity.class);
        assertTrue(howTo.findViewById(R.id.tvHowToHeadOne).isShown());
        driveDrawer(howTo);
    }
}
