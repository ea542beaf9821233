/*
 * Gson wrapper for the "inspectionTypes" array of InspectionTypeConfig entries, returned unchanged
 * by the single getter.
 */
package com.brisavia.msi.data.remote.customauction.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InspectionTypes {
    @SerializedName("inspectionTypes")
    private List<InspectionTypeConfig> inspectionTypes;

    public List<InspectionTypeConfig> getInspectionTypes() {
        return inspectionTypes;
    }

}
