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
 * The twin of AllPriorityBetaAdsGroupTwo: a second app-open slot with its own state, alternated
 * with the first by AllAdsKeyPlace. With no network ad loaded, the SDK's own ad shows when
 * SDK_Show is "on".
 */
public class AllPriorityBetaAds1GroupTwo {

    private static AppOpenAd openAd = null;
    public static boolean FBCreateRequestFlag = false;

    public static void LoadInterstitialAd(Context context, String finisTag) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        if (!appPrefrence.getAds_On_Off().equalsIgnoreCase("on") || openAd != null || FBCreateRequestFlag
                || appPrefrence.getAM_BETA().equals("")) {
            return;
        }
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

    public static void ShowAdsOnCreate(Context context) {
        ShowAd(context, false, () -> {
        });
    }

    /** On a back press: the activity finishes once the ad is closed, or at once with no ad. */
    public static void ShowAdsOnBack(final Context context) {
        ShowAd(context, true, () -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    private static void ShowAd(final Context context, boolean back, final Runnable onClose) {
        if (openAd != null && context instanceof Activity) {
            AppOpenAd ad = openAd;
            openAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    onClose.run();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onClose.run();
                }
            });
            ad.show((Activity) context);
        } else if (new AppPrefrence(context).getSDK_Show().equalsIgnoreCase("on")) {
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
            onClose.run();
        }
        LoadInterstitialAd(context, "Fail");
    }

    /** The SDK's own back-press ad; the listener hears its close, or at once with none. */
    public static void OurThemeAdforSDK(Activity activity, String finisTag, final onInterstitialAdsClose adsClose) {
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
