package com.sdk.ads;

import android.app.Activity;

import com.sdk.ads.sdkData.SdkAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the config's house ads for this package, so that the SDK's own ads can show them. The
 * app's own package is left out: it does not promote itself.
 */
public class SDKInitForServerData {
    static final List<SdkAds> houseAds = new ArrayList<>();
    private static int next = 0;

    public SDKInitForServerData(Activity activity, List<SdkAds> ads, String packageName, int adsVersion) {
        houseAds.clear();
        if (ads != null) {
            for (SdkAds ad : ads) {
                if (!packageName.equals(ad.getPackageName())) {
                    houseAds.add(ad);
                }
            }
        }
    }

    /** The house ads in turn, or null when there is none. */
    static SdkAds nextAd() {
        if (houseAds.isEmpty()) {
            return null;
        }
        return houseAds.get(next++ % houseAds.size());
    }
}
