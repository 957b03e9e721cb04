/*
 * Decides how many ads to show up front, then loads ads and hands control back once. It stores one
 * of three counts from the ads data in preferences: the VPN count when a network is a VPN,
 * otherwise a count chosen by an asynchronous geo-IP look-up against the blocked-country list, or
 * the normal count when the look-up fails or the checks are skipped. Every path then loads
 * interstitial and splash ads and either shows the maintenance dialog, when the saved CF
 * preference is "true", or calls onAdsClose, so the caller's next step waits on that callback.
 */
package three.abga.hdvideodownloader.HR_Apis;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.androidfung.geoip.api.ApiManager;
import com.androidfung.geoip.model.GeoIpResponseModel;
import com.sdk.ads.SdkController;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.onInterstitialAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;

public class SetupAds  {

    /**
     * Static, so later calls reuse the queue built from the first caller's context.
     */
    private static RequestQueue mVolleyQueue; //request queue for Networking calls.

    /**
     * On the geo-IP paths this returns at once, and the count is saved and onAdsClose fires later
     * from a Volley listener. Each call invokes adsClose at most once, and never when the
     * maintenance dialog is shown.
     */
    public static void SetupAds(final JsonData adsData, final Activity context, final onInterstitialAdsClose adsClose) {

        AppPrefrence appPrefrence = new AppPrefrence(context);

        // One queue serves every look-up.
        if (mVolleyQueue == null) {
            mVolleyQueue = Volley.newRequestQueue(context);
        }
        boolean hasNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworks().length > 0;

        // Flag 1 and flag 2 share the same VPN check but map countries the opposite way. Any other
        // value, or no network to check, skips all network and geo checks, as a failed look-up
        // would.
        if (adsData.getCountryFlag() == 1 && hasNetwork) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networkList = cm.getAllNetworks();

            // The loop stops at the first VPN network, and the look-up below starts only when the
            // last network is reached with none found, so it runs at most once; with three non-VPN
            // networks it starts at i = 2.
            for (int i = 0; i < networkList.length; i++) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(networkList[i]);
                boolean vpnConnect = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                boolean notVpn = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);

                // A network counts as a VPN only when it has VPN transport and lacks the NOT_VPN
                // capability; the VPN count then takes priority over any country rule.
                if (vpnConnect && !notVpn) {
                    appPrefrence.setFront_cnt(adsData.getVPNcnt());
                    AllAdsKeyPlace.LoadInterstitialAds(context);
                    AllAdsKeyPlace.LoadSplashBetaAds(context);
                    // matches reads "true" as a regex with no special characters, so only the
                    // exact string "true" opens the maintenance dialog and withholds onAdsClose.
                    if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                        SdkController.MaintanceDialog(context);
                    }else {
                        AllAdsKeyPlace.LoadInterstitialAds(context);
                        adsClose.onAdsClose();
                    }
                    break;

                } else if (i == networkList.length - 1) {


                    // A new ApiManager for each look-up shares the static queue; the result
                    // arrives through one of the two listeners after SetupAds has returned.
                    ApiManager apiManager = new ApiManager(mVolleyQueue);
                    apiManager.getGeoIpInfo(new Response.Listener<GeoIpResponseModel>() {
                        @Override
                        public void onResponse(GeoIpResponseModel response) {

                            Log.e("SetupAds", "=" + (response.getCountryCode() != null ? response.getCountryCode().toLowerCase() : null));

                            if (response.getCountryCode() != null) {
                                // Both sides are lowercased and the code is matched as a substring
                                // of the whole list string, so code "PK" hits a list such as
                                // "in,pk" and gets the blocked count.
                                if (adsData.getBLOCKEDCOUNTRIES().toLowerCase().contains(response.getCountryCode().toLowerCase())) {

                                    appPrefrence.setFront_cnt(adsData.getFrontcntblocked());

                                } else {
                                    appPrefrence.setFront_cnt(adsData.getFrontCnt());
                                }
                            } else {
                                // A response without a country code is treated as not blocked.
                                appPrefrence.setFront_cnt(adsData.getFrontCnt());
                            }

                            // This tail of ad loads followed by the dialog or the callback is the
                            // same on every path.
                            AllAdsKeyPlace.LoadInterstitialAds(context);
                            AllAdsKeyPlace.LoadSplashBetaAds(context);
                            if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                                SdkController.MaintanceDialog(context);
                            }else {
                                AllAdsKeyPlace.LoadInterstitialAds(context);
                                adsClose.onAdsClose();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e("SetupAds", "=" + error.getMessage());
                            // A failed look-up falls back to the normal count under flag 1 and
                            // flag 2 alike.
                            appPrefrence.setFront_cnt(adsData.getFrontCnt());
                            AllAdsKeyPlace.LoadInterstitialAds(context);
                            AllAdsKeyPlace.LoadSplashBetaAds(context);
                            if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                                SdkController.MaintanceDialog(context);
                            }else {
                                AllAdsKeyPlace.LoadInterstitialAds(context);
                                adsClose.onAdsClose();
                            }
                        }
                    });
                }
            }

        } else if (adsData.getCountryFlag() == 2 && hasNetwork) {
            // Same VPN scan as flag 1; only the country mapping inside the look-up differs.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networkList = cm.getAllNetworks();

            for (int i = 0; i < networkList.length; i++) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(networkList[i]);
                boolean vpnConnect = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                boolean notVpn = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);

                if (vpnConnect && !notVpn) {
                    Log.e("SetupAds", "=VPNConnect");
                    appPrefrence.setFront_cnt(adsData.getVPNcnt());
                    AllAdsKeyPlace.LoadInterstitialAds(context);
                    AllAdsKeyPlace.LoadSplashBetaAds(context);
                    if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                        SdkController.MaintanceDialog(context);
                    }else {
                        AllAdsKeyPlace.LoadInterstitialAds(context);
                        adsClose.onAdsClose();
                    }
                    break;

                } else if (i == networkList.length - 1) {


                    ApiManager apiManager = new ApiManager(mVolleyQueue);
                    apiManager.getGeoIpInfo(new Response.Listener<GeoIpResponseModel>() {
                        @Override
                        public void onResponse(GeoIpResponseModel response) {

                            if (response.getCountryCode() != null) {
                                // Flag 2 inverts flag 1: a listed country gets the normal count,
                                // so list "in,pk" with code "IN" stores getFrontCnt.
                                if (adsData.getBLOCKEDCOUNTRIES().toLowerCase().contains(response.getCountryCode().toLowerCase())) {
                                    Log.e("SetupAds", "=trueee");
                                    appPrefrence.setFront_cnt(adsData.getFrontCnt());

                                } else {
                                    Log.e("SetupAds", "=falseee");
                                    appPrefrence.setFront_cnt(adsData.getFrontcntblocked());
                                }
                            } else {
                                // Unlike flag 1, a missing country code here gets the blocked
                                // count, just as an unlisted country does.
                                appPrefrence.setFront_cnt(adsData.getFrontcntblocked());
                            }

                            AllAdsKeyPlace.LoadInterstitialAds(context);
                            AllAdsKeyPlace.LoadSplashBetaAds(context);
                            if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                                SdkController.MaintanceDialog(context);
                            }else {
                                AllAdsKeyPlace.LoadInterstitialAds(context);
                                adsClose.onAdsClose();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e("SetupAds", "=" + error.getMessage());
                            // The error path stores the normal count, not the blocked one that
                            // flag 2 gives unlisted or unknown countries.
                            appPrefrence.setFront_cnt(adsData.getFrontCnt());
                            AllAdsKeyPlace.LoadInterstitialAds(context);
                            AllAdsKeyPlace.LoadSplashBetaAds(context);
                            if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                                SdkController.MaintanceDialog(context);
                            }else {
                                AllAdsKeyPlace.LoadInterstitialAds(context);
                                adsClose.onAdsClose();
                            }
                        }
                    });
                }
            }

        } else {
            // Any flag other than 1 or 2, or no network, stores the normal front count, with no
            // network or geo check.
            appPrefrence.setFront_cnt(adsData.getFrontCnt());
            // This path runs synchronously, so onAdsClose can fire before SetupAds returns.
            AllAdsKeyPlace.LoadInterstitialAds(context);
            AllAdsKeyPlace.LoadSplashBetaAds(context);
            if(appPrefrence.getCF()!=null && appPrefrence.getCF().matches("true")){
                SdkController.MaintanceDialog(context);
            }else {
                AllAdsKeyPlace.LoadInterstitialAds(context);
                adsClose.onAdsClose();
            }

        }
    }
}
