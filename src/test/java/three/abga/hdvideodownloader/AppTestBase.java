/*
 * Shared setup for Robolectric tests. Before each test it resets the ad SDK's static counters and
 * flags and the HR_Short statics, runs the SDK setup with an empty ad list, and points the three
 * download folders at the current test's external storage. Helpers run the main looper (at once,
 * for a span of app time, or until a condition holds), lay a view out, take the next started
 * activity and read the stub config. houseAdsOn turns ads on in preferences and runs the SDK setup
 * again with the config's ads.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority1GroupTwo;
import com.sdk.ads.adsCode.AllInterstitialAdsPriorityGroupTwo;
import com.sdk.ads.adsCode.SplashBetaAds;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.SdkMainModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import three.abga.hdvideodownloader.HR_Activitys.HR_Short;
import three.abga.hdvideodownloader.HR_Utils.HR_Utils;

/** What the app's tests share: the SDK's static state reset, the looper, the stub config. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * One Gson instance, shared by config() and any subclass, for parsing stub JSON.
     */
    protected static final Gson GSON = new Gson();

    @Before
    public void resetSdkState() {
        // These statics keep their values across tests run in the same process, so each is put
        // back here, and no count or flag from an earlier test decides what this one sees.
        AllAdsKeyPlace.intertitialCounter = 0;
        AllAdsKeyPlace.betaCounter = 0;
        AllAdsKeyPlace.sdkCounter = 0;
        AllAdsKeyPlace.alternetCounter = 0;
        AllAdsKeyPlace.FrontshowadsCounter = 0;
        AllAdsKeyPlace.Backprssornot = 0;
        AllAdsKeyPlace.Strcheckad = "";
        AllInterstitialAdsPriorityGroupTwo.FBCreateLoadedFlag = false;
        AllInterstitialAdsPriorityGroupTwo.FBCreateRequestFlag = false;
        AllInterstitialAdsPriority1GroupTwo.FBCreateLoadedFlag = false;
        AllInterstitialAdsPriority1GroupTwo.FBCreateRequestFlag = false;
        SplashBetaAds.FBCreateLoadedFlag = false;
        SplashBetaAds.FBCreateRequestFlag = false;
        HR_Short.VideoCnt = 0;
        HR_Short.fakevideo = null;
        // Runs the same SDK setup that houseAdsOn uses, but with no activity and an empty ad list.
        new SDKInitForServerData(null, new ArrayList<>(), "", 2);
        // Robolectric gives each test its own external storage; on a device it stays put
        File external = Environment.getExternalStorageDirectory();
        // The folder statics are rebuilt from this test's directory; left alone, they would still
        // point at a previous test's storage.
        HR_Utils.RootDirectoryInstaShow = new File(external, HR_Utils.APP_FOLDER + "/Instagram");
        HR_Utils.RootDirectoryFacebookShow = new File(external, HR_Utils.APP_FOLDER + "/Facebook");
        HR_Utils.RootDirectoryTwitterShow = new File(external, HR_Utils.APP_FOLDER + "/Twitter");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static AppPrefrence prefs() {
        return new AppPrefrence(app());
    }

    protected static void idle() {
        // Runs every task already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Advances the looper clock by millis and runs the delayed tasks that come due, so app
        // timers fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while other threads answer. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds with 10 ms sleeps, so about five seconds of real time plus the idle
        // work; the sleep lets work on other threads finish and post back to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so a timeout fails with this message
        // rather than passing silently.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Measures and lays the view out 1080 pixels wide, so that a list binds its rows. */
    protected static <T extends View> T layOut(T view, int height) {
        // EXACTLY specs force the size to 1080 by height whatever the view asks for; a
        // RecyclerView creates row views only after a layout pass, and returning the view lets a
        // test chain findViewHolderForAdapterPosition.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
        return view;
    }

    protected static Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null if none is left, so
        // each call consumes one intent.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** stubs/config.json, the file the stub server serves, with its media under base. */
    protected static String configJson(String base) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/config.json")), StandardCharsets.UTF_8).replace("{base}", base);
    }

    protected static SdkMainModel config() throws IOException {
        return GSON.fromJson(configJson("http://127.0.0.1:1"), SdkMainModel.class);
    }

    /** Ads "on" with the SDK's own ads showing, and the config's house ads kept. */
    protected static void houseAdsOn(Activity activity) throws IOException {
        AppPrefrence prefs = prefs();
        // Both preferences are written before the setup call below, so it runs with them in place.
        prefs.setAds_On_Off("on");
        prefs.setSDK_Show("on");
        // Unlike the reset before each test, this passes a real activity, the config's ad list and
        // the app's own id.
        new SDKInitForServerData(activity, config().getAds(), BuildConfig.APPLICATION_ID, 2);
    }
}
