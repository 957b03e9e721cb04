/*
 * Holds one remote configuration record as Gson maps it from JSON. Each field is bound to a JSON
 * key through @SerializedName, and the getters and setters only read and write those fields, with
 * no validation and no defaults. Every field carries @Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all of them. A key missing from the
 * JSON leaves its field null, including the Integer counters, so callers must check for null
 * before unboxing.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JsonData {
    /**
     * The counters are Integer, not int, so an absent key stays null instead of 0. Gson accepts a
     * JSON number 3 or the quoted string "3" here, but a value such as 2.5 or "abc" makes fromJson
     * throw instead of returning an object.
     */
    @SerializedName("VPN_cnt")
    @Expose
    private Integer VPNcnt;

    /**
     * This flag is an Integer while Design_Flag is a String, so the two are read differently. A
     * JSON value 1 arrives here as Integer 1, but under Design_Flag Gson gives the string "1".
     */
    @SerializedName("Country_Flag")
    @Expose
    private Integer CountryFlag;

    /**
     * Kept as one raw String; nothing in this class splits or checks it, so any parsing is up to
     * the caller.
     */
    @SerializedName("BLOCKED_COUNTRIES")
    @Expose
    private String BLOCKEDCOUNTRIES;

    @SerializedName("Front_cnt_blocked")
    @Expose
    private Integer Frontcntblocked;

    @SerializedName("SDKShow")
    @Expose
    private String SDKShow;
    @SerializedName("Design_Flag")
    @Expose
    private String DesignFlag;

    @SerializedName("CURL")
    @Expose
    private String curl;

    @SerializedName("CF")
    @Expose
    private String cf;

    @SerializedName("Back_cnt")
    @Expose
    private Integer backCnt;

    @SerializedName("Front_cnt")
    @Expose
    private Integer frontCnt;

    @SerializedName("BackPress_Priority")
    @Expose
    private String backPriority;

    @SerializedName("Skip_Show")
    @Expose
    private String SkipShow;

    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;

    @SerializedName("AM APP ID")
    @Expose
    private String amAppId;

    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String amInterstitial;

    /**
     * The "AM BETA" key fills amAppOpen and is read through getAmAppOpen. When tracing a payload
     * value, search for the key, not the accessor name.
     */
    @SerializedName("AM BETA")
    @Expose
    private String amAppOpen;

    /**
     * The period and space are part of the literal key name; Gson does not treat them as a path.
     */
    @SerializedName("AM R. VIDEO")
    @Expose
    private String amRVideo;

    @SerializedName("AM NATIVE")
    @Expose
    private String amNative;

    @SerializedName("AM NATIVE BANNER")
    @Expose
    private String amNativeBanner;

    @SerializedName("AM RECTANGLE")
    @Expose
    private String amRectangle;

    @SerializedName("Splash_Priority")
    @Expose
    private String splashpriority;

    @SerializedName("Video_cnt")
    @Expose
    private Integer videoCnt;


    @SerializedName("Fake_video")
    @Expose
    private String fakeVideo;

    public String getFakeVideo() {
        return fakeVideo;
    }

    public void setFakeVideo(String fakeVideo) {
        this.fakeVideo = fakeVideo;
    }


    public Integer getVideoCnt() {
        return videoCnt;
    }

    public void setVideoCnt(Integer videoCnt) {
        this.videoCnt = videoCnt;
    }



    /**
     * Gson fills the fields directly and ignores accessors, so renaming a getter or setter such as
     * this one never changes which JSON key is read.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public void setAMFBPriority(String aMFBPriority) {
        this.aMFBPriority = aMFBPriority;
    }

    public String getSplashpriority() {
        return splashpriority;
    }

    public void setSplashpriority(String splashpriority) {
        this.splashpriority = splashpriority;
    }


    public String getAmAppId() {
        return amAppId;
    }

    public void setAmAppId(String amAppId) {
        this.amAppId = amAppId;
    }

    public String getAmInterstitial() {
        return amInterstitial;
    }

    public void setAmInterstitial(String amInterstitial) {
        this.amInterstitial = amInterstitial;
    }

    public String getAmAppOpen() {
        return amAppOpen;
    }

    public void setAmAppOpen(String amAppOpen) {
        this.amAppOpen = amAppOpen;
    }

    public String getAmRVideo() {
        return amRVideo;
    }

    public void setAmRVideo(String amRVideo) {
        this.amRVideo = amRVideo;
    }

    public String getAmNative() {
        return amNative;
    }

    public void setAmNative(String amNative) {
        this.amNative = amNative;
    }

    public String getAmNativeBanner() {
        return amNativeBanner;
    }

    public void setAmNativeBanner(String amNativeBanner) {
        this.amNativeBanner = amNativeBanner;
    }

    public String getAmRectangle() {
        return amRectangle;
    }

    public void setAmRectangle(String amRectangle) {
        this.amRectangle = amRectangle;
    }

    public String getCf() {
        return cf;
    }

    public void setCf(String cf) {
        this.cf = cf;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public String getBackPriority() {
        return backPriority;
    }

    public void setBackPriority(String backPriority) {
        this.backPriority = backPriority;
    }

    public String getSkipShow() {
        return SkipShow;
    }

    public void setSkipShow(String skipShow) {
        this.SkipShow = skipShow;
    }

    public String getDesignFlag() {
        return DesignFlag;
    }

    public void setDesignFlag(String designFlag) {
        this.DesignFlag = designFlag;
    }

    public Integer getBackCnt() {
        return backCnt;
    }

    public void setBackCnt(Integer backCnt) {
        this.backCnt = backCnt;
    }

    public Integer getFrontCnt() {
        return frontCnt;
    }

    public void setFrontCnt(Integer frontCnt) {
        this.frontCnt = frontCnt;
    }

    /**
     * The return value may be null. Assigning it to an int when "VPN_cnt" was absent throws a
     * NullPointerException.
     */
    public Integer getVPNcnt() {
        return VPNcnt;
    }

    public void setVPNcnt(Integer VPNcnt) {
        this.VPNcnt = VPNcnt;
    }

    public Integer getCountryFlag() {
        return CountryFlag;
    }

    public void setCountryFlag(Integer CountryFlag) {
        this.CountryFlag = CountryFlag;
    }

    public String getBLOCKEDCOUNTRIES() {
        return BLOCKEDCOUNTRIES;
    }

    /**
     * The parameter is named after the JSON key, but the setter only changes the field.
     * Serializing with toJson afterwards writes the new value under "BLOCKED_COUNTRIES".
     */
    public void setBLOCKEDCOUNTRIES(String BLOCKED_COUNTRIES) {
        this.BLOCKEDCOUNTRIES = BLOCKED_COUNTRIES;
    }

    public Integer getFrontcntblocked() {
        return Frontcntblocked;
    }

    public void setFrontcntblocked(Integer Front_cnt_blocked) {
        this.Frontcntblocked = Front_cnt_blocked;
    }

    public String getSDKShow() {
        return SDKShow;
    }

    public void setSDKShow(String SDKShow) {
        this.SDKShow = SDKShow;
    }

}
