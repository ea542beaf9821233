/*
 * Gson wrapper for the "checkoutTypes" array of CheckoutType entries; the list stays null when
 * that key is absent.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CheckoutTypes {
    @SerializedName("checkoutTypes")
    private List<CheckoutType> checkoutTypes;

    public List<CheckoutType> getCheckoutTypes() {
        return checkoutTypes;
    }

}
