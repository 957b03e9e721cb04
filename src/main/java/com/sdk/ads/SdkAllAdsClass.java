/*
 * Builds house-ad views and dialogs from the rotating ad list in SDKInitForServerData. Each view
 * or dialog method inflates a layout, takes the next ad from nextAd, and passes the layout's image
 * and text views to bind. bind loads the pictures with Glide, sets the name and description, and
 * wires the install button to openStore. Every call moves the shared rotation on, so two views
 * built one after the other show different ads when more than one ad is kept.
 */
package com.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.databinding.SdkNativeAdViewBinding;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBinding;
import com.sdk.ads.databinding.SdkProductNativeAdViewBinding;
import com.sdk.ads.sdkData.SdkAds;

/**
 * The SDK's own ("house") ads, built from the ads list that SDKInitForServerData keeps. Each view
 * shows one ad in turn; its install button opens the app's store page. With no house ads the
 * views are empty.
 */
public class SdkAllAdsClass {

    /**
     * With no house ad, the caller gets an empty FrameLayout instead of this layout.
     */
    public View NativeAdd(Context context) {
        SdkNativeAdViewBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_native_ad_view, null, false);
        return fill(context, b.getRoot(), b.sdkAdBanner, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall);
    }

    public View NativeAddBanner(Context context) {
        SdkNativeBannerAdViewBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_native_banner_ad_view, null, false);
        // This layout has no large image, so null is passed for the banner and bind skips the
        // Glide banner load.
        return fill(context, b.getRoot(), null, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall);
    }

    public View ProductNativeAdsView(Context context) {
        SdkProductNativeAdViewBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_product_native_ad_view, null, false);
        return fill(context, b.getRoot(), b.sdkAdBanner, b.sdkAdIcon, b.sdkAdName, b.sdkAdText, b.sdkAdInstall);
    }

    /** The back-press house ad; the activity finishes once it is closed, or at once with none. */
    public void ShowInterstitialAdsOnBack(final Activity activity) {
        // Both outcomes end the activity: onAdsClose after the user closes the house ad, and
        // onNoDataFound at once when the ad list is empty.
        new ShowBackPressedAds(activity, new onBackAdsClose() {
            @Override
            public void onAdsClose() {
                activity.finish();
            }

            @Override
            public void onNoDataFound() {
                activity.finish();
            }
        }).ShowBackInterstitialAd(activity);
    }

    private static View fill(Context context, View root, ImageView banner, ImageView icon, TextView name, TextView text, View install) {
        // nextAd returns houseAds[next % size] and then increments next; with three ads,
        // successive calls return the first, second and third ad, then the first again.
        SdkAds ad = SDKInitForServerData.nextAd();
        if (ad == null) {
            // The empty placeholder lets the caller's addView still work while showing nothing;
            // the inflated root is dropped.
            return new FrameLayout(context);
        }
        bind(context, ad, banner, icon, name, text, install);
        return root;
    }

    static void bind(Context context, SdkAds ad, ImageView banner, ImageView icon, TextView name, TextView text, View install) {
        if (banner != null) {
            // The banner's current drawable stays up as the placeholder until Glide finishes, so a
            // caller can put its own art in the view first.
            Glide.with(context).load(ad.getBanner()).placeholder(banner.getDrawable()).into(banner);
        }
        Glide.with(context).load(ad.getLogo()).into(icon);
        name.setText(ad.getAppName());
        text.setText(ad.getDescription());
        // The listener captures this ad, so the button keeps opening this app's page after the
        // rotation has moved on.
        install.setOnClickListener(v -> openStore(context, ad.getPackageName()));
    }

    static void openStore(Context context, String packageName) {
        try {
            // The market scheme opens the store app; when no activity handles it,
            // ActivityNotFoundException falls back to the web store page for the same package.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Shows the next house ad in the dialog; its close button dismisses it and runs onClose.
     * Returns false, showing nothing, when there is no house ad.
     */
    public static boolean showAdDialog(Context context, Dialog dialog, View root, ImageView banner, ImageView icon, TextView name, TextView text, View install, View close, Runnable onClose) {
        SdkAds ad = SDKInitForServerData.nextAd();
        if (ad == null) {
            return false;
        }
        bind(context, ad, banner, icon, name, text, install);
        dialog.setContentView(root);
        // Because the dialog is not cancelable, back and outside taps do nothing, and the close
        // button is the only way out.
        dialog.setCancelable(false);
        close.setOnClickListener(v -> {
            // Dismissing first means the dialog is gone before onClose runs, for example before
            // the activity is finished.
            dialog.dismiss();
            onClose.run();
        });
        dialog.show();
        return true;
    }

    /** A full-screen house ad: see showAdDialog. */
    public static boolean showFullScreenAd(Context context, View root, ImageView banner, ImageView icon, TextView name, TextView text, View install, View close, Runnable onClose) {
        // A themed full-screen dialog; everything else, including the false return when there is
        // no house ad, comes from showAdDialog.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        return showAdDialog(context, dialog, root, banner, icon, name, text, install, close, onClose);
    }
}
