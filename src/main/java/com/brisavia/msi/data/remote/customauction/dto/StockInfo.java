/*
 * Gson-mapped response carrying only a vehicle stock number string, which is null when the key is
 * absent.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import com.google.gson.annotations.SerializedName;

public class StockInfo {
    @SerializedName("stockNumber")
    private String stockNumber;

    public String getStockNumber() {
        return stockNumber;
    }
}
