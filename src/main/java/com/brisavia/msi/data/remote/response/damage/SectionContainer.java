/*
 * Root of the damage response: Gson fills sections from the "sections" array, leaving it null if
 * that key is absent.
 */
package com.brisavia.msi.data.remote.response.damage;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SectionContainer {
    @SerializedName("sections")
    private List<Section> sections;

    public List<Section> getSections() {
        return sections;
    }
}
