/*
 * Mid-level node of the damage tree: a part id and key plus the Damage entries listed for that
 * part, held inside a Subsection's parts list.
 */
package com.brisavia.msi.data.remote.response.damage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Part {

    @SerializedName("partId")
    private int partId;
    @SerializedName("partKey")
    private String partKey;
    @SerializedName("damages")
    private List<Damage> damages;

    /**
     * Explicit no-arg constructor that Gson can call before setting fields; it leaves damages null
     * until the response fills it.
     */
    public Part() {
    }

    /**
     * @return The damages
     */
    public List<Damage> getDamages() {
        return damages;
    }

    /**
     * @return The partId
     */
    public int getPartId() {
        return partId;
    }

    /**
     * @return The partKey
     */
    public String getPartKey() {
        return partKey;
    }

}
