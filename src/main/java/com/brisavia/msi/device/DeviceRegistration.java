/*
 * Holds a device's push registration record as Gson maps it, with each field bound to the JSON key
 * named in its SerializedName annotation. Only clientDeviceId has a getter; the other fields have
 * no accessor here and are filled by Gson through reflection.
 */
package com.brisavia.msi.device;

import com.google.gson.annotations.SerializedName;

public class DeviceRegistration {

    @SerializedName("id")
    private String registrationId;

    @SerializedName("endpointArn")
    private String endpointArn;

    @SerializedName("clientDeviceId")
    private String clientDeviceId;

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("mobileAppVersion")
    private String mobileAppVersion;

    @SerializedName("registeredOn")
    private String registeredOn;

    @SerializedName("merchantUserUuid")
    private String merchantUserUuid;

    @SerializedName("deviceType")
    private String deviceType;

    public String getClientDeviceId() {
        return clientDeviceId;
    }
}
