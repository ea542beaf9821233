/*
 * Copies a car card's inspection, pricing, review and offer fields onto another card, and
 * copyAndReset does the same copy and then locks the target against editing.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.inspection.model.CarCard;

/**
 * A class for copying changes from one car card to another car card.
 */
public class FieldCopier {

    /**
     * The source card is only read. The target is written and then set to not editable, so callers
     * that still need to edit the target should call copyFields instead.
     */
    public void copyAndReset(CarCard target, CarCard source) {
        copyFields(target, source);
        // After copying, set the target car card to not editable.
        target.setEditable(false);
    }

    /**
     * Fields not listed here, including the editable flag, keep their current values on the
     * target.
     */
    public void copyFields(CarCard target, CarCard source) {
        // Status is taken from resolveStatus rather than a plain getter, so the target receives
        // the source's resolved value.
        target.setStatus(source.resolveStatus());
        target.setInspectionDate(source.getInspectionDate());
        target.setExpiryDate(source.getExpiryDate());
        target.setOfferPrice(source.getOfferPrice());
        target.setBuyoutPrice(source.getBuyoutPrice());
        target.setSeats(source.getSeats());
        target.setPreviousOwners(source.getPreviousOwners());
        target.setAccidentCount(source.getAccidentCount());
        target.setRating(source.getRating());
        target.setMinimumPrice(source.getMinimumPrice());
        target.setLastScreen(source.getLastScreen());
        target.setNotes(source.getNotes());
        target.setReviewerName(source.getReviewerName());
        target.setFastPriceMode(source.getFastPriceMode());
        target.setMinAllowedPrice(source.getMinAllowedPrice());
        target.setMaxAllowedPrice(source.getMaxAllowedPrice());
        target.setActiveOffers(source.getActiveOffers());
    }

}
