/*
 * Device registration body built empty and filled through setters; no constructor takes values, so
 * any setter not called leaves its field null, and none of the fields can be read back from Java.
 */
package com.brisavia.msi.data.remote.dto;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DeviceInfo {
  @SerializedName("clientDeviceId")
  private String clientDeviceId;
  @SerializedName("deviceToken")
  private String deviceToken;
  @SerializedName("deviceType")
  private String deviceType;
  @SerializedName("mobileApp")
  private String mobileApp;
  @SerializedName("mobileAppVersion")
  private String mobileAppVersion;

  // Setters store their argument unchanged, with no trimming or checks.
  public void setClientDeviceId(String clientDeviceId) {
    this.clientDeviceId = clientDeviceId;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setMobileApp(String mobileApp) {
    this.mobileApp = mobileApp;
  }

  public void setMobileAppVersion(String mobileAppVersion) {
    this.mobileAppVersion = mobileAppVersion;
  }
}
