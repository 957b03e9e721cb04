/*
 * Exposes one app-open ad slot through static methods. The nested Slot holds the loaded AppOpenAd
 * and an in-flight flag, and the twin class owns a separate Slot. A show uses the loaded ad when
 * there is one and an activity to show it in. Otherwise it shows the house back-press or video
 * interstitial, or runs the close action at once. Every show then starts a new load so the slot
 * refills.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * An app-open ("beta") ad slot, like SplashBetaAds, for screens after the splash. AllAdsKeyPlace
 * alternates it with its twin AllPriorityBetaAds1GroupTwo. With no network ad loaded, the SDK's
 * own ad shows when SDK_Show is "on".
 */
public class AllPriorityBetaAdsGroupTwo {
    /**
     * Every static method delegates here, so all callers of this class share one ad and one flag.
     */
    private static final Slot slot = new Slot();

    public static void LoadInterstitialAd(Context context, String finisTag) {
        slot.LoadInterstitialAd(context, finisTag);
    }

    public static void ShowAdsOnCreate(Context context) {
        slot.ShowAdsOnCreate(context);
    }

    public static void ShowAdsOnBack(Context context) {
        slot.ShowAdsOnBack(context);
    }

    public static void OurThemeAdforSDk(Activity activity, String finisTag, onInterstitialAdsClose adsClose) {
        slot.OurThemeAdforSDk(activity, finisTag, adsClose);
    }

    /** One app-open slot's state and behaviour; this class and its twin each hold one. */
    static class Slot {
        /**
         * Holds a loaded ad until a show takes it; while it is set, new loads are skipped.
         */
        private AppOpenAd openAd = null;
        private boolean FBCreateRequestFlag = false;

        void LoadInterstitialAd(Context context, String finisTag) {
            AppPrefrence appPrefrence = new AppPrefrence(context);
            // Skips the request when ads are off, an ad is already held, a request is in flight,
            // or no beta unit id is stored.
            if (!appPrefrence.getAds_On_Off().equalsIgnoreCase("on") || openAd != null || FBCreateRequestFlag
                    || appPrefrence.getAM_BETA().equals("")) {
                return;
            }
            // Set before the request, so a repeat call during loading returns early; both
            // callbacks clear it, so after a failure the next call tries again.
            FBCreateRequestFlag = true;
            AppOpenAd.load(context, appPrefrence.getAM_BETA(), new AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    openAd = ad;
                    FBCreateRequestFlag = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("TAGError", "Beta: " + loadAdError);
                    FBCreateRequestFlag = false;
                }
            });
        }

        void ShowAdsOnCreate(Context context) {
            ShowAd(context, false, () -> {
            });
        }

        /** On a back press: the activity finishes once the ad is closed, or at once with no ad. */
        void ShowAdsOnBack(final Context context) {
            ShowAd(context, true, () -> {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            });
        }

        private void ShowAd(final Context context, boolean back, final Runnable onClose) {
            // When an ad is held but the context is not an Activity, the ad is kept for later and
            // the house-ad path runs instead.
            if (openAd != null && context instanceof Activity) {
                AppOpenAd ad = openAd;
                // The field is cleared before show, so the same ad is never shown twice and the
                // load at the end can fetch a replacement.
                openAd = null;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A dismissal and a failed show both run onClose, so a back press finishes
                        // the activity either way.
                        onClose.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onClose.run();
                    }
                });
                ad.show((Activity) context);
            } else if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
                // A back press gets the back-press house ad; other shows get the video
                // interstitial.
                if (back) {
                    new ShowBackPressedAds(context, new onBackAdsClose() {
                        @Override
                        public void onAdsClose() {
                            onClose.run();
                        }

                        @Override
                        public void onNoDataFound() {
                            onClose.run();
                        }
                    }).ShowBackInterstitialAd(context);
                } else {
                    new ShowInterstitialAds(context, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
                        @Override
                        public void onAdsClose() {
                            onClose.run();
                        }

                        @Override
                        public void onNoDataFound() {
                            onClose.run();
                        }
                    }).ShowVideoInterstitialAd(context);
                }
            } else {
                // With no network ad and house ads off, the close action runs at once; for a back
                // press, the activity finishes straight away.
                onClose.run();
            }
            // Runs after every branch; if an ad is still held because the context was not an
            // Activity, this load returns early.
            LoadInterstitialAd(context, "Fail");
        }

        /** The SDK's own back-press ad; the listener hears its close, or at once with none. */
        void OurThemeAdforSDk(Activity activity, String finisTag, final onInterstitialAdsClose adsClose) {
            // Shows the house back-press ad whatever SDK_Show says; the listener hears both the
            // close and the no-ad case.
            new ShowBackPressedAds(activity, new onBackAdsClose() {
                @Override
                public void onAdsClose() {
                    adsClose.onAdsClose();
                }

                @Override
                public void onNoDataFound() {
                    adsClose.onAdsClose();
                }
            }).ShowBackInterstitialAd(activity);
        }
    }
}
