/*
 * Stand-in for the Google Mobile Ads SDK (no ad server can be reached here): only the members
 * that com.sdk.ads calls. Every load reports failure through its callback, so no ad ever shows
 * from it and the SDK's own house ads take over.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain, empty view: loadAd reports failure to its listener. */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener != null) {
            LoadAdError.failLater(adListener::onAdFailedToLoad);
        }
    }
}
