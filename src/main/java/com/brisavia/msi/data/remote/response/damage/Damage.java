/*
 * Leaf of the damage catalogue tree, which runs SectionContainer, Section, Subsection, Part,
 * Damage, pairing a numeric damage id with a string key.
 */
package com.brisavia.msi.data.remote.response.damage;

import com.google.gson.annotations.SerializedName;

public class Damage {

    @SerializedName("damageId")
    private int damageId;
    @SerializedName("damageKey")
    private String damageKey;

    public Damage() {
    }

    /**
     * @return The damageId
     */
    public int getDamageId() {
        return damageId;
    }

    /**
     * @return The damageKey
     */
    public String getDamageKey() {
        return damageKey;
    }

}
