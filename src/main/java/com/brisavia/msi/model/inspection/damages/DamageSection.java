/*
 * Lists the inspection areas a damage can be recorded in, pairing each with a title key and a
 * drawable resource for its icon. getDamageTypeTranslationKey puts a fixed prefix before the title
 * key to build a lookup key for that section's damage types.
 */
package com.brisavia.msi.model.inspection.damages;

import com.brisavia.msi.R;

public enum DamageSection {
    FRONT ("damage-body-Front", R.drawable.ic_damages_front),
    REAR_END ("damage-body-back", R.drawable.ic_damages_rear_end),
    LEFT_SIDE ("damage-body-left", R.drawable.ic_damages_left),
    RIGHT_SIDE ("damage-body-right", R.drawable.ic_damages_right_side),
    ROOF ("damage-body-roof", R.drawable.ic_damages_roof),
    ENGINE_AND_DRIVE_SYSTEM ("damage-motor-motor", R.drawable.ic_damages_engine),
    INTERIOR ("damage-interior-interior", R.drawable.ic_damages_interior),
    TRUNK ("damage-interior-trunk", R.drawable.ic_damages_trunk),
    CONTROL_ELEMENTS ("damage-interior-controls", R.drawable.ic_damages_control_elements),
    UNDERBODY ("damage-underbody-unterboden", R.drawable.ic_damages_under_body),
    WHEELS_AND_BRAKES ("damage-tyresAndBrakes", R.drawable.ic_damages_wheels);

    /**
     * Used exactly as given, including its casing, both directly and as the suffix in
     * getDamageTypeTranslationKey.
     */
    private String sectionTitleKey;

    private int imageResourceID;

    DamageSection(String sectionTitleKey, int imageResourceID) {
        this.sectionTitleKey = sectionTitleKey;
        this.imageResourceID = imageResourceID;
    }

    public int getImageResourceID() {
        return imageResourceID;
    }

    public String getSectionTitleKey() {
        return sectionTitleKey;
    }

    public String getDamageTypeTranslationKey() {
        // For FRONT this yields "MSI_DamageTypes_damage-body-Front", and for WHEELS_AND_BRAKES it
        // yields "MSI_DamageTypes_damage-tyresAndBrakes".
        return String.format("MSI_DamageTypes_%s", this.sectionTitleKey);
    }


}
