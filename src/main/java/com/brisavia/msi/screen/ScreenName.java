/*
 * Lists the app's screens, and each constant carries the label that getScreenName returns. Labels
 * don't follow the constant names: SCAN_VIN gives "Scan VIN" with a space,
 * PRICING_AUCTION_REJECTED gives "CarOfferRejected", and TYPE_VIN gives "VINTypeIn".
 */
package com.brisavia.msi.screen;

public enum ScreenName {

    SPLASH("Splash"),
    ONBOARDING("OnBoarding"),
    LOGIN("Login"),
    FORGOT_PASSWORD("ForgotPassword"),
    HOME("Home"),
    LANGUAGE_SETTINGS("LanguageSettings"),
    DOCUMENT_SETTINGS("DocumentSettings"),
    SETTINGS("Settings"),
    START_INSPECTION("StartInspection"),
    VIN_FLOW("VINMain"),
    SCAN_VIN("Scan VIN"),
    TYPE_VIN("VINTypeIn"),
    VIN_HELP("Scan Help"),
    CONFIRM_CAR("Confirm Car"),

    MANUAL_CAR_INFO("ManualCarInfo"),
    MANUAL_CAR_MAKE("ManualMake"),
    MANUAL_CAR_MODEL("ManualModel"),
    MANUAL_CAR_VARIANT("ManualVariant"),
    MANUAL_CAR_MODEL_YEAR("ManualYear"),
    MANUAL_CAR_BODY_TYPE("ManualBody"),
    MANUAL_CAR_TRIM("SelectTrim"),
    INSPECTION_EQUIPMENT("Equipment"),
    INSPECTION_ADDITIONAL_DETAILS("AdditionalDetails"),
    INSPECTION_PAINT("CarPaint"),
    INSPECTION_CAR_PART_IMAGES("PhotosMain"),
    INSPECTION_DAMAGES("DamagesMain"),
    INSPECTION_TIRES_AND_BRAKES("TiresAndBreaks"),
    INSPECTION_SERVICE("Service"),
    INSPECTION_TEST_DRIVE("TestDrive"),
    INSPECTION_CAR_OVERVIEW("CarOverview"),
    PRICING_PENDING("PricingPending"),
    DECISION_PENDING("PendingDecision"),
    DM_OVERVIEW("DMOverview"),
    PRICING_OFFER("PricingOffer"),
    PRICE_ACCEPTED_OFFER("PricingAcceptedOffer"),
    PRICING_EXPIRED_OFFER("PricingExpiredOffer"),
    CUSTOMER_EXPECTED_PRICE("CustomerExpectedPrice"),
    PRICING_CAR_SOLD("CarSold"),
    CAR_ADDED_TO_AUCTION("CarAddedToAuction"),
    PRICING_AUCTION_ENDED("CarAuctionEnded"),
    PRICING_AUCTION_REJECTED("CarOfferRejected"),
    CHECKOUT_IN_REVIEW("InReview"),
    CHECKOUT_VERIFICATION_FAILED("CarReviewFailed"),
    EDIT_PICTURE("PhotosConfirm"),
    /**
     * The label holds a %d format specifier, and getScreenName returns it unfilled. The caller has
     * to fill it in, for example String.format with 2, which gives "MandatoryPhotos2". Sent as is,
     * the label would keep the literal %d.
     */
    TAKE_PICTURE("MandatoryPhotos%d"),

    SUBMISSION_TERMS("SubmissionTerms"),
    MANAGE_CAR_LOCATIONS("Manage Car Locations"),
    NEW_LOCATION("NewLocation"),
    EDIT_LOCATION("EditLocation"),
    SELECT_FLOW("Choose flow"),
    PRICE_OFFER("Price offer"),
    EXPECTED_PRICE("Expected price"),
    CUSTOM_AUCTION("Custom Auction Checkout");

    /**
     * Set once by the constructor; no code in this enum changes it afterwards.
     */
    private String screenName;

    ScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
