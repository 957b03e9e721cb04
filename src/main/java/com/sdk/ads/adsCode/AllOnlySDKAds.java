package com.sdk.ads.adsCode;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBinding;

/** House ads that show with no ad network in front of them. */
public class AllOnlySDKAds {

    /** A house ad in a dialog, over the given banner art until its own banner arrives. */
    public static void SdkDialogAds(Activity activity, int bannerPlaceholder) {
        SdkNativeDialogAdViewBinding b = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.sdk_native_dialog_ad_view, null, false);
        b.sdkAdBanner.setImageResource(bannerPlaceholder);
        Dialog dialog = new Dialog(activity);
        SdkAllAdsClass.showAdDialog(activity, dialog, b.getRoot(), b.sdkAdBanner, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall, b.sdkAdClose, () -> {
        });
    }

    public static void OnlySdkProductNativeAds(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.addView(new SdkAllAdsClass().ProductNativeAdsView(activity));
    }
}
