/*
 * Keeps one AdMob interstitial in static state and, on each show request, either shows that ad,
 * shows the SDK's own video interstitial, or goes straight on. LoadInterstitialAd starts a load
 * that fills AMInterstitial, and ShowInterstitialAd consumes it. Every show path then asks
 * AllInterstitialAdsPriorityGroupTwo to load, so the two classes take turns. The navigation
 * helpers wrap ShowInterstitialAd and run their action from its close callback. A finish tag of
 * "Fail" stops the caller's listener from being called, while Strcheckad and FrontshowadsCounter
 * in AllAdsKeyPlace are still updated.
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

/**
 * The twin of AllInterstitialAdsPriorityGroupTwo: a second interstitial slot with its own state,
 * which AllAdsKeyPlace alternates with the first. Each hands the follow-up load to the other.
 */
public class AllInterstitialAdsPriority1GroupTwo {

    /**
     * Set from getApplicationContext on every load and show; it is used for the load request and
     * for the twin's follow-up load.
     */
    private static Context mContext;

    private static InterstitialAd AMInterstitial;

    /**
     * Holds the finish tag of the latest load or show; "Fail" makes every close path skip
     * adsListener1.
     */
    private static String FinishTag = "";
    /**
     * The listener of the latest ShowInterstitialAd; the callbacks set in AMCallBack call it
     * later, so a newer show replaces it.
     */
    private static onInterstitialAdsClose adsListener1;

    /**
     * True from the start of a load until it succeeds or fails; while it is true, the navigation
     * helpers skip the ad and go on at once.
     */
    public static boolean FBCreateRequestFlag = false;
    /**
     * Set when a load starts and cleared only when a show takes it, even if that load failed;
     * while it is set, a new LoadInterstitialAd does nothing.
     */
    public static boolean FBCreateLoadedFlag = false;
    private static AppPrefrence appPrefrence;

    public static void LoadInterstitialAd(final Context context, final String finishTag) {
        try {
            mContext = context.getApplicationContext();
            appPrefrence = new AppPrefrence(mContext);
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                MobileAds.initialize(mContext, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                        .setTestDeviceIds(AllAdsKeyPlace.TestDeviceID).build());

                    try {
                        if (!FBCreateLoadedFlag) {
                            Log.e("Ads2", "FB Req");
                            FinishTag = finishTag;
                            // Both flags are raised before the request is sent, so a second call
                            // made while the request is in flight stops at the check above.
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
            // The unit id is read from preferences on every load, so a changed id takes effect
            // with the next request.
            String AM_INTERTITIAL = new AppPrefrence(mContext).getAM_INTERTITIAL();
            InterstitialAd.load(mContext,AM_INTERTITIAL, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // Storing the ad and clearing the request flag lets the next
                    // ShowInterstitialAd show it; the full-screen callback is attached here,
                    // before any show.
                    AMInterstitial = interstitialAd;
                    FBCreateRequestFlag = false;
                    Log.e("Intertitial_four", "onAdLoaded.");
                    AMCallBack();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("TAGError", "Interstitial: " + adError.toString());
                    // A failed load only clears the request flag; FBCreateLoadedFlag stays true
                    // with AMInterstitial null, so the next show takes the branch without a
                    // network ad.
                    LoadSDKInterstitialAd();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static void AMCallBack() {

        AMInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdDismissedFullScreenContent() {
                // A dismissal and a failed show end the same way: the listener runs unless the tag
                // is "Fail", and Strcheckad records the close.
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
                // A shown network ad is counted only when Backprssornot is 0.
                if (AllAdsKeyPlace.Backprssornot == 0) {
                    AllAdsKeyPlace.FrontshowadsCounter++;
                }
            }
        });
    }

    private static void ShowOurThemeAd(Context activity) {

        Log.e("sdkInter1", "Show");

        new ShowInterstitialAds(activity, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                // Unlike the network ad's dismissal, a closed house ad is counted whatever
                // Backprssornot is.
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

    /**
     * Has three outcomes. A loaded AdMob ad is shown. If a load was started but gave no ad, a back
     * press or SDK_Show off goes straight to the listener; otherwise the house ad shows. If no
     * load was started, either the house ad shows or the listener runs. For example, Backprssornot
     * 1 with a failed load gives an immediate onAdsClose and a new load in the twin.
     */
    public static void ShowInterstitialAd
    (final Context context, final String finishTag, onInterstitialAdsClose adsListener) {
        mContext = context.getApplicationContext();
        if (FBCreateLoadedFlag) {
            // Strcheckad marks an ad as open; each close path sets it back to "StrClosed".
            AllAdsKeyPlace.Strcheckad = "StrOpen";
            try {

                adsListener1 = adsListener;
                if (AMInterstitial != null) {

                    FinishTag = finishTag;
                    // The context must be an Activity for show; the ad is nulled and the flag
                    // cleared right after, so the same ad is never shown twice.
                    AMInterstitial.show((Activity) context);
                    AMInterstitial = null;
                    FBCreateLoadedFlag = false;
                    // The follow-up load goes to the twin, which serves the next request while
                    // this slot is empty.
                    AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext, FinishTag);
                } else {
                    FBCreateLoadedFlag = false;
                    FinishTag = finishTag;
                    // On a back press, no house ad stands in for the missing network ad.
                    if (AllAdsKeyPlace.Backprssornot == 1) {
                        if (!FinishTag.equalsIgnoreCase("Fail")) {
                            adsListener1.onAdsClose();
                        }
                        AllAdsKeyPlace.Strcheckad = "StrClosed";
                    } else {

                        if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
                            ShowOurThemeAd(context);
                        } else {
                            if (!FinishTag.equalsIgnoreCase("Fail")) {
                                adsListener1.onAdsClose();
                            }
                            AllAdsKeyPlace.Strcheckad = "StrClosed";
                        }

                    }
                    AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext, FinishTag);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // No load was started here, so there is no network ad; the house ad stands in when
            // SDK_Show is on.
            adsListener1 = adsListener;
            FinishTag = finishTag;
            if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
                ShowOurThemeAd(context);
            } else {
                if (!FinishTag.equalsIgnoreCase("Fail")) {
                    adsListener1.onAdsClose();
                }
                AllAdsKeyPlace.Strcheckad = "StrClosed";
            }

            AllInterstitialAdsPriorityGroupTwo.LoadInterstitialAd(mContext, FinishTag);

        }
    }

    public static void ChangeActivityWithAds
            (final Activity CurrentActivity, final Class DestinationActivity, final String FinisTag) {
        // While a load is in flight, the move happens at once with no ad; otherwise it waits for
        // the close callback.
        if (!FBCreateRequestFlag) {
            ShowInterstitialAd(CurrentActivity, FinisTag, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                    Intent startNewActivityOpen = new Intent(CurrentActivity, DestinationActivity);
                    CurrentActivity.startActivity(startNewActivityOpen);
                    // A FinisTag of "true" also finishes the current screen; because the same tag
                    // is passed on as finishTag, "Fail" would stop this listener from running at
                    // all.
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

    public static void ShowAdsOnCreate(final Context context) {
        if (!FBCreateRequestFlag) {
            // The finish tag "false" still lets the empty listener be called; nothing follows the
            // close.
            ShowInterstitialAd(context, "false", new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {

                }
            });
        }
    }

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
            // With a load in flight, the listener runs at once and the caller goes on without an
            // ad.
            adsClose.onAdsClose();
        }
    }

    private static void LoadSDKInterstitialAd() {
        try {
            Log.e("sdkInter1", "Load");
            // Only clears the request flag, which lets the navigation helpers show ads again; no
            // other load is started.
            FBCreateRequestFlag = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
