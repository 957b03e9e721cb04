package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;

/**
 * The twin of AllPriorityBetaAdsGroupTwo: a second app-open slot with its own state, alternated
 * with the first by AllAdsKeyPlace. With no network ad loaded, the SDK's own ad shows when
 * SDK_Show is "on".
 */
public class AllPriorityBetaAds1GroupTwo {
    private static final AllPriorityBetaAdsGroupTwo.Slot slot = new AllPriorityBetaAdsGroupTwo.Slot();

    public static void LoadInterstitialAd(Context context, String finisTag) {
        slot.LoadInterstitialAd(context, finisTag);
    }

    public static void ShowAdsOnCreate(Context context) {
        slot.ShowAdsOnCreate(context);
    }

    public static void ShowAdsOnBack(Context context) {
        slot.ShowAdsOnBack(context);
    }

    public static void OurThemeAdforSDK(Activity activity, String finisTag, onInterstitialAdsClose adsClose) {
        slot.OurThemeAdforSDk(activity, finisTag, adsClose);
    }
}
