/*
 * Lists the inspection steps. Each step carries a title key, the ScreenName of its screen and a
 * key for its missing-items error. TEST_DRIVE and TEST_DRIVE_NOTES hold identical values, so they
 * report the same title, screen and error key.
 */
package com.brisavia.msi.inspection.model;

import com.brisavia.msi.screen.ScreenName;

public enum InspectionStep {
    TEST_DRIVE("MSI_TestDrive", ScreenName.INSPECTION_TEST_DRIVE, "MSI_TestDrive_ValidationError"),
    TEST_DRIVE_NOTES("MSI_TestDrive", ScreenName.INSPECTION_TEST_DRIVE, "MSI_TestDrive_ValidationError"),
    EQUIPMENT("MSI_Equipment", ScreenName.INSPECTION_EQUIPMENT, "MSI_Equipment_ValidationError"),
    ADDITIONAL_DETAIL("MSI_CarDetails", ScreenName.INSPECTION_ADDITIONAL_DETAILS, "MSI_CarDetails_ValidationError"),
    PAINT("MSI_Paint", ScreenName.INSPECTION_PAINT, "MSI_Paint_ValidationError"),
    CAR_PART_IMAGES("MSI_MainImages", ScreenName.INSPECTION_CAR_PART_IMAGES, "MSI_MainImages_ValidationError"),
    DAMAGES("MSI_Damages", ScreenName.INSPECTION_DAMAGES, null), //no validation error key
    TIRES("MSI_TiresBreaks", ScreenName.INSPECTION_TIRES_AND_BRAKES, "MSI_TiresBreaks_ValidationError"),
    SERVICE("MSI_Service", ScreenName.INSPECTION_SERVICE, "MSI_Service_ValidationError");

    private String titleKey;
    private ScreenName screenName;
    private String missingItemsErrorKey;

    InspectionStep(String titleKey, ScreenName screenName, String missingItemsErrorKey) {
        this.titleKey = titleKey;
        this.screenName = screenName;
        this.missingItemsErrorKey = missingItemsErrorKey;
    }

    /**
     * Returns null for DAMAGES, so callers must handle a missing key.
     */
    public String getMissingItemsErrorKey() {
        return missingItemsErrorKey;
    }

    public String getTitleKey() {
        return titleKey;
    }
}
