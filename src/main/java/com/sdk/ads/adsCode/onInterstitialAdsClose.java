package com.sdk.ads.adsCode;

/**
 * Single-method callback; implementers continue in onAdsClose once the ad is gone.
 */
public interface onInterstitialAdsClose {

    public void onAdsClose();
}
