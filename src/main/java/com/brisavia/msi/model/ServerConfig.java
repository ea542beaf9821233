/*
 * Gson target for server configuration: client version minimums, a reroute value, a reset URL,
 * server time, test drive groups and supported location countries.
 */
package com.brisavia.msi.model;

import com.google.gson.annotations.SerializedName;

public class ServerConfig {
    public static final String DEFAULT_COUNTRIES[] = {"BE", "DE", "ES", "FR", "IT", "NL", "AT", "SE", "LU", "PT", "DK", "FI"};

    @SerializedName("minClientAndroid")
    private Integer minClientAndroid;

    @SerializedName("minSupportedSDKVersion")
    private Integer minSupportedSdkVersion;

    @SerializedName("reRouteAndroid")
    private String reRouteAndroid;

    @SerializedName("resetURL")
    private String resetUrl;

    /**
     * Primitive, so an absent key leaves it at 0 rather than null.
     */
    @SerializedName("serverTime")
    private long serverTime;

    @SerializedName("testDriveGroups")
    private String[] testDriveGroups;

    /**
     * The initializer runs through the implicit no-arg constructor, so when the JSON lacks this
     * key the default list stays; the getter then returns the DEFAULT_COUNTRIES array object
     * itself.
     */
    @SerializedName("supportedLocationCountries")
    private String[] supportedLocationCountries = DEFAULT_COUNTRIES;

    public Integer getMinClientAndroid() {
        return minClientAndroid;
    }

    public Integer getMinSupportedSdkVersion() {
        return minSupportedSdkVersion;
    }

    public String getReRouteAndroid() {
        return reRouteAndroid;
    }

    public String[] getSupportedLocationCountries() {
        return supportedLocationCountries;
    }

    public String[] getTestDriveGroups() {
        return testDriveGroups;
    }

    public void setMinClientAndroid(Integer minClientAndroid) {
        this.minClientAndroid = minClientAndroid;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
