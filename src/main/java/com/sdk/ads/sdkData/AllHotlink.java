package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One promoted app of the config: its name, logo URL and store package. */
public class AllHotlink {
    @SerializedName("app_name")
    @Expose
    private String appName;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("package_name")
    @Expose
    private String packageName;

    public String getAppName() {
        return appName;
    }

    public String getLogo() {
        return logo;
    }

    public String getPackageName() {
        return packageName;
    }
}
