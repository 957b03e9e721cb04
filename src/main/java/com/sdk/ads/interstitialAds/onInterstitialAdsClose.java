package com.sdk.ads.interstitialAds;

/**
 * Callback of ShowInterstitialAds: onAdsClose after the house ad is closed, onNoDataFound when
 * there was no house ad to show.
 */
public interface onInterstitialAdsClose {

    public void onAdsClose();

    public void onNoDataFound();
}
