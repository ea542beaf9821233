/*
 * Gson target for a remote record: Gson fills each private field from the JSON name in its
 * annotation, and getId returns the value read from "id".
 */
package com.brisavia.msi.inspection.model.image;

import com.google.gson.annotations.SerializedName;

public class RemoteLead {

    @SerializedName("id")
    private int vehicleId;
    @SerializedName("carLeadId")
    private int leadId;
    @SerializedName("part")
    private String part;
    @SerializedName("url")
    private String url;
    @SerializedName("cdnContainer")
    private String cdnContainer;

    public int getId() {
        return vehicleId;
    }
}
