/*
 * Drives the splash screen against a local MockWebServer that answers its config request. Each
 * test queues a JSON body, builds HR_SplashActivity, and waits until the controller's start list
 * has entries. It then checks the stored preferences, the controller's skip/exit and start lists,
 * and which screen is started next. The server is started and its URL written into
 * HR_APIClient.BASE_URL before every test, and it is shut down after. Other cases check that an
 * unreadable answer or a closed server both lead to HR_HomeActivity, and that the maintenance flag
 * holds the splash on its dialog.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sdk.ads.sdkData.AppPrefrence;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import three.abga.hdvideodownloader.HR_Activitys.HR_Short;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_HomeActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_SkipActivity;
import three.abga.hdvideodownloader.HR_sdkActivity.HR_SplashActivity;
import three.abga.hdvideodownloader.HR_sdkData.HR_APIClient;
import three.abga.hdvideodownloader.HR_sdkData.HR_AppController;

/** The launch: the splash loads the config, stores it and moves on. */
public class LaunchTest extends AppTestBase {
    /**
     * A fresh server for each test; it answers queued responses in order, so each launch must
     * enqueue the body its one config request should get.
     */
    MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // The static base URL is rewritten before any activity is built, so the splash's request
        // goes to this server.
        HR_APIClient.BASE_URL = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Queues the body before building the splash, because the config request is sent during setup.
     * It returns once startactivitysdkdatashowing has entries, which is the sign used here that
     * the answer was parsed and stored.
     */
    HR_SplashActivity launch(String body) throws Exception {
        server.enqueue(new MockResponse().setBody(body));
        HR_SplashActivity splash = Robolectric.buildActivity(HR_SplashActivity.class).setup().get();
        waitFor(() -> !HR_AppController.getInstance().startactivitysdkdatashowing.isEmpty());
        return splash;
    }

    @Test
    public void launchStoresTheConfigAndLandsOnTheSkipScreen() throws Exception {
        HR_SplashActivity splash = launch(configJson(server.url("/").toString()));

        // takeRequest blocks for at most one second and returns null if nothing arrived, so a
        // missing request fails the path checks below.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/prelax_sdk/SDK-2/Web-services/Displayrecord.php?PackageName=three.abga.hdvideodownloader&"));
        assertTrue(request.getPath(), request.getPath().endsWith("RCOUNT=1"));
        AppPrefrence prefs = prefs();
        assertEquals("on", prefs.getAds_On_Off());
        assertEquals("on", prefs.getSkip_Show());
        assertEquals("Inter", prefs.getBackPress_Priority());
        assertEquals(3, prefs.getBack_cnt());
        assertEquals(2, prefs.getFront_cnt());
        assertEquals("stub-interstitial", prefs.getAM_INTERTITIAL());
        assertEquals("stub-app-open", prefs.getAM_BETA());
        assertEquals(4, HR_Short.VideoCnt);
        // 2 hotlinks, 2 cross-platform apps 5 times, 1 account-wise app
        assertEquals(13, HR_AppController.getInstance().skip_exitsdkdatashowing.size());
        assertEquals(4, HR_AppController.getInstance().startactivitysdkdatashowing.size());

        // Nothing is started right after the config loads; the hand-off to the next screen comes
        // after a delay, which 7000 ms of idle clock covers.
        assertNull(nextStarted());
        idleFor(7000);
        Intent next = nextStarted();
        assertEquals(HR_SkipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("my_boolean_key", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAnAnswerItCannotReadOrTheServerDownTheLaunchGoesHome() throws Exception {
        // An empty JSON object has none of the expected fields; this case and the closed server
        // below must both fall back to HR_HomeActivity.
        server.enqueue(new MockResponse().setBody("{}"));
        assertLandsHome();
        // With the server shut down, the next request cannot connect, which takes the splash
        // through the same client's failure path.
        server.shutdown();
        assertLandsHome();
    }

    /**
     * Builds a new splash and advances the clock one second at a time until some activity is
     * started, so no fixed delay is needed for either failure path. It then checks that the first
     * started screen is HR_HomeActivity.
     */
    void assertLandsHome() throws Exception {
        Robolectric.buildActivity(HR_SplashActivity.class).setup();
        List<Intent> started = new ArrayList<>();
        waitFor(() -> {
            idleFor(1000);
            Intent next = nextStarted();
            if (next != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        assertEquals(HR_HomeActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void smallerCrossPlatformListsRepeatMoreOften() throws Exception {
        String base = server.url("/").toString();
        // with no list at all the rest of the config is still taken
        launch(configJson(base).replaceFirst("\"cross_platform_data\": \\[[^\\]]*\\]", "\"cross_platform_data\": null"));
        assertEquals("on", prefs().getSkip_Show());
        assertEquals(2, HR_AppController.getInstance().skip_exitsdkdatashowing.size());
        // Each pair is a list size and the repeat count the test expects. Sizes sit on both sides
        // of 10, 20, 30 and 40: up to 10 apps repeat five times, 11 to 19 four times, 20 to 40
        // twice, and 41 once.
        int[][] sizeAndRepeats = {{10, 5}, {11, 4}, {19, 4}, {20, 2}, {21, 2}, {29, 2}, {30, 2}, {40, 2}, {41, 1}};
        for (int[] c : sizeAndRepeats) {
            StringBuilder apps = new StringBuilder();
            for (int i = 0; i < c[0]; i++) {
                // Builds c[0] comma-separated objects named App 0, App 1… with packages p0, p1…;
                // the comma is skipped before the first.
                apps.append(i == 0 ? "" : ",").append("{\"app_name\":\"App ").append(i).append("\",\"package_name\":\"p").append(i).append("\"}");
            }
            String body = configJson(base).replaceFirst("\"cross_platform_data\": \\[[^\\]]*\\]", "\"cross_platform_data\": [" + apps + "]");
            // Both controller lists are cleared first because they keep their entries between
            // launches, and launch waits for the start list to fill again.
            HR_AppController.getInstance().skip_exitsdkdatashowing.clear();
            HR_AppController.getInstance().startactivitysdkdatashowing.clear();
            launch(body);
            // 2 hotlinks, then the list c[1] times and the account-wise app once when it repeats
            int expected = 2 + c[0] * c[1] + (c[1] > 0 ? 1 : 0);
            assertEquals("size " + c[0], expected, HR_AppController.getInstance().skip_exitsdkdatashowing.size());
        }
    }

    @Test
    public void maintenanceFlagShowsTheDialogWhoseButtonOpensCurl() throws Exception {
        // Flipping CF to "true" in the config turns on the maintenance dialog.
        HR_SplashActivity splash = launch(configJson(server.url("/").toString()).replace("\"CF\": \"false\"", "\"CF\": \"true\""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's update button sends an ACTION_VIEW intent for this package's store page.
        dialog.findViewById(com.sdk.ads.R.id.sdk_update).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=three.abga.hdvideodownloader", store.getDataString());
        // Even after the clock passes the 7000 ms used for the normal hand-off, no next screen
        // starts and the splash stays open, so the dialog blocks the launch.
        idleFor(7000);
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
    }
}
