/*
 * Pairs a damage type with a selected flag that can be changed after creation; it is not
 * Parcelable, so unlike the damage models it cannot be written to a Parcel.
 */
package com.brisavia.msi.model.inspection.damages;

public class DamageTypeChoice {
    private DamageTypeModel damageType;
    private boolean selected;

    public DamageTypeChoice(DamageTypeModel damageType, boolean selected) {
        this.damageType = damageType;
        this.selected = selected;
    }

    public DamageTypeModel getDamageType() {
        return damageType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
