/*
 * Fills a container view supplied by the caller with an ad. It tries sources in a fixed order: an
 * AdMob native ad, then an AdMob AdView in a banner size, then a view built by SdkAllAdsClass.
 * Most entry points first put a placeholder layout into the container, choosing its old or new
 * variant from the stored design flag, and hide an optional companion view. Loading starts only
 * when the stored ads switch reads "on". An empty ad unit ID from AppPrefrence skips that stage.
 * Results arrive in asynchronous callbacks, which pass a template binding the caller has just
 * inflated to a package-private set* helper; each helper has overloads for the old and new binding
 * and for an ImageView, a ViewGroup or no companion view.
 */
package com.sdk.ads.adsCode;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsNewTempBinding;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsOldTempBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer2Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Holds only static methods and no fields, so no state is kept between calls. Each call builds its
 * own preference reader, inflater, loader and views, and the callbacks capture them as final
 * locals.
 */
public class AllCommonAds {

    /**
     * Native Ads Function
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // Loads a large native ad into BannerContainer. If that fails, it tries a medium rectangle
        // AdView, and after that the SdkAllAdsClass native view. The method returns as soon as the
        // first request is started, and the placeholder stays on screen until a callback replaces
        // it. imageView is hidden here and again by whichever stage finally fills the container.
        final AppPrefrence appPrefrence = new AppPrefrence(context);

        // Declared final so that the anonymous callbacks can use it later to inflate the result
        // template after the ad has loaded.
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Passes attachToParent as false because the root is added by hand further down, after the
        // container has been cleared, so it becomes the container's only child.
        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        // equalsIgnoreCase makes "old", "Old" and "OLD" all choose the old placeholder. Any other
        // stored value shows the new-design placeholder instead.
        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        // Clearing first lets repeated calls on the same container replace the previous ad or
        // placeholder instead of stacking new views on top of it.
        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion view while the placeholder is shown; every stage that later fills
        // the container hides it again.
        imageView.setVisibility(View.GONE);

        // Only the text "on", in any letter case, starts loading. For any other value the method
        // ends here and the placeholder stays in the container permanently.
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // An empty native unit ID skips the native request and goes to the rectangle stage in
            // the outer else branch.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                // The loader is bound to the big native unit. A separate preference reader fetches
                // the same ID that the condition just checked.
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // Reads the design flag again when the ad arrives. The cast picks the
                        // matching setNativeImageBinding overload at compile time, because
                        // DataBindingUtil.inflate returns a generic binding type.
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                            setNativeImageBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        } else {

                            setNativeImageBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        }
                    }

                });

                // Handles only failure of the native request, since success comes through
                // forNativeAd. On failure it moves to the rectangle stage, or goes straight to the
                // SDK fallback when the rectangle unit ID is empty.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // Logs the LoadAdError under the shared "TAGError" tag with a prefix that
                        // names the entry point.
                        Log.d("TAGError", "Native: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {


                            // A new AdView is created for each native failure. MEDIUM_RECTANGLE is
                            // AdMob's 300x250 dp size.
                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            // The AdView is not yet in any layout. onAdLoaded passes it to
                            // setLargeRectImageNative, which puts it inside a newly inflated
                            // template.
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                        setLargeRectImageNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    } else {

                                        setLargeRectImageNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "Native: " + adError);

                                    // The rectangle also failed, so the SdkAllAdsClass native view
                                    // replaces everything and imageView is hidden. Nothing is
                                    // retried after this.
                                    sdkNative(context, BannerContainer, imageView);

                                }

                                // Open, click and close events need no handling in this chain;
                                // these overrides are intentionally empty.
                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            // Starts the rectangle request with a default AdRequest. The result
                            // comes back through the listener set just above.
                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            sdkNative(context, BannerContainer, imageView);

                        }
                    }
                };

                // withAdListener is applied to the builder before build(), so failures of this
                // native request reach adListener. loadAd then starts the request with a default
                // AdRequest.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // The native unit ID is empty, so the rectangle request starts at once. It uses
                // the same success and failure handling as the nested copy inside adListener.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    // This AdView is built and requested immediately instead of waiting for a
                    // native failure. Its callbacks still receive the same inflater, container and
                    // imageView captured above.
                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                setLargeRectImageNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            } else {

                                setLargeRectImageNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "Native: " + adError);

                            // The rectangle failed with no native stage before it, so the
                            // SdkAllAdsClass native view is the only thing left to show.
                            sdkNative(context, BannerContainer, imageView);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Both unit IDs are empty, so the SDK native view is shown right away without
                    // any ad-network request.
                    sdkNative(context, BannerContainer, imageView);

                }

            }

        }

    }

    /**
     * Runs the same three stages as the ImageView overload, for callers whose companion is a
     * ViewGroup. The declared type of the companion decides which setNativeVGroupBinding,
     * setLargeRectVGroupNative and sdkNative overloads the callbacks call.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer, final ViewGroup imageView) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates the same placeholder layout as the ImageView overload, and the old and new
        // variants are switched by the same flag test.
        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion ViewGroup and all of its children while the placeholder is shown.
        imageView.setVisibility(View.GONE);

        // Any value other than "on", ignoring case, leaves the placeholder as the final content
        // and starts no request.
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // An empty big native unit ID sends control to the rectangle stage in the else branch
            // below.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                            // setNativeVGroupBinding shows the large template card and hides the
                            // companion group once more before binding the ad.
                            setNativeVGroupBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        } else {

                            setNativeVGroupBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        }
                    }

                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // The native request failed. The same "Native:" prefix as the ImageView
                        // overload is used, so log lines from the two overloads look the same.
                        Log.d("TAGError", "Native: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {


                            // Builds a MEDIUM_RECTANGLE AdView from the rectangle unit only after
                            // the native attempt has failed.
                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                        // setLargeRectVGroupNative nests the AdView inside the
                                        // template's rectangle container and then swaps the
                                        // template root into BannerContainer.
                                        setLargeRectVGroupNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    } else {

                                        setLargeRectVGroupNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "Native: " + adError);

                                    // Because imageView is declared as a ViewGroup, this call
                                    // resolves to the sdkNative overload that hides a ViewGroup
                                    // companion.
                                    sdkNative(context, BannerContainer, imageView);

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            // The rectangle unit ID is empty after a native failure, so the chain
                            // goes directly to the SDK native view.
                            sdkNative(context, BannerContainer, imageView);

                        }
                    }
                };

                // Attaches the failure listener, builds the loader and starts the native request
                // in a single chained call.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // The native stage is skipped because its ID is empty. The rectangle AdView is
                // requested at once.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                setLargeRectVGroupNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            } else {

                                setLargeRectVGroupNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "Native: " + adError);

                            sdkNative(context, BannerContainer, imageView);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Both ad unit IDs are empty, so the SDK native view fills the container and
                    // the companion group is hidden.
                    sdkNative(context, BannerContainer, imageView);

                }

            }

        }

    }

    /**
     * Version without a companion view. It has the same placeholder, native, rectangle and SDK
     * stages, but changes visibility only inside the container. The callbacks use the overloads of
     * setNativeBinding, setLargeRectNative and sdkNative that take no companion.
     */
    public static void NativeAd(final Context context, final ViewGroup BannerContainer) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        // The default placeholder layout is used here too, so the three NativeAd overloads look
        // the same before any ad has loaded.
        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);

            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);

            binding.newdesign.setVisibility(View.VISIBLE);

        }

        // Removes any earlier ad or placeholder so that the placeholder root is the container's
        // only child.
        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // With the switch off, the container keeps only the placeholder and no loader is created.
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // An empty big native unit ID goes to the rectangle-only path in the else branch.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {
                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // This compares against "Old", but equalsIgnoreCase makes it the same test
                        // as the lowercase "old" used for the placeholder.
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                            // The cast picks the old-binding overload of setNativeBinding, which
                            // binds the ad into the large template card.
                            setNativeBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, nativeAd);

                        } else {

                            setNativeBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, nativeAd);

                        }
                    }

                });

                // Success is handled by forNativeAd, so this listener only needs the failure path
                // of the native request.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        Log.d("TAGError", "Native: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                        // Puts the loaded rectangle into a newly inflated
                                        // old-design template through setLargeRectNative.
                                        setLargeRectNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                                    } else {

                                        setLargeRectNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "Native: " + adError);

                                    // Falls back to the two-argument sdkNative, which clears the
                                    // container and adds the SDK native view.
                                    sdkNative(context, BannerContainer);

                                }

                                @Override
                                public void onAdOpened() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onAdClosed() {
                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            // The rectangle unit ID is empty after a native failure, so the SDK
                            // view is shown right away.
                            sdkNative(context, BannerContainer);

                        }
                    }
                };

                // Starts the native request; every later change to the container happens in the
                // callbacks registered above.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // Rectangle-only path: the AdView request starts now because there is no native
                // unit to try first.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                setLargeRectNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                            } else {

                                setLargeRectNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "Native: " + adError);

                            sdkNative(context, BannerContainer);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Neither unit ID is set, so the SDK native view replaces the placeholder at
                    // once.
                    sdkNative(context, BannerContainer);

                }

            }

        }

    }

    /**
     * Native Banner Ads Function
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // Smaller-format counterpart of NativeAd. It loads from the native banner unit into the
        // small template card. If that fails, it requests a LARGE_BANNER AdView from the same
        // rectangle unit ID that NativeAd uses, and after that it shows the SdkAllAdsClass banner
        // view.
        final AppPrefrence appPrefrence = new AppPrefrence(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Uses the container1 placeholder, a different layout from the one NativeAd inflates,
        // which has its own old and new variant views.
        SdkDefaultAdsContainer1Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion ImageView before any request starts.
        imageView.setVisibility(View.GONE);

        // The try covers the synchronous setup and the load calls. AdMob delivers load results
        // later, so exceptions thrown inside the callbacks fall outside this block. If an
        // exception is caught here, the placeholder stays in the container.
        try {
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                // Checks the native banner unit, not the big native unit that NativeAd checks. An
                // empty value skips to the banner-size AdView.
                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {

                    // Binds the loader to the native banner unit; a loaded ad is sent to
                    // setNativeBannerImage.
                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                // setNativeBannerImage shows the small template card rather than
                                // the large one used by the NativeAd path.
                                setNativeBannerImage((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                            } else {

                                setNativeBannerImage((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                            }

                        }

                    });

                    // On native failure, tries a banner-size AdView from the rectangle unit, or
                    // the SDK banner view when that ID is empty.
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            Log.d("TAGError", "NativeBanner: " + loadAdError);

                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                                AdView adView = new AdView(context);
                                adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                // LARGE_BANNER is AdMob's 320x100 dp size. This stage reads the
                                // rectangle unit ID but asks for a shorter ad than the
                                // MEDIUM_RECTANGLE that NativeAd requests.
                                adView.setAdSize(AdSize.LARGE_BANNER);
                                adView.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                            // setSmallRectImageNativeBanner puts the AdView into
                                            // the template's large-banner container.
                                            setSmallRectImageNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                        } else {

                                            setSmallRectImageNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        Log.d("TAGError", "NativeBanner: " + adError);

                                        // Final stage of the banner chain: the SdkAllAdsClass
                                        // banner view replaces the container's contents.
                                        sdkNativeBanner(context, BannerContainer, imageView);

                                    }

                                    @Override
                                    public void onAdOpened() {

                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdClosed() {

                                    }
                                });

                                adView.loadAd(new AdRequest.Builder().build());

                            } else {

                                sdkNativeBanner(context, BannerContainer, imageView);

                            }
                        }
                    };

                    // Registers the failure listener and starts the native banner request inside
                    // the guarded block.
                    builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

                } else {

                    // The native banner ID is empty, so the banner-size AdView is requested
                    // immediately from the rectangle unit.
                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                        AdView adView = new AdView(context);
                        adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView.setAdSize(AdSize.LARGE_BANNER);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                    setSmallRectImageNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                } else {

                                    setSmallRectImageNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                }

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                Log.d("TAGError", "NativeBanner: " + adError);

                                sdkNativeBanner(context, BannerContainer, imageView);

                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });

                        adView.loadAd(new AdRequest.Builder().build());

                    } else {

                        // Both IDs are empty, so the SDK banner view is shown without any request.
                        sdkNativeBanner(context, BannerContainer, imageView);

                    }

                }

            }

        } catch (Exception e) {

            // Printing the stack trace is the only handling. No fallback stage runs after a caught
            // exception.
            e.printStackTrace();

        }

    }

    /**
     * ViewGroup-companion version of NativeBanner. The stages, sizes and unit IDs match the
     * ImageView overload; only the overloads of the helpers and of sdkNativeBanner differ.
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer, final ViewGroup imageView) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates the container1 placeholder that the banner entry points share.
        SdkDefaultAdsContainer1Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion group before loading, so it does not show next to the placeholder.
        imageView.setVisibility(View.GONE);

        try {
            // The on/off check is inside the try, so an exception thrown while reading the switch
            // is also caught and printed.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {

                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                // Calls the ViewGroup overload of setNativeBannerVGroup, which
                                // hides the companion again and shows the small template card.
                                setNativeBannerVGroup((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                            } else {

                                setNativeBannerVGroup((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                            }

                        }

                    });

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            Log.d("TAGError", "NativeBanner: " + loadAdError);

                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                                AdView adView = new AdView(context);
                                adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                // Asks for the same 320x100 dp LARGE_BANNER size as in the
                                // ImageView overload.
                                adView.setAdSize(AdSize.LARGE_BANNER);
                                adView.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                            // Places the banner AdView in the large-banner
                                            // container of a new template through the ViewGroup
                                            // overload.
                                            setSmallRectVGroupNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                        } else {

                                            setSmallRectVGroupNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        Log.d("TAGError", "NativeBanner: " + adError);

                                        // The declared ViewGroup type makes this call resolve to
                                        // the sdkNativeBanner overload that hides a ViewGroup.
                                        sdkNativeBanner(context, BannerContainer, imageView);

                                    }

                                    @Override
                                    public void onAdOpened() {

                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdClosed() {

                                    }
                                });

                                adView.loadAd(new AdRequest.Builder().build());

                            } else {

                                sdkNativeBanner(context, BannerContainer, imageView);

                            }
                        }
                    };

                    // Builds and starts the native banner load with the failure listener attached.
                    builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

                } else {

                    // Skips the native stage because its unit ID is empty and requests the
                    // banner-size AdView directly.
                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                        AdView adView = new AdView(context);
                        adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView.setAdSize(AdSize.LARGE_BANNER);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                    setSmallRectVGroupNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                } else {

                                    setSmallRectVGroupNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                }

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                Log.d("TAGError", "NativeBanner: " + adError);

                                sdkNativeBanner(context, BannerContainer, imageView);

                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });

                        adView.loadAd(new AdRequest.Builder().build());

                    } else {

                        // Neither native banner nor rectangle unit is set, so the SDK banner view
                        // fills the container.
                        sdkNativeBanner(context, BannerContainer, imageView);

                    }

                }

            }

        } catch (Exception e) {

            // Only logs the exception; the container keeps whatever it held when the exception was
            // thrown.
            e.printStackTrace();

        }

    }

    /**
     * Banner chain with no companion view. The native banner ad goes to the small card, then a
     * LARGE_BANNER AdView, then the SDK banner view, all through the two-argument helper
     * overloads.
     */
    public static void NativeBanner(final Context context, final ViewGroup BannerContainer) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        // Shows the banner placeholder, with its variant chosen by the design flag.
        SdkDefaultAdsContainer1Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // The guarded section starts after the placeholder is attached, so that placeholder is
        // already on screen before anything in the try can throw.
        try {
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

                if (!new AppPrefrence(context).getAM_NATIVE_BANNER_HOME().equalsIgnoreCase("")) {

                    AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BANNER_HOME());
                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                // Binds the native banner ad into the small card of the old
                                // template through setNativeBanner.
                                setNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, nativeAd);

                            } else {

                                setNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, nativeAd);

                            }

                        }

                    });

                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                            Log.d("TAGError", "NativeBanner: " + loadAdError);

                            if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                                // Creates the banner-size AdView only after the native banner
                                // request has failed.
                                AdView adView = new AdView(context);
                                adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                                adView.setAdSize(AdSize.LARGE_BANNER);
                                adView.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                            // setSmallRectNativeBanner nests the AdView and then
                                            // swaps the template root into the container.
                                            setSmallRectNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                                        } else {

                                            setSmallRectNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                        Log.d("TAGError", "NativeBanner: " + adError);

                                        // Two-argument sdkNativeBanner: clears the container and
                                        // adds the SDK banner view.
                                        sdkNativeBanner(context, BannerContainer);

                                    }

                                    @Override
                                    public void onAdOpened() {

                                    }

                                    @Override
                                    public void onAdClicked() {

                                    }

                                    @Override
                                    public void onAdClosed() {

                                    }
                                });

                                adView.loadAd(new AdRequest.Builder().build());

                            } else {

                                sdkNativeBanner(context, BannerContainer);

                            }
                        }
                    };

                    // Starts the native banner request; the results are handled entirely by the
                    // callbacks above.
                    builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

                } else {

                    if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                        AdView adView = new AdView(context);
                        adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                        adView.setAdSize(AdSize.LARGE_BANNER);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

                                    setSmallRectNativeBanner((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                                } else {

                                    setSmallRectNativeBanner((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                Log.d("TAGError", "NativeBanner: " + adError);

                                sdkNativeBanner(context, BannerContainer);

                            }

                            @Override
                            public void onAdOpened() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClosed() {
                            }
                        });

                        adView.loadAd(new AdRequest.Builder().build());

                    } else {

                        // Both ad unit IDs are empty, so the SDK banner view is shown straight
                        // away.
                        sdkNativeBanner(context, BannerContainer);

                    }

                }

            }

        } catch (Exception e) {

            // A failure during setup is only printed, and the method returns normally to its
            // caller.
            e.printStackTrace();

        }

    }

    /**
     * Custome Native Ads Function
     */
    public static void CustomeNativeAd(final Context context, final ViewGroup BannerContainer) {

        // Shows the big native ad in the full-screen template card, with no design-flag choice and
        // no companion view. If the native ad fails, the medium rectangle AdView is added straight
        // to the container with no template around it. The SdkAllAdsClass native view is the last
        // fallback.
        final AppPrefrence prefrence = new AppPrefrence(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        // The container2 placeholder has no old or new variants, so no design-flag check follows.
        SdkDefaultAdsContainer2Binding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container2, BannerContainer, false);

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Loads nothing unless the switch is "on", ignoring case; otherwise the container2
        // placeholder stays.
        if (prefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            // Uses the big native unit, the same one NativeAd and ProductNativeAd use.
            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        // Always inflates the new-design template whatever the flag says. All
                        // three cards are hidden before the root is attached, so only the card
                        // shown below is visible.
                        AdsAmActivityNativeAdsNewTempBinding binding1 = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false);
                        binding1.cardLargeTemplate.setVisibility(View.GONE);
                        binding1.cardSmallTemplate.setVisibility(View.GONE);
                        binding1.cardFullScreenTemplate.setVisibility(View.GONE);

                        // Default styles from an empty builder. They are set on the full-screen
                        // template before the ad is bound to it.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        // Removes the placeholder so that the template root becomes the
                        // container's only child.
                        BannerContainer.removeAllViews();

                        BannerContainer.addView(binding1.getRoot());

                        // Only the full-screen card is made visible; the large and small cards
                        // stay GONE from the steps above.
                        binding1.cardFullScreenTemplate.setVisibility(View.VISIBLE);

                        binding1.myTemplateFullscreen.setStyles(styles);

                        binding1.myTemplateFullscreen.setNativeAd(nativeAd);

                    }

                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // Uses the log prefix "CustomeNativeBanner" for both native and rectangle
                        // failures in this method.
                        Log.d("TAGError", "CustomeNativeBanner: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            // Requests the same 300x250 dp MEDIUM_RECTANGLE size as the NativeAd
                            // chain.
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {

                                    // The AdView becomes the container's only child, without the
                                    // template bindings that the other entry points wrap it in.
                                    BannerContainer.removeAllViews();

                                    BannerContainer.addView(adView);

                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "CustomeNativeBanner: " + adError);

                                    // The rectangle failed too; the two-argument sdkNative is used
                                    // because this method has no companion view.
                                    sdkNative(context, BannerContainer);

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            sdkNative(context, BannerContainer);

                        }
                    }
                };

                // Starts the big native request with the failure listener registered on the
                // builder.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // The native unit ID is empty, so a rectangle AdView is requested at once and
                // added directly to the container when it loads.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {

                            BannerContainer.removeAllViews();

                            BannerContainer.addView(adView);

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "CustomeNativeBanner: " + adError);

                            sdkNative(context, BannerContainer);

                        }

                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdClosed() {

                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Neither unit ID is set, so the SDK native view fills the container
                    // immediately.
                    sdkNative(context, BannerContainer);

                }

            }

        }

    }

    /**
     * Product Native Ads Function
     */
    public static void ProductNativeAd(final Context context, final ViewGroup BannerContainer, final ImageView imageView) {

        // Follows NativeAd(ImageView) step by step: same placeholder, big native unit, rectangle
        // unit and set* helpers. The differences are the log prefix and the last stage, which
        // places SdkAllAdsClass.ProductNativeAdsView instead of the native view.
        final AppPrefrence appPrefrence = new AppPrefrence(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        // Inflates the default placeholder, the same one NativeAd uses, with the same old or new
        // switch.
        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion ImageView before any request starts.
        imageView.setVisibility(View.GONE);

        // If the switch is not "on", ignoring case, the placeholder is the final content.
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        // The "Old" spelling is matched ignoring case, so this picks the same
                        // variant as the placeholder check.
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                            // A loaded native ad goes into the large card through
                            // setNativeImageBinding, exactly as in NativeAd.
                            setNativeImageBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        } else {

                            setNativeImageBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        }
                    }

                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        // The native request failed; the log prefix marks this product path even
                        // though the unit ID is shared with NativeAd.
                        Log.d("TAGError", "ProductNativeBanner: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                        // The rectangle loaded; setLargeRectImageNative nests it
                                        // in a new template and hides imageView.
                                        setLargeRectImageNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    } else {

                                        setLargeRectImageNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "ProductNativeBanner: " + adError);

                                    // The fallback differs from NativeAd: the SdkAllAdsClass
                                    // product view is shown and imageView is hidden.
                                    sdkProductNativeAds(context, BannerContainer, imageView);

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            sdkProductNativeAds(context, BannerContainer, imageView);

                        }
                    }
                };

                // Builds the loader with its failure listener and starts the native request.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // The native unit ID is empty, so the rectangle request starts at once and uses
                // the same callbacks.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                setLargeRectImageNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            } else {

                                setLargeRectImageNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "ProductNativeBanner: " + adError);

                            sdkProductNativeAds(context, BannerContainer, imageView);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Both IDs are empty, so the SDK product view is shown without any request.
                    sdkProductNativeAds(context, BannerContainer, imageView);

                }

            }

        }

    }

    /**
     * ProductNativeAd for a ViewGroup companion. It reaches the ViewGroup overloads of
     * setNativeVGroupBinding, setLargeRectVGroupNative and sdkProductNativeAds.
     */
    public static void ProductNativeAd(final Context context, final ViewGroup BannerContainer, final ViewGroup imageView) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        BannerContainer.addView(binding.getRoot());

        // Hides the companion group and its children for the duration of the load.
        imageView.setVisibility(View.GONE);

        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                            // Binds the loaded ad into the large card of the old template and
                            // hides the companion group again.
                            setNativeVGroupBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        } else {

                            setNativeVGroupBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, nativeAd);

                        }
                    }

                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        Log.d("TAGError", "ProductNativeBanner: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                        // Nests the rectangle AdView in a new template and hides
                                        // the companion group through the ViewGroup overload.
                                        setLargeRectVGroupNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    } else {

                                        setLargeRectVGroupNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "ProductNativeBanner: " + adError);

                                    // The declared type of the companion makes this resolve to the
                                    // ViewGroup overload of sdkProductNativeAds.
                                    sdkProductNativeAds(context, BannerContainer, imageView);

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            sdkProductNativeAds(context, BannerContainer, imageView);

                        }
                    }
                };

                // Starts the native request; all later changes to the container come from the
                // callbacks.
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                // The native ID is empty, so the rectangle AdView is requested immediately.
                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                setLargeRectVGroupNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            } else {

                                setLargeRectVGroupNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, imageView, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "ProductNativeBanner: " + adError);

                            sdkProductNativeAds(context, BannerContainer, imageView);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Neither unit ID is set, so the SDK product view is shown and the companion
                    // group is hidden.
                    sdkProductNativeAds(context, BannerContainer, imageView);

                }

            }

        }

    }

    /**
     * ProductNativeAd with no companion view. The native and rectangle results go through
     * setNativeBinding and setLargeRectNative, and the last stage shows the SDK product view.
     */
    public static void ProductNativeAd(final Context context, final ViewGroup BannerContainer) {

        final AppPrefrence appPrefrence = new AppPrefrence(context);

        final LayoutInflater inflater = LayoutInflater.from(context);

        SdkDefaultAdsContainerBinding binding = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);

        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("old")) {

            binding.newdesign.setVisibility(View.GONE);
            binding.oldesign.setVisibility(View.VISIBLE);

        } else {

            binding.oldesign.setVisibility(View.GONE);
            binding.newdesign.setVisibility(View.VISIBLE);

        }

        BannerContainer.removeAllViews();

        // The placeholder root becomes the only child until a later stage replaces it.
        BannerContainer.addView(binding.getRoot());

        // With the switch off, no loader is created and the placeholder stays.
        if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {

            if (!new AppPrefrence(context).getAM_NATIVE_BIG_HOME().equalsIgnoreCase("")) {

                AdLoader.Builder builder = new AdLoader.Builder(context, new AppPrefrence(context).getAM_NATIVE_BIG_HOME());
                builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                        if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                            // Uses the old-binding overload of setNativeBinding to show the large
                            // card.
                            setNativeBinding((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, nativeAd);

                        } else {

                            setNativeBinding((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, nativeAd);

                        }
                    }

                });

                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        Log.d("TAGError", "ProductNativeBanner: " + loadAdError);

                        if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                            AdView adView = new AdView(context);
                            adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                        // setLargeRectNative puts the rectangle into the
                                        // template's rectangle container, leaving the large card
                                        // invisible but still taking up space.
                                        setLargeRectNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                                    } else {

                                        setLargeRectNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                    Log.d("TAGError", "ProductNativeBanner: " + adError);

                                    // Two-argument sdkProductNativeAds: replaces all children with
                                    // the SDK product view.
                                    sdkProductNativeAds(context, BannerContainer);

                                }

                                @Override
                                public void onAdOpened() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdClosed() {

                                }
                            });

                            adView.loadAd(new AdRequest.Builder().build());

                        } else {

                            sdkProductNativeAds(context, BannerContainer);

                        }
                    }
                };

                // Starts the native request with the failure listener attached before build().
                builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());

            } else {

                if (!new AppPrefrence(context).getAM_RECT_BIG_HOME().equalsIgnoreCase("")) {

                    AdView adView = new AdView(context);
                    adView.setAdUnitId(new AppPrefrence(context).getAM_RECT_BIG_HOME());
                    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (appPrefrence.getDesign_Flag().equalsIgnoreCase("Old")) {

                                setLargeRectNative((AdsAmActivityNativeAdsOldTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_old_temp, BannerContainer, false), BannerContainer, adView);

                            } else {

                                setLargeRectNative((AdsAmActivityNativeAdsNewTempBinding) DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_new_temp, BannerContainer, false), BannerContainer, adView);

                            }
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                            Log.d("TAGError", "ProductNativeBanner: " + adError);

                            sdkProductNativeAds(context, BannerContainer);

                        }

                        @Override
                        public void onAdOpened() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClosed() {
                        }
                    });

                    adView.loadAd(new AdRequest.Builder().build());

                } else {

                    // Neither unit ID is set, so the SDK product view fills the container at once.
                    sdkProductNativeAds(context, BannerContainer);

                }

            }

        }

    }

    /**
     * SDK fallback ads
     */
    private static void sdkNative(Context context, ViewGroup bannerContainer, ImageView imageView) {

        // Last stage of the native chain. A new SdkAllAdsClass instance builds a view from
        // context, which replaces all of the container's children. No ad-network request is made
        // here.
        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        // Removing all views before adding keeps this view the only child and drops any
        // placeholder or partly built template.
        bannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));

    }

    /**
     * Same as the ImageView version, but with no companion view to hide.
     */
    private static void sdkNative(Context context, ViewGroup bannerContainer) {

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));

    }

    /**
     * ViewGroup-companion version: hides the whole group, then swaps in the SDK native view.
     */
    private static void sdkNative(Context context, ViewGroup bannerContainer, ViewGroup imageView) {

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));

    }

    /**
     * Last stage of the ProductNativeAd chain. It shows SdkAllAdsClass.ProductNativeAdsView
     * instead of the native view used by sdkNative.
     */
    private static void sdkProductNativeAds(Context context, ViewGroup bannerContainer, ImageView imageView) {

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));

    }

    /**
     * ViewGroup-companion version of the product fallback: hides the group, then replaces the
     * container's contents.
     */
    private static void sdkProductNativeAds(Context context, ViewGroup bannerContainer, ViewGroup imageView) {

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));

    }

    /**
     * Product fallback for callers with no companion view; only the container is changed.
     */
    private static void sdkProductNativeAds(Context context, ViewGroup bannerContainer) {

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));

    }

    /**
     * Last stage of the NativeBanner chain: hides imageView and shows the SdkAllAdsClass banner
     * view as the only child.
     */
    private static void sdkNativeBanner(Context context, ViewGroup bannerContainer, ImageView imageView) {

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));

    }

    /**
     * Banner fallback for a ViewGroup companion; the whole group is hidden before the container is
     * refilled.
     */
    private static void sdkNativeBanner(Context context, ViewGroup bannerContainer, ViewGroup imageView) {

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));

    }

    /**
     * Banner fallback with no companion view; it clears the container and adds the SDK banner
     * view.
     */
    private static void sdkNativeBanner(Context context, ViewGroup bannerContainer) {

        bannerContainer.removeAllViews();

        bannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));

    }

    /**
     * Set Ads Function
     */
    //Native
    static void setNativeImageBinding(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ImageView imageView, NativeAd nativeAd) {

        // Shows a loaded native ad in the large card of a newly inflated new-design template. Both
        // cards are hidden first and the root replaces the container's contents; only then is the
        // large card made visible, so the small card stays hidden. Styles are set on the template
        // before the ad is bound.
        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        // An empty builder produces default styles, so the template keeps its layout-defined look.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        // The root is attached here, and not at inflate time, because the caller inflated it with
        // attachToParent set to false.
        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        // Hides imageView again when the ad arrives; the entry point also hid it when the request
        // started.
        imageView.setVisibility(View.GONE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    /**
     * Old-design version with the same steps. The cast at the call site decides which of the two
     * is used.
     */
    static void setNativeImageBinding(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ImageView imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        imageView.setVisibility(View.GONE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    /**
     * Same sequence as setNativeImageBinding, but the companion is a ViewGroup, so the whole group
     * is hidden.
     */
    static void setNativeVGroupBinding(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        imageView.setVisibility(View.GONE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    /**
     * Old-design ViewGroup-companion version: the large card is shown and the group is hidden.
     */
    static void setNativeVGroupBinding(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        imageView.setVisibility(View.GONE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    /**
     * Version with no companion view: it binds the ad to the large card and changes nothing
     * outside the container.
     */
    static void setNativeBinding(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    /**
     * Old-design version with no companion view; it follows the same hide, attach, show and bind
     * order.
     */
    static void setNativeBinding(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardLargeTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateLarge.setStyles(styles);

        binding.myTemplateLarge.setNativeAd(nativeAd);

    }

    //Large Rect
    static void setLargeRectImageNative(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ImageView imageView, AdView rectangleAdView) {

        // Places a loaded rectangle AdView in the template's rectangleContainer. The large card is
        // set INVISIBLE, which in Android keeps its layout space, while the small card and the
        // large-banner container are set GONE and take no space. The AdView goes into the nested
        // container before the template root replaces the container's contents.
        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        // rectangleAdView must not have a parent yet, because a view can belong to only one
        // ViewGroup. The caller creates a new binding for each call.
        binding.rectangleContainer.addView(rectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design version: same visibility changes, then the AdView is nested and the root is
     * swapped in.
     */
    static void setLargeRectImageNative(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ImageView imageView, AdView rectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        binding.rectangleContainer.addView(rectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * ViewGroup-companion version of the rectangle helper; the companion group is hidden after the
     * AdView is nested.
     */
    static void setLargeRectVGroupNative(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, AdView rectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        binding.rectangleContainer.addView(rectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design template with a ViewGroup companion; otherwise identical to the new-design
     * version.
     */
    static void setLargeRectVGroupNative(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, AdView rectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        binding.rectangleContainer.addView(rectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Rectangle helper with no companion view: only the template's cards and containers change,
     * then the root replaces the container's contents.
     */
    static void setLargeRectNative(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, AdView rectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        binding.rectangleContainer.addView(rectangleAdView);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design version with no companion view, used by the two-argument NativeAd and
     * ProductNativeAd.
     */
    static void setLargeRectNative(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, AdView rectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.INVISIBLE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.GONE);

        binding.rectangleContainer.setVisibility(View.VISIBLE);

        binding.rectangleContainer.addView(rectangleAdView);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    //Native Banner
    static void setNativeBannerImage(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ImageView imageView, NativeAd nativeAd) {

        // Same steps as setNativeImageBinding, except that it shows the small card and binds
        // myTemplateSmall; the native banner path uses it.
        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        // Default styles, set on the small template before the ad is bound.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        imageView.setVisibility(View.GONE);

        // Only the small card is made visible; the large card stays GONE from the start of the
        // method.
        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    /**
     * Old-design version of the small-card helper with an ImageView companion.
     */
    static void setNativeBannerImage(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ImageView imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        imageView.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    /**
     * ViewGroup-companion version: hides the whole group and shows the small card with the bound
     * ad.
     */
    static void setNativeBannerVGroup(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        imageView.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    /**
     * Old-design template with a ViewGroup companion; same hide, attach, show and bind order.
     */
    static void setNativeBannerVGroup(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        imageView.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    /**
     * Small-card helper with no companion view, called by the two-argument NativeBanner.
     */
    static void setNativeBanner(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    /**
     * Old-design version with no companion view; only the template and the container change.
     */
    static void setNativeBanner(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, NativeAd nativeAd) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.GONE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

        binding.cardSmallTemplate.setVisibility(View.VISIBLE);

        binding.myTemplateSmall.setStyles(styles);

        binding.myTemplateSmall.setNativeAd(nativeAd);

    }

    //Small Rect
    static void setSmallRectImageNativeBanner(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ImageView imageView, AdView smallRectangleAdView) {

        // Banner-path counterpart of setLargeRectImageNative. The small card is set INVISIBLE so
        // it keeps its space, the large card and rectangle container are GONE, and the
        // LARGE_BANNER AdView goes into largeBannerContainer.
        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        // The AdView must not have a parent yet; each call receives a newly inflated binding from
        // its caller.
        binding.largeBannerContainer.addView(smallRectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design version: same visibility changes, then the banner AdView is nested and the root
     * is swapped in.
     */
    static void setSmallRectImageNativeBanner(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ImageView imageView, AdView smallRectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        binding.largeBannerContainer.addView(smallRectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * ViewGroup-companion version; the companion group is hidden after the banner AdView has been
     * placed.
     */
    static void setSmallRectVGroupNativeBanner(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, AdView smallRectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        binding.largeBannerContainer.addView(smallRectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design template with a ViewGroup companion; otherwise the same as the new-design
     * version.
     */
    static void setSmallRectVGroupNativeBanner(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, ViewGroup imageView, AdView smallRectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        binding.largeBannerContainer.addView(smallRectangleAdView);

        imageView.setVisibility(View.GONE);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Version with no companion view, used by the two-argument NativeBanner when the banner-size
     * AdView loads.
     */
    static void setSmallRectNativeBanner(AdsAmActivityNativeAdsNewTempBinding binding, ViewGroup bannerContainer, AdView smallRectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        binding.largeBannerContainer.addView(smallRectangleAdView);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

    /**
     * Old-design version with no companion view: nests the AdView, then replaces the container's
     * children with the template root.
     */
    static void setSmallRectNativeBanner(AdsAmActivityNativeAdsOldTempBinding binding, ViewGroup bannerContainer, AdView smallRectangleAdView) {

        binding.cardLargeTemplate.setVisibility(View.GONE);

        binding.cardSmallTemplate.setVisibility(View.INVISIBLE);

        binding.rectangleContainer.setVisibility(View.GONE);

        binding.largeBannerContainer.setVisibility(View.VISIBLE);

        binding.largeBannerContainer.addView(smallRectangleAdView);

        bannerContainer.removeAllViews();

        bannerContainer.addView(binding.getRoot());

    }

}
