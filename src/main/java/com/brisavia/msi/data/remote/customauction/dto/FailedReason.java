/*
 * Gson-mapped reason entry holding a numeric id and a string key; Vehicle carries a list of these
 * under "failedReasons", and the setters let code build one directly.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import com.google.gson.annotations.SerializedName;

public class FailedReason {

    /**
     * Primitive int, so a response missing "reasonId" reads as 0 rather than null.
     */
    @SerializedName("reasonId")
    private int reasonId;
    @SerializedName("reasonKey")
    private String reasonKey;

    public int getReasonId() {
        return reasonId;
    }

    public String getReasonKey() {
        return reasonKey;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonKey(String reasonKey) {
        this.reasonKey = reasonKey;
    }
}
