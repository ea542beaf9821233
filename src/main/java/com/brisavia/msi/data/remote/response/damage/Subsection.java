/*
 * Groups Part entries under a subsection key, sitting between Section and Part in the damage tree;
 * both fields stay null when their keys are missing.
 */
package com.brisavia.msi.data.remote.response.damage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Subsection {

    @SerializedName("subsectionKey")
    private String subsectionKey;
    @SerializedName("parts")
    private List<Part> parts;

    public Subsection() {
    }

    /**
     * @return The subsectionKey
     */
    public String getSubsectionKey() {
        return subsectionKey;
    }

    /**
     * @return The parts
     */
    public List<Part> getParts() {
        return parts;
    }

}
