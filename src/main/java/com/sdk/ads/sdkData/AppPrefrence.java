/*
 * Reads and writes the SDK's settings in one private SharedPreferences file, with most keys named
 * after the getter or setter suffix. Each setter commits through apply, so the new value is
 * readable at once while the disk write happens in the background. Three keys have setters only.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's stored settings, written by the splash from the server config. String getters return
 * "" for a key never set, int getters 0.
 */
public class AppPrefrence {
    /**
     * Instances opening the same file name share the same stored values, so settings written
     * through one are seen by another.
     */
    private final SharedPreferences preferences;

    public AppPrefrence(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("sdk_prefrence", Context.MODE_PRIVATE);
    }

    /** How many times the app has started since it was installed; the splash sends it as RCOUNT. */
    public int getInstallCount() {
        // Reads 0 until countInstallStart has run once; after n calls it reads n.
        return preferences.getInt("InstallCount", 0);
    }

    public void countInstallStart() {
        // Read, add one, write: starting from no stored value, three calls leave 3.
        preferences.edit().putInt("InstallCount", getInstallCount() + 1).apply();
    }

    public String getAds_On_Off() {
        // The value is returned exactly as stored; no parsing into a flag happens here.
        return preferences.getString("Ads_On_Off", "");
    }

    public void setAds_On_Off(String value) {
        // A null argument is stored as "", so this setter never stores null.
        preferences.edit().putString("Ads_On_Off", value == null ? "" : value).apply();
    }

    public String getAM_BETA() {
        return preferences.getString("AM_BETA", "");
    }

    public void setAM_BETA(String value) {
        preferences.edit().putString("AM_BETA", value == null ? "" : value).apply();
    }

    public String getAM_INTERTITIAL() {
        return preferences.getString("AM_INTERTITIAL", "");
    }

    public void setAM_INTERTITIAL(String value) {
        preferences.edit().putString("AM_INTERTITIAL", value == null ? "" : value).apply();
    }

    public String getAM_NATIVE_BANNER_HOME() {
        return preferences.getString("AM_NATIVE_BANNER_HOME", "");
    }

    public void setAM_NATIVE_BANNER_HOME(String value) {
        preferences.edit().putString("AM_NATIVE_BANNER_HOME", value == null ? "" : value).apply();
    }

    public String getAM_NATIVE_BIG_HOME() {
        return preferences.getString("AM_NATIVE_BIG_HOME", "");
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        preferences.edit().putString("AM_NATIVE_BIG_HOME", value == null ? "" : value).apply();
    }

    public String getAM_RECT_BIG_HOME() {
        return preferences.getString("AM_RECT_BIG_HOME", "");
    }

    public void setAM_RECT_BIG_HOME(String value) {
        preferences.edit().putString("AM_RECT_BIG_HOME", value == null ? "" : value).apply();
    }

    public String getBackPress_Priority() {
        return preferences.getString("BackPress_Priority", "");
    }

    public void setBackPress_Priority(String value) {
        preferences.edit().putString("BackPress_Priority", value == null ? "" : value).apply();
    }

    public String getCF() {
        return preferences.getString("CF", "");
    }

    public void setCF(String value) {
        preferences.edit().putString("CF", value == null ? "" : value).apply();
    }

    public String getCURL() {
        return preferences.getString("CURL", "");
    }

    public void setCURL(String value) {
        preferences.edit().putString("CURL", value == null ? "" : value).apply();
    }

    public String getDesign_Flag() {
        return preferences.getString("Design_Flag", "");
    }

    public void setDesign_Flag(String value) {
        preferences.edit().putString("Design_Flag", value == null ? "" : value).apply();
    }

    public String getSDK_Show() {
        return preferences.getString("SDK_Show", "");
    }

    public void setSDK_Show(String value) {
        preferences.edit().putString("SDK_Show", value == null ? "" : value).apply();
    }

    public String getSkip_Show() {
        return preferences.getString("Skip_Show", "");
    }

    public void setSkip_Show(String value) {
        preferences.edit().putString("Skip_Show", value == null ? "" : value).apply();
    }

    public String getSplash_Priority() {
        return preferences.getString("Splash_Priority", "");
    }

    public void setSplash_Priority(String value) {
        preferences.edit().putString("Splash_Priority", value == null ? "" : value).apply();
    }

    /**
     * AM_AppID, AM_FB_Priority and AM_Rewarded_Video have setters but no getters in this class.
     */
    public void setAM_AppID(String value) {
        preferences.edit().putString("AM_AppID", value == null ? "" : value).apply();
    }

    public void setAM_FB_Priority(String value) {
        preferences.edit().putString("AM_FB_Priority", value == null ? "" : value).apply();
    }

    public void setAM_Rewarded_Video(String value) {
        preferences.edit().putString("AM_Rewarded_Video", value == null ? "" : value).apply();
    }

    /**
     * Back_cnt and Front_cnt are plain counters with no increment helper: callers read, change and
     * store the value themselves.
     */
    public int getBack_cnt() {
        return preferences.getInt("Back_cnt", 0);
    }

    public void setBack_cnt(int value) {
        // Stored as given, with no range check; negative values are kept too.
        preferences.edit().putInt("Back_cnt", value).apply();
    }

    public int getFront_cnt() {
        return preferences.getInt("Front_cnt", 0);
    }

    public void setFront_cnt(int value) {
        // Like Back_cnt, this overwrites the old count rather than adding to it.
        preferences.edit().putInt("Front_cnt", value).apply();
    }
}
