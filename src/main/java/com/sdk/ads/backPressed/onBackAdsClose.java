package com.sdk.ads.backPressed;

/**
 * Callback of ShowBackPressedAds: onAdsClose after the house ad is closed, onNoDataFound when
 * there was no house ad to show.
 */
public interface onBackAdsClose {

    public void onAdsClose();

    public void onNoDataFound();
}
