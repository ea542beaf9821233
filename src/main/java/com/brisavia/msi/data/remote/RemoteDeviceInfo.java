package com.brisavia.msi.data.remote;

/**
 * The id under which the backend knows this device.
 */
public class RemoteDeviceInfo {
    private final String deviceId;

    public RemoteDeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }
}
