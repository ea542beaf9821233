/*
 * Lists the manual make, model, year, body type, variant and trim selection steps in constant
 * order, each pairing a title key with its ScreenName.
 */
package com.brisavia.msi.paging;

import com.brisavia.msi.screen.ScreenName;

public enum MmvSelectionField {

    MAKE("MSI_MMVSelection_Make", ScreenName.MANUAL_CAR_MAKE),
    MODEL("MSI_MMVSelection_Model", ScreenName.MANUAL_CAR_MODEL),
    YEAR("MSI_MMVSelection_Year", ScreenName.MANUAL_CAR_MODEL_YEAR),
    BODY_TYPE("MSI_MMVSelection_BodyType", ScreenName.MANUAL_CAR_BODY_TYPE),
    VARIANT("MSI_MMVSelection_Variant", ScreenName.MANUAL_CAR_VARIANT),
    TRIM("MSI_MMVSelection_Trim", ScreenName.MANUAL_CAR_TRIM);

    /**
     * Only the constructor assigns these in the shown code, but being package-private they are
     * reachable directly within this package.
     */
    String titleKey;
    ScreenName screenName;

    MmvSelectionField(String titleKey, ScreenName screenName) {
        this.titleKey = titleKey;
        this.screenName = screenName;
    }

    public ScreenName getScreenName() {
        return screenName;
    }

    public String getTitleKey() {
        return titleKey;
    }

}
