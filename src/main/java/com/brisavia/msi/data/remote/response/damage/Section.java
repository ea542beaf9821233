/*
 * Top-level grouping in the damage tree, read from the "sections" array of SectionContainer; it
 * holds a section key and its Subsection list.
 */
package com.brisavia.msi.data.remote.response.damage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Section {
    @SerializedName("sectionKey")
    private String sectionKey;
    @SerializedName("subsections")
    private List<Subsection> subsections;

    public Section() {
    }

    /**
     * @return The subsections
     */
    public List<Subsection> getSubsections() {
        return subsections;
    }

    public String getSectionKey() {
        return sectionKey;
    }

}
