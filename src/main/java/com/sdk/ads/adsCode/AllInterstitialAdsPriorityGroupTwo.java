/*
 * Keeps one AdMob interstitial in static state and shows it when an activity opens, closes or
 * hands off, with a fallback ad from ShowInterstitialAds when no AdMob ad is held.
 * LoadInterstitialAd checks the "on" switch in AppPrefrence, initializes MobileAds and starts one
 * request, raising FBCreateLoadedFlag and FBCreateRequestFlag; the load callback stores the ad and
 * clears the request flag. ShowInterstitialAd uses the held ad or the fallback, then asks
 * AllInterstitialAdsPriority1GroupTwo to load the next one. The navigation helpers call it only
 * when no request is pending, and close events reach the caller through adsListener1 unless
 * FinishTag is "Fail".
 */
package com.sdk.ads.adsCode;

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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.sdkData.AppPrefrence;

public class AllInterstitialAdsPriorityGroupTwo {


    /**
     * Application context set by LoadInterstitialAd and ShowInterstitialAd, used for the ad
     * request and for the next preload.
     */
    private static Context mContext;


    /**
     * Held ad: set in onAdLoaded and set back to null right after it is shown.
     */
    private static InterstitialAd AMInterstitial;

    /**
     * Compared ignoring case with "Fail"; on a match every close path skips adsListener1. Each
     * load and show overwrites it.
     */
    private static String FinishTag = "";
    /**
     * Set only in ShowInterstitialAd; the AdMob and fallback callbacks all report closing through
     * it.
     */
    private static onInterstitialAdsClose adsListener1;

    /**
     * True from the start of a request until it loads or fails; while true the navigation helpers
     * skip ShowInterstitialAd and run the caller's action at once.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Raised when a request starts, not when it succeeds, and lowered only by ShowInterstitialAd;
     * while true no new request is made.
     */
    public static boolean FBCreateLoadedFlag = false;
    private static AppPrefrence appPrefrence;

    //load interstitial that load first
    public static void LoadInterstitialAd(final Context context, final String finishTag) {
        try {
            mContext = context.getApplicationContext();
            appPrefrence = new AppPrefrence(mContext);
            // Any other value leaves the flags and held ad untouched, so nothing is requested.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                // Marks the devices listed in AllAdsKeyPlace.TestDeviceID as test devices for the
                // requests that follow.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID).build());

                    //load Admob interstitial
                    try {
                        // Stops a second request while one is pending or an ad is held.
                        if (!FBCreateLoadedFlag) {
                            Log.e("Ads1", "FB Req");
                            FinishTag = finishTag;
                            // Both flags go up before the request starts, so the show helpers
                            // treat the ad as pending straight away.
                            FBCreateLoadedFlag = true;
                            FBCreateRequestFlag = true;
                            loadAdMobInterstitial();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }



            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadAdMobInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();

        try {
            // The ad unit id is read fresh from preferences on every load.
            String AM_INTERTITIAL = new AppPrefrence(mContext).getAM_INTERTITIAL();
            InterstitialAd.load(mContext,AM_INTERTITIAL, adRequest, new InterstitialAdLoadCallback() {


                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    AMInterstitial = interstitialAd;
                    // Lowering the request flag lets the navigation helpers call
                    // ShowInterstitialAd again.
                    FBCreateRequestFlag = false;
                    Log.e("Intertitial_four", "onAdLoaded.");
                    // Full-screen callbacks must be attached before the ad is shown, so they are
                    // set as soon as it arrives.
                    AMCallBack();
                }


                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("TAGError", "Interstitial: " + adError.toString());
                    // Only the request flag is cleared here. FBCreateLoadedFlag stays true and
                    // AMInterstitial stays null, so the next show goes to the fallback branch.
                    LoadSDKInterstitialAd();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismissal and show failure both release the caller and mark Strcheckad closed; only a
     * successful show touches the counter.
     */
    private static void AMCallBack() {

        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                AllAdsKeyPlace.Strcheckad = "StrClosed";
                Log.e("TAG", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                Log.d("TAGError", "Interstitial: " + adError.toString());

                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                AllAdsKeyPlace.Strcheckad = "StrClosed";
            }


            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("TAG", "The ad was shown.");
                // A show is counted only when Backprssornot is 0.
                if (AllAdsKeyPlace.Backprssornot == 0) {
                    AllAdsKeyPlace.FrontshowadsCounter++;
                }
            }
        });
    }

    /**
     * True whenever an ad object is held. The object is cleared once it is shown.
     */
    public static boolean isloaded() {
        return AMInterstitial != null;
    }

    /**
     * Shows the fallback only when FrontshowadsCounter is a multiple of Front_cnt; for example,
     * with Front_cnt 3 it shows at counts 0, 3 and 6, and any other count is just incremented.
     * With Front_cnt 0 nothing runs and no listener is called.
     */
    private static void OurThemeAd(Context activity) {


        Log.e("sdkInter1", "Show");


        if (new AppPrefrence(activity).getFront_cnt() != 0) {
            int mod = AllAdsKeyPlace.FrontshowadsCounter % new AppPrefrence(activity).getFront_cnt();
            if (mod == 0) {
                new ShowInterstitialAds(activity, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        if (!FinishTag.equalsIgnoreCase("Fail")) {
                            adsListener1.onAdsClose();
                        }
                        AllAdsKeyPlace.FrontshowadsCounter++;
                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                    }

                    @Override
                    public void onNoDataFound() {
                        if (!FinishTag.equalsIgnoreCase("Fail")) {
                            adsListener1.onAdsClose();
                        }
                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                    }
                }).ShowVideoInterstitialAd(activity);

            } else {
                Log.e("sdkInter1", "==oncreateee");
                AllAdsKeyPlace.FrontshowadsCounter++;
            }
        }
    }

    /**
     * Shows the fallback ad on every call, with no counter check.
     */
    private static void ShowOurThemeAd(Context activity) {


        Log.e("sdkInter1", "Show");

        new ShowInterstitialAds(activity, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                // The counter goes up only when a fallback ad actually closes, not when
                // onNoDataFound reports that there was nothing to show.
                AllAdsKeyPlace.FrontshowadsCounter++;
                AllAdsKeyPlace.Strcheckad = "StrClosed";
            }

            @Override
            public void onNoDataFound() {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                AllAdsKeyPlace.Strcheckad = "StrClosed";
            }
        }).ShowVideoInterstitialAd(activity);

    }

    //show interstitial that load first
    public static void ShowInterstitialAd
    (final Context context, final String finishTag, onInterstitialAdsClose adsListener) {
        mContext = context.getApplicationContext();
        // True means a request was started, but AMInterstitial can still be null if that request
        // failed or is still loading.
        if (FBCreateLoadedFlag) {
            AllAdsKeyPlace.Strcheckad = "StrOpen";
            try {

                adsListener1 = adsListener;
                if (AMInterstitial != null) {

                    FinishTag = finishTag;
                    // The context must be an Activity. Any other context throws
                    // ClassCastException, which the catch below only prints, so the listener is
                    // not called.
                    AMInterstitial.show((Activity) context);
                    // Clearing the ad right after show makes isloaded false and stops it being
                    // shown twice.
                    AMInterstitial = null;
                    FBCreateLoadedFlag = false;
                    // The next preload goes through AllInterstitialAdsPriority1GroupTwo, not
                    // through this class's LoadInterstitialAd.
                    AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = finishTag;
                    // When Backprssornot is 1 no fallback is tried, and the caller is released at
                    // once.
                    if (AllAdsKeyPlace.Backprssornot == 1) {
                        if (!FinishTag.equalsIgnoreCase("Fail")) {
                            adsListener1.onAdsClose();
                        }
                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                    } else {

                        // Fallback ad from ShowInterstitialAds, only when SDK_Show is "on". If it
                        // is off, the caller is released at once.
                        if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
                            ShowOurThemeAd(context);
                        } else {
                            if (!FinishTag.equalsIgnoreCase("Fail")) {
                                adsListener1.onAdsClose();
                            }
                            AllAdsKeyPlace.Strcheckad = "StrClosed";
                        }

                    }
                    AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {


            adsListener1 = adsListener;
            FinishTag = finishTag;
            // Nothing was requested yet, so this skips the AdMob ad and goes straight to the
            // fallback. The same SDK_Show rule applies.
            if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
                ShowOurThemeAd(context);
            } else {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                AllAdsKeyPlace.Strcheckad = "StrClosed";
            }

            AllInterstitialAdsPriority1GroupTwo.LoadInterstitialAd(mContext, FinishTag);

        }
    }

    /**
     * FinisTag is also used as FinishTag, so passing "Fail" while no request is pending means
     * onAdsClose never fires and the new activity is not started. "true" also finishes the current
     * activity.
     */
    public static void ChangeActivityWithAds
            (final Activity CurrentActivity, final Class DestinationActivity, final String FinisTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(CurrentActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                    Intent startNewActivityOpen = new Intent(CurrentActivity, DestinationActivity);
                    CurrentActivity.startActivity(startNewActivityOpen);
                    if (FinisTag.equalsIgnoreCase("true")) {
                        CurrentActivity.finish();
                    }
                }
            });
        } else {

            CurrentActivity.startActivity(new Intent(CurrentActivity, DestinationActivity));
            if (FinisTag.equalsIgnoreCase("true")) {
                CurrentActivity.finish();
            }
        }

    }

    /**
     * Same pattern without navigation: the current activity is finished after the ad only when
     * FinisTag is "true"; "Fail" suppresses that callback as well.
     */
    public static void CloseActivityWithAds
            (final Activity CurrentActivity, final String FinisTag) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(CurrentActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {


                    if (FinisTag.equalsIgnoreCase("true")) {
                        CurrentActivity.finish();
                    }
                }
            });
        } else {


            if (FinisTag.equalsIgnoreCase("true")) {
                CurrentActivity.finish();
            }

        }

    }

    /**
     * Passes "false" so the close path runs, but the listener is empty; nothing happens while a
     * request is pending.
     */
    public static void ShowAdsOnCreate(final Context context) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }
    }

    /**
     * adsClose runs exactly once either way: after the ad or fallback closes, or at once when a
     * request is pending.
     */
    public static void ShowAdsOnCreateWithListener
            (final Context context, final onInterstitialAdsClose adsClose) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    adsClose.onAdsClose();
                }
            });
        } else {
            adsClose.onAdsClose();
        }
    }

    /**
     * Same contract as ShowAdsOnCreateWithListener, with the caller's listener run after the ad or
     * at once.
     */
    public static void ShowAdsOnCreateSplash
            (final Context context, final onInterstitialAdsClose adsListener) {
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    adsListener.onAdsClose();
                }
            });
        } else {
            adsListener.onAdsClose();
        }
    }

    /**
     * Clears only the request flag after a failed AdMob load, so later show calls can go ahead to
     * the fallback path.
     */
    private static void LoadSDKInterstitialAd() {
        try {
            Log.e("sdkInter1", "Load");
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
