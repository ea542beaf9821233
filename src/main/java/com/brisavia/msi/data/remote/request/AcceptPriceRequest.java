/*
 * Request body holding one acceptPrice flag for Gson to serialize; it stays false unless
 * setAcceptPrice(true) is called.
 */
package com.brisavia.msi.data.remote.request;

import com.google.gson.annotations.SerializedName;

public class AcceptPriceRequest {

    @SerializedName("acceptPrice")
    private boolean acceptPrice;

    public void setAcceptPrice(boolean acceptPrice) {
        this.acceptPrice = acceptPrice;
    }
}
