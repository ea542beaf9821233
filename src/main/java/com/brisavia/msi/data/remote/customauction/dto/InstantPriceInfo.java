/*
 * Gson-mapped single instant-price eligibility flag; the field is package-private and reads as
 * false when the key is absent.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import com.google.gson.annotations.SerializedName;

public class InstantPriceInfo {

    @SerializedName("instantPriceEligible")
    boolean instantPriceEligible;


    public boolean getInstantPriceEligible() {
        return instantPriceEligible;
    }
}
