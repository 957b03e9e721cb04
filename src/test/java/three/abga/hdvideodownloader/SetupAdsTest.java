/*
 * Tests how SetupAds picks the stored front count from the JSON config, the device's VPN state and
 * a country look-up served by a local MockWebServer. setUp points ApiManager's static lookup URL
 * at the mock server and marks every network as non-VPN. Each case builds a JsonData with fixed
 * counts (front 5, blocked 7, VPN 9), runs SetupAds, waits for its completion callback and then
 * reads Front_cnt from preferences. The server's request count shows when the look-up was skipped.
 */
package three.abga.hdvideodownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.androidfung.geoip.api.ApiManager;
import com.sdk.ads.sdkData.JsonData;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.atomic.AtomicInteger;

import three.abga.hdvideodownloader.HR_Apis.SetupAds;

/** SetupAds's rules: which front count the country, the VPN and the look-up choose. */
public class SetupAdsTest extends AppTestBase {
    MockWebServer geo;
    Activity activity;
    /**
     * Counts completion callbacks; frontCount waits for one more than the value before its call,
     * so several calls in one test each wait for their own callback.
     */
    final AtomicInteger closed = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        geo = new MockWebServer();
        geo.start();
        // LOOKUP_URL is a static field, so it must be redirected before SetupAds runs or the
        // look-up would not reach the mock server.
        ApiManager.LOOKUP_URL = geo.url("/json").toString();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each test starts with non-VPN networks, so only aVpnTakesTheVpnCount sees a VPN.
        networks(false);
    }

    @After
    public void tearDown() throws Exception {
        geo.shutdown();
    }

    /** Every network of the device, with or without VPN transport. */
    void networks(boolean vpn) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each network gets new capabilities: with vpn it gains the VPN transport and loses
        // NOT_VPN, otherwise it only gains NOT_VPN.
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            if (vpn) {
                shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
                shadowOf(caps).removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
            } else {
                shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
            }
            shadowOf(cm).setNetworkCapabilities(network, caps);
        }
    }

    JsonData data(int countryFlag) {
        // The blocked list is lowercase "in,pk" while the look-up answers "IN" or "PK", and those
        // still count as blocked, so the match ignores case.
        return GSON.fromJson("{\"Country_Flag\":" + countryFlag + ",\"BLOCKED_COUNTRIES\":\"in,pk\",\"Front_cnt\":5,"
                + "\"Front_cnt_blocked\":7,\"VPN_cnt\":9}", JsonData.class);
    }

    int frontCount(int countryFlag, MockResponse answer) throws Exception {
        // A null answer queues nothing, for cases where no request is expected.
        if (answer != null) {
            geo.enqueue(answer);
        }
        int before = closed.get();
        SetupAds.SetupAds(data(countryFlag), activity, closed::incrementAndGet);
        waitFor(() -> closed.get() == before + 1);
        return prefs().getFront_cnt();
    }

    static MockResponse country(String code) {
        return new MockResponse().setBody("{\"countryCode\":\"" + code + "\"}");
    }

    @Test
    public void flagZeroTakesTheFrontCountWithNoLookUp() throws Exception {
        // Flag 0 stores the front count of 5 and never contacts the server.
        assertEquals(5, frontCount(0, null));
        assertEquals(0, geo.getRequestCount());
    }

    @Test
    public void flagOneGivesBlockedCountriesTheBlockedCount() throws Exception {
        // Flag 1: a blocked country ("IN") gets the blocked count 7; others, and a body with no
        // countryCode, get 5.
        assertEquals(7, frontCount(1, country("IN")));
        assertEquals(5, frontCount(1, country("US")));
        assertEquals(5, frontCount(1, new MockResponse().setBody("{}")));
    }

    @Test
    public void flagTwoGivesBlockedCountriesTheFrontCount() throws Exception {
        // Flag 2 reverses this: blocked "PK" gets 5, while "US" and a body without a code get 7.
        assertEquals(5, frontCount(2, country("PK")));
        assertEquals(7, frontCount(2, country("US")));
        assertEquals(7, frontCount(2, new MockResponse().setBody("{}")));
    }

    @Test
    public void aFailedLookUpTakesTheFrontCount() throws Exception {
        // A server error gives 5 under both flags; under flag 2 that differs from an empty body,
        // which gives 7.
        assertEquals(5, frontCount(1, new MockResponse().setResponseCode(500)));
        assertEquals(5, frontCount(2, new MockResponse().setResponseCode(500)));
    }

    @Test
    public void withNoNetworkFlagsOneAndTwoTakeTheFrontCount() throws Exception {
        // With no networks, neither flag makes a request and both fall back to 5.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        assertEquals(5, frontCount(1, null));
        assertEquals(5, frontCount(2, null));
        assertEquals(0, geo.getRequestCount());
    }

    @Test
    public void aVpnTakesTheVpnCount() throws Exception {
        // A VPN gives 9 under both flags before any look-up, shown by the server seeing no
        // request.
        networks(true);
        assertEquals(9, frontCount(1, null));
        assertEquals(9, frontCount(2, null));
        assertEquals(0, geo.getRequestCount());
    }
}
