/*
 * Loads one app-open ad per cycle and shows it, or a fallback ad, before the app moves to another
 * screen. LoadInterstitialAd must run first: it stores the context and preferences that
 * loadAppOpenAd reads and raises both static flags, and a load success or failure then clears
 * FBCreateRequestFlag. ShowInterstitialAd shows the cached ad when it is under four hours old and
 * AllAdsKeyPlace.Strcheckad reads "StrClosed", otherwise it falls back to OurThemeAd, and each
 * branch clears FBCreateLoadedFlag so the next LoadInterstitialAd call starts a new request.
 * ChangeActivityWithAds wraps navigation around this, and all state is static, so every caller
 * shares one cached ad, one listener and one FinishTag.
 */
package com.sdk.ads.adsCode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.Date;

/**
 * Static-only holder: the fields below are read and written both by the public methods and by the
 * ad SDK callbacks.
 */
public class SplashBetaAds {


    @SuppressLint("StaticFieldLeak")
    private static AppPrefrence appPrefrence;
    /**
     * Set true once the ad reports it is on screen and back to false on dismissal; while true,
     * ShowInterstitialAd will not try the ad branch.
     */
    private static boolean isShowingAd = false;
    /**
     * The flag passed by the latest load or show call; the exact value "Fail" stops every close
     * path from calling adsListener1.
     */
    private static String FinishTag = "";
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Close listener from the latest ShowInterstitialAd call; every close path calls it unless
     * FinishTag is "Fail".
     */
    private static onInterstitialAdsClose adsListener1;
    /**
     * True from the moment LoadInterstitialAd starts a request until the next ShowInterstitialAd
     * call; while true, further load calls do nothing.
     */
    public static boolean FBCreateLoadedFlag = false;
    /**
     * True while a load is in flight; cleared on load success, on load failure, or at once when no
     * ad unit id is set. ChangeActivityWithAds skips the ad while it is true.
     */
    public static boolean FBCreateRequestFlag = false;


    /**
     * Cached ad; it is reset to null only when a shown ad is dismissed.
     */
    private static AppOpenAd openAd = null;
    /**
     * Milliseconds since the epoch when openAd arrived; stays 0 until the first successful load.
     */
    private static long loadTime = 0;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;


    private static FullScreenContentCallback fullScreenContentCallback;


    private static void InitSdk(Context mContext) {
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(AllAdsKeyPlace.TestDeviceID).build();
        MobileAds.setRequestConfiguration(configuration);


        MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


    }


    public static void LoadInterstitialAd(Context sourceContext, String finisTag) {
        try {
            mContext = sourceContext;
            // Preferences are read afresh on each call, so a changed ads switch or unit id takes
            // effect on the next load.
            appPrefrence = new AppPrefrence(mContext);
            // Any value other than "on" (in any case) skips init and loading and leaves both flags
            // as they were.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                // Init runs on every enabled call and its completion listener is empty, so the
                // request below is issued without waiting for init to finish.
                InitSdk(sourceContext);

                if (!FBCreateLoadedFlag) {
                    Log.e("Ads2", "FB Req");
                    FinishTag = finisTag;
                    // Set before any result is known: the flag means a request was made, not that
                    // an ad is ready.
                    FBCreateLoadedFlag = true;
                    FBCreateRequestFlag = true;

                    // An empty AM_BETA id means no app-open unit; LoadSDKInterstitialAd then only
                    // clears the request flag so navigation stops waiting.
                    if (!appPrefrence.getAM_BETA().equals("")) {
                        loadAppOpenAd();
                    } else {
                        LoadSDKInterstitialAd();
                    }
                }
            }
        } catch (Exception exception) {

            exception.printStackTrace();
        }


    }


    /**
     * Requests a portrait app-open ad for the AM_BETA unit; relies on mContext and appPrefrence
     * having been set by LoadInterstitialAd.
     */
    private static void loadAppOpenAd() {
        try {
            loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    openAd = ad;
                    // The timestamp lets isAdAvailable reject the ad once it is four hours old.
                    loadTime = (new Date()).getTime();
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {

                    Log.d("TAGError", "Splash-Beta: " + loadAdError.toString());
                    // Failure only clears the request flag; openAd keeps whatever it held before.
                    LoadSDKInterstitialAd();
                }
            };
            AdRequest request = new AdRequest.Builder().build();


            AppOpenAd.load(mContext, appPrefrence.getAM_BETA(), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fallback used when no fresh app-open ad can be shown; its close, no-data and exception paths
     * all end alike: notify adsListener1 unless FinishTag is "Fail", and reset Strcheckad so later
     * shows are not blocked.
     */
    private static void OurThemeAd(final Context context) {
        try {

            ShowBackPressedAds backPressedAds = new ShowBackPressedAds(context, new onBackAdsClose() {
                @Override
                public void onAdsClose() {
                    if (!FinishTag.equals("Fail")) {
                        adsListener1.onAdsClose();
                    }
                    AllAdsKeyPlace.Strcheckad = "StrClosed";
                }

                @Override
                public void onNoDataFound() {
                    if (!FinishTag.equals("Fail")) {
                        adsListener1.onAdsClose();
                    }
                    AllAdsKeyPlace.Strcheckad = "StrClosed";
                }
            });
            backPressedAds.ShowBackInterstitialAd(context);
        } catch (Exception e) {
            if (!FinishTag.equals("Fail")) {
                adsListener1.onAdsClose();
            }
            AllAdsKeyPlace.Strcheckad = "StrClosed";
            e.printStackTrace();
        }
    }


//Show Ads


    public static void ShowInterstitialAd(Context context, String flag, onInterstitialAdsClose adsClose) {
        // The context is cast to Activity on the ad path, so it must be an Activity there.
        mContext = context;
        // False means no load was started since the last show, so the fallback runs directly.
        if (FBCreateLoadedFlag) {
            try {
                adsListener1 = adsClose;
                // Three gates: no ad on screen, an ad cached for under four hours, and no other ad
                // open per Strcheckad. Example: an ad loaded five hours ago fails the second gate
                // and the else branch shows the fallback.
                if (!isShowingAd && isAdAvailable() && AllAdsKeyPlace.Strcheckad.equalsIgnoreCase("StrClosed")) {
                    FBCreateLoadedFlag = false;
                    FinishTag = flag;
                    if (!isShowingAd && isAdAvailable()) {
                        fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Dropping the reference makes isAdAvailable false, so
                                        // each loaded ad is shown at most once and a new
                                        // LoadInterstitialAd call is needed.
                                        openAd = null;
                                        isShowingAd = false;
                                        if (!FinishTag.equals("Fail")) {
                                            adsListener1.onAdsClose();
                                        }
                                        AllAdsKeyPlace.Strcheckad = "StrClosed";

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // On a show failure openAd is kept, but the caller
                                        // continues just as on dismissal.
                                        Log.d("TAGError", "Splash-Beta: " + adError.toString());
                                        if (!FinishTag.equals("Fail")) {
                                            adsListener1.onAdsClose();
                                        }
                                        AllAdsKeyPlace.Strcheckad = "StrClosed";

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        isShowingAd = true;
                                        // "StrOpen" blocks the ad branch of any other
                                        // ShowInterstitialAd call until a close path resets it.
                                        AllAdsKeyPlace.Strcheckad = "StrOpen";

                                    }
                                };
                        openAd.setFullScreenContentCallback(fullScreenContentCallback);
                        openAd.show((Activity) mContext);
                    } else {
                        if (!FinishTag.equals("Fail")) {
                            adsListener1.onAdsClose();
                        }
                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                    }


                } else {
                    // Any failed gate lands here: the load cycle is closed and the fallback takes
                    // over notifying the listener.
                    FBCreateLoadedFlag = false;
                    FinishTag = flag;
                    OurThemeAd(mContext);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The listener is stored before the fallback so OurThemeAd's close paths can reach it.
            adsListener1 = adsClose;
            FBCreateLoadedFlag = false;
            FinishTag = flag;
            OurThemeAd(context);
        }


    }


    /**
     * Check if ad exists and can be shown.
     */
    public static boolean isAdAvailable() {

        // Example: an ad loaded three hours ago passes; one loaded five hours ago does not, even
        // though it is still cached.
        return openAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public static boolean isloaded() {
        // Checks presence only, not age, so it can be true while isAdAvailable is false.
        if (openAd != null) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Compares wall-clock elapsed time; for numHours 4 the limit is 3,600,000 × 4 = 14,400,000
        // ms, so an ad 14,399,999 ms old passes and one exactly 14,400,000 ms old fails.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    public static void ChangeActivityWithAds(final Activity SourceActivity, final Class DestinationClass, final String FinisTag) {
        // While a request is in flight the ad is skipped and navigation happens at once; otherwise
        // navigation waits for the close listener. FinisTag doubles as the show flag, so "Fail"
        // suppresses the listener and with it the navigation, and "true" (any case) finishes the
        // source after starting the destination.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                    Intent intent = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(intent);
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }

                }
            });

        } else {
            Intent intent = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(intent);
            if (FinisTag.equalsIgnoreCase("true")) {
                SourceActivity.finish();
            }
        }

    }


    public static void ChangeActivityWithAds(final Activity SourceActivity, final Intent DestinationClass, final String FinisTag) {
        // Same flow as the Class overload, but starts the given Intent as is.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(SourceActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                    SourceActivity.startActivity(DestinationClass);
                    if (FinisTag.equalsIgnoreCase("true")) {
                        SourceActivity.finish();
                    }

                }
            });

        } else {
            SourceActivity.startActivity(DestinationClass);
            if (FinisTag.equalsIgnoreCase("true")) {
                SourceActivity.finish();
            }
        }

    }


    private static void LoadSDKInterstitialAd() {
        try {
            // Clears only the request flag; ChangeActivityWithAds then goes through
            // ShowInterstitialAd, which with no cached ad takes the fallback.
            FBCreateRequestFlag = false;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
