/*
 * Lists the statuses a car card can have. Gson maps each constant to the JSON name in
 * @SerializedName, which for some constants differs from the Java name. Each constant also carries
 * a string key returned by getTranslationKey. CarCard parcels these constants by ordinal, so the
 * declaration order is part of its parcel format.
 */
package com.brisavia.msi.inspection.model;

import com.google.gson.annotations.SerializedName;

public enum CarCardStatus {

    @SerializedName("INCOMPLETE")
    INCOMPLETE ("MSI_CarCard_Status_Incomplete"),
    @SerializedName("COMPLETE")
    COMPLETE ("MSI_CarCard_Status_Complete"),
    @SerializedName("PRICE_PENDING")
    PRICE_PENDING ("MSI_CarCard_Status_Waiting"),
    /**
     * The JSON value PRICE_GIVEN maps to PRICED, OFFER_EXPIRED to EXPIRED, AUCTION_RUNNING to
     * IN_AUCTION, AUCTION_ENDED to ENDED and WAITING_FOR_DECISION to PENDING_DECISION.
     */
    @SerializedName("PRICE_GIVEN")
    PRICED ("MSI_CarCard_Status_Priced"),
    @SerializedName("OFFER_EXPIRED")
    EXPIRED ("MSI_CarCard_Status_Expired"),
    @SerializedName("AUCTION_RUNNING")
    IN_AUCTION ("MSI_CarCard_Status_InAuction"),
    @SerializedName("AUCTION_ENDED")
    ENDED ("MSI_CarCard_Status_Ended"),
    @SerializedName("SOLD")
    SOLD ("MSI_CarCard_Status_Sold"),
    @SerializedName("IN_REVIEW")
    IN_REVIEW ("MSI_CarCard_Status_InReview"),
    @SerializedName("WAITING_FOR_DECISION")
    PENDING_DECISION ("MSI_IPEligibility_PendingDecision_Status"),
    @SerializedName("VERIFICATION_FAILED")
    VERIFICATION_FAILED ("MSI_CarCard_Status_Failed"),
    @SerializedName("FAST_PRICE_PENDING")
    FAST_PRICE_PENDING ("MSI_FastPrice_WaitingFastPrice_Status"),
    @SerializedName("FAST_PRICE_GIVEN")
    FAST_PRICE_GIVEN ("MSI_FastPrice_FastPriced_Status"),
    /**
     * Shares its translation key with COMPLETE, so the two return the same getTranslationKey
     * value.
     */
    @SerializedName("EXPECTED_PRICE_AUCTION")
    EXPECTED_PRICE_AUCTION ("MSI_CarCard_Status_Complete"),
    @SerializedName("PURCHASED")
    PURCHASED("MSI_Walkin_Purcased_Car_Status"),
    @SerializedName("OFFER_REJECTED")
    OFFER_REJECTED("MSI_CarCard_Status_Rejected");

    private String translationKey;

    CarCardStatus(String translationKey) {
        this.translationKey = translationKey;
    }

    public String getTranslationKey() {
        return translationKey;
    }
}
