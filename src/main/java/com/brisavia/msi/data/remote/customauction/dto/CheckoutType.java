/*
 * Gson-mapped checkout option pairing a type string with an enabled flag; a missing "enabled" key
 * reads as false.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import com.google.gson.annotations.SerializedName;

public class CheckoutType {

    @SerializedName("type")
    private String type;
    @SerializedName("enabled")
    private boolean enabled;

    public String getType() {
        return type;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
