/*
 * Inflates the sdk_interstitial layout without a parent and hands its root and ad views to
 * SdkAllAdsClass.showFullScreenAd, with the listener's onAdsClose as the close callback. A false
 * return means nothing was shown, and the listener's onNoDataFound is called instead.
 */
package com.sdk.ads.interstitialAds;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.SdkInterstitialBinding;

/** The SDK's own full-screen ad, shown when the network's interstitial is not there. */
public class ShowInterstitialAds {
    private final onInterstitialAdsClose listener;

    public ShowInterstitialAds(Context context, onInterstitialAdsClose listener) {
        this.listener = listener;
    }

    public void ShowVideoInterstitialAd(Context context) {
        SdkInterstitialBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_interstitial, null, false);
        if (!SdkAllAdsClass.showFullScreenAd(context, b.getRoot(), b.sdkAdBanner, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall, b.sdkAdClose, listener::onAdsClose)) {
            listener.onNoDataFound();
        }
    }
}
