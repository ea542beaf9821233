/*
 * Gson-mapped validity flag; a response missing "valid" reads as false.
 */
package com.brisavia.msi.data.remote.response;

import com.google.gson.annotations.SerializedName;

public class ValidationResponse {

    @SerializedName("valid")
    private boolean valid;

    public boolean getValid() {
        return valid;
    }
}
