/*
 * Gson fills each field from the JSON key named in its @SerializedName, so the Java names may
 * differ from the keys. @Expose keeps the fields included when Gson is set to honour only exposed
 * fields. A key absent from the entry leaves its field null.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One of the SDK's own ("house") ads in the config's ads list. */
public class SdkAds {
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("banner")
    @Expose
    private String banner;

    @SerializedName("description")
    @Expose
    private String description;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLogo() {
        return logo;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }
}
