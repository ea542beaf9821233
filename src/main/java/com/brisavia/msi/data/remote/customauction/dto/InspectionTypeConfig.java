/*
 * Gson-mapped inspection option: one of the three InspectionType constants, an enabled flag and a
 * display name, listed inside InspectionTypes.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import com.google.gson.annotations.SerializedName;

public class InspectionTypeConfig {

    /**
     * Gson matches each constant by its SerializedName value; a JSON string that names none of
     * them leaves type null.
     */
    public enum InspectionType {
        @SerializedName("FULL")
        FULL,
        @SerializedName("FAST_PRICE")
        FAST_PRICE,
        @SerializedName("WALK_IN")
        WALK_IN
    }

    @SerializedName("type")
    private InspectionType type;
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public InspectionType getType() {
        return type;
    }

    public boolean getEnabled() {
        return enabled;
    }


}
