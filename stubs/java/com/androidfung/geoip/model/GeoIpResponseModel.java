/*
 * Stand-in for the geoip library's answer model: the one field that SetupAds reads.
 */
package com.androidfung.geoip.model;

public class GeoIpResponseModel {
    private String countryCode;

    public GeoIpResponseModel(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
