/*
 * Checks how the ad SDK falls back to its house ads under Robolectric. Each setUp gives a fresh
 * activity and container, stores non-empty unit ids in the shared preferences and turns house ads
 * on. The tests then call the SDK's static entry points and inspect what lands in the container or
 * in the latest dialog that is still showing. Native slots are expected to fill only after queued
 * work runs. Interstitial and back-press cadence are read through the SDK's static counters. Store
 * links are checked through the activity's next started intent, and some tests reset SDK state
 * partway to run a second case from empty.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.R;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllOnlySDKAds;
import com.sdk.ads.adsCode.SplashBetaAds;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/** The ad SDK with the network's ads failing every load: its own house ads take over. */
public class SdkAdsTest extends AppTestBase {
    /**
     * Assertions check membership in these two names, not one exact name, so they pass whichever
     * house ad the SDK picks.
     */
    static final List<String> HOUSE_ADS = Arrays.asList("Video Editor", "Status Saver");

    AppCompatActivity activity;
    FrameLayout container;

    @Before
    public void setUp() throws Exception {
        activity = newScreen();
        container = new FrameLayout(activity);
        // Every unit id is given a non-empty value so that each network load step is attempted;
        // emptyUnitIdsSkipTheirSteps clears some of them again to see those steps skipped.
        AppPrefrence prefs = prefs();
        prefs.setAM_NATIVE_BIG_HOME("native-unit");
        prefs.setAM_NATIVE_BANNER_HOME("banner-unit");
        prefs.setAM_RECT_BIG_HOME("rect-unit");
        prefs.setAM_INTERTITIAL("interstitial-unit");
        prefs.setAM_BETA("app-open-unit");
        houseAdsOn(activity);
    }

    static AppCompatActivity newScreen() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Returns null when the view holds no house ad name field, so callers can assert that a slot
     * has not been filled yet.
     */
    static String houseAdName(View view) {
        TextView name = view.findViewById(R.id.sdk_ad_name);
        return name == null ? null : name.getText().toString();
    }

    /**
     * A latest dialog that was already dismissed yields null, so in the interstitial loop a dialog
     * closed on an earlier screen does not count as shown on the current one.
     */
    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void everyAdSlotEndsWithTheHouseAd() {
        // The four native slot methods share the (activity, container) signature, so one loop runs
        // them all against the same container; the child count of 1 shows each call replaces the
        // previous slot's content rather than adding to it.
        List<BiConsumer<AppCompatActivity, ViewGroup>> slots = Arrays.asList(AllCommonAds::NativeAd, AllCommonAds::NativeBanner,
                AllCommonAds::ProductNativeAd, AllCommonAds::CustomeNativeAd);
        for (BiConsumer<AppCompatActivity, ViewGroup> slot : slots) {
            slot.accept(activity, container);
            // Right after the call there is no house ad, and one appears only after idle(), so the
            // fallback is expected to run as queued work and not inline.
            assertNull(houseAdName(container));
            idle();
            assertEquals(1, container.getChildCount());
            assertTrue(HOUSE_ADS.contains(houseAdName(container)));
            // The install button must start an intent whose data is a market details URI for a
            // com.example package.
            container.findViewById(R.id.sdk_ad_install).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id=com.example."));
        }
    }

    @Test
    public void withAdsOffThePlaceholderStays() {
        // With ads off, only the placeholder stays, found by its newdesign half, and no house ad
        // is added even after idling.
        prefs().setAds_On_Off("off");
        AllCommonAds.NativeAd(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.newdesign));
        assertNull(houseAdName(container));
    }

    @Test
    public void withNoHouseAdsTheSlotIsLeftEmpty() {
        // resetSdkState drops the house ads that setUp enabled, so the slot's wrapper view is
        // still added but ends with zero children.
        resetSdkState();
        prefs().setAds_On_Off("on");
        AllCommonAds.NativeBanner(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(0, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void theDesignFlagPicksThePlaceholderHalf() {
        prefs().setAds_On_Off("off");
        // Design_Flag "OLD" shows the oldesign half and hides newdesign, and "new" does the
        // reverse; both are checked without idling, so the choice is made when the slot is built.
        prefs().setDesign_Flag("OLD");
        AllCommonAds.NativeAd(activity, container);
        assertEquals(View.VISIBLE, container.findViewById(R.id.oldesign).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.newdesign).getVisibility());
        prefs().setDesign_Flag("new");
        AllCommonAds.NativeBanner(activity, container);
        assertEquals(View.GONE, container.findViewById(R.id.oldesign).getVisibility());
        assertEquals(View.VISIBLE, container.findViewById(R.id.newdesign).getVisibility());
    }

    @Test
    public void emptyUnitIdsSkipTheirSteps() {
        // With the big native and rectangle unit ids empty, NativeAd shows a house ad with no idle
        // at all, so both network steps are skipped and the fallback is reached at once.
        prefs().setAM_NATIVE_BIG_HOME("");
        prefs().setAM_RECT_BIG_HOME("");
        AllCommonAds.NativeAd(activity, container);
        assertTrue(HOUSE_ADS.contains(houseAdName(container)));

        // Restoring only the rectangle id brings the delay back for ProductNativeAd: no house ad
        // until queued work has run.
        prefs().setAM_RECT_BIG_HOME("rect-unit");
        AllCommonAds.ProductNativeAd(activity, container);
        assertNull(houseAdName(container));
        idle();
        assertTrue(HOUSE_ADS.contains(houseAdName(container)));
    }

    @Test
    public void theHouseInterstitialShowsEveryFrontCountScreens() {
        // With Front_cnt 2 the four fresh screens give shown, not shown, shown, not shown, while
        // FrontshowadsCounter rises once per call to 4.
        prefs().setFront_cnt(2);
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
        boolean[] shown = new boolean[4];
        for (int screen = 0; screen < 4; screen++) {
            AppCompatActivity opened = newScreen();
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(opened);
            Dialog ad = shownDialog();
            shown[screen] = ad != null;
            if (ad != null) {
                // Closing the house interstitial dismisses the dialog but leaves the opened screen
                // running.
                ad.findViewById(R.id.sdk_ad_close).performClick();
                assertFalse(ad.isShowing());
                assertFalse(opened.isFinishing());
            }
        }
        assertTrue(Arrays.equals(new boolean[]{true, false, true, false}, shown));
        assertEquals(4, AllAdsKeyPlace.FrontshowadsCounter);
    }

    @Test
    public void backFinishesTheScreenAfterAHouseAdOnTheBackCountPress() {
        // With Back_cnt 3 the ad appears only on the third press under both "Beta" and "SDK". The
        // second priority's presses 1 and 2 show nothing, so the count starts again after each ad.
        // Every press ends with the screen finishing; on the ad press it is not finishing until
        // close is clicked.
        prefs().setBack_cnt(3);
        for (String priority : Arrays.asList("Beta", "SDK")) {
            prefs().setBackPress_Priority(priority);
            for (int press = 1; press <= 3; press++) {
                AppCompatActivity screen = newScreen();
                AllAdsKeyPlace.CloseActivityWithAds(screen, "True");
                Dialog ad = shownDialog();
                assertEquals(priority + " press " + press, press == 3, ad != null);
                if (ad != null) {
                    assertFalse(screen.isFinishing());
                    ad.findViewById(R.id.sdk_ad_close).performClick();
                }
                assertTrue(priority + " press " + press, screen.isFinishing());
            }
        }
        // Under "Inter" with an interstitial loaded, every press finishes the screen at once and
        // alternetCounter stays 0.
        prefs().setBackPress_Priority("Inter");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        idle();
        for (int press = 1; press <= 3; press++) {
            AppCompatActivity screen = newScreen();
            AllAdsKeyPlace.CloseActivityWithAds(screen, "True");
            assertTrue("Inter press " + press, screen.isFinishing());
        }
        assertEquals(0, AllAdsKeyPlace.alternetCounter);

        // No interstitial asked for and the house ads off: the press still finishes
        resetSdkState();
        // Back_cnt 1 makes the first press the ad press, so this checks that finishing does not
        // depend on any ad being available.
        prefs().setSDK_Show("off");
        prefs().setBack_cnt(1);
        AppCompatActivity screen = newScreen();
        AllAdsKeyPlace.CloseActivityWithAds(screen, "True");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSplashAppOpenPathNavigatesWithOrWithoutAHouseAd() {
        // With Strcheckad set to "StrClosed" the splash path shows the app-open house dialog and
        // starts nothing until the dialog is closed; closing it starts the next screen and
        // finishes the splash.
        AllAdsKeyPlace.Strcheckad = "StrClosed";
        SplashBetaAds.ChangeActivityWithAds(activity, new Intent(activity, AppCompatActivity.class), "true");
        Dialog ad = shownDialog();
        assertNotNull(ad);
        assertNull(nextStarted());
        ad.findViewById(R.id.sdk_ad_close).performClick();
        assertNotNull(nextStarted());
        assertTrue(activity.isFinishing());

        // After resetSdkState the same call starts the next screen and finishes the splash without
        // any dialog.
        resetSdkState();
        AppCompatActivity splash = newScreen();
        SplashBetaAds.ChangeActivityWithAds(splash, new Intent(splash, AppCompatActivity.class), "true");
        assertNotNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theGiftDialogAdOpensTheStorePage() {
        AllOnlySDKAds.SdkDialogAds(activity, three.abga.hdvideodownloader.R.drawable.banner);
        Dialog ad = shownDialog();
        // The name is looked up from the dialog's root view, so houseAdName finds it wherever it
        // sits in the dialog layout.
        assertTrue(HOUSE_ADS.contains(houseAdName(ad.findViewById(R.id.sdk_ad_name).getRootView())));
        ad.findViewById(R.id.sdk_ad_install).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id=com.example."));
    }
}
