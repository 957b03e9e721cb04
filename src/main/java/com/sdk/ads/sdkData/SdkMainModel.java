/*
 * Gson maps the top-level config keys onto these fields: three lists share the AllHotlink shape,
 * ads holds SdkAds entries, ads_show_flag stays a raw string and json_data becomes a JsonData
 * object. The getters return the stored references as they are.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The config the splash loads: promoted apps, house ads, the ads flag and the ad settings. */
public class SdkMainModel {
    /**
     * A key missing from the JSON leaves its field null rather than an empty list, so callers must
     * check before iterating.
     */
    @SerializedName("all_hotlink")
    @Expose
    private List<AllHotlink> allHotlink;

    @SerializedName("cross_platform_data")
    @Expose
    private List<AllHotlink> crossPlatformData;

    @SerializedName("accountwise_app")
    @Expose
    private List<AllHotlink> accountwiseApp;

    @SerializedName("ads")
    @Expose
    private List<SdkAds> ads;

    @SerializedName("ads_show_flag")
    @Expose
    private String adsShowFlag;

    @SerializedName("json_data")
    @Expose
    private JsonData jsonData;

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<SdkAds> getAds() {
        return ads;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }
}
