/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
 * that com.sdk.ads calls. Every load reports failure through its callback, so no ad ever shows
 * from it and the SDK's own house ads take over.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) {
        this.adListener = adListener;
    }

    /** No native ad is ever loaded: the listener hears the failure. */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.failLater(adListener::onAdFailedToLoad);
        }
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
