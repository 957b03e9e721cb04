/*
 * Shows the house full-screen ad from the sdk_back_interstitial layout through
 * SdkAllAdsClass.showFullScreenAd, and reports the result to an onBackAdsClose listener.
 */
package com.sdk.ads.backPressed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.SdkBackInterstitialBinding;

/** The SDK's own full-screen ad for the back press and the app-open slot. */
public class ShowBackPressedAds {
    private final onBackAdsClose listener;

    public ShowBackPressedAds(Context context, onBackAdsClose listener) {
        this.listener = listener;
    }

    public void ShowBackInterstitialAd(Context context) {
        SdkBackInterstitialBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_back_interstitial, null, false);
        // A false return means there is no house ad and nothing was shown, so onNoDataFound tells
        // the caller to go on; otherwise the close button later calls onAdsClose.
        if (!SdkAllAdsClass.showFullScreenAd(context, b.getRoot(), b.sdkAdBanner, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall, b.sdkAdClose, listener::onAdsClose)) {
            listener.onNoDataFound();
        }
    }
}
