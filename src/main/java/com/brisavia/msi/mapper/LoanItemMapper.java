/*
 * Turns the remote list of checkout types into PricingSetting entries, one per type whose name
 * maps to a PricingType, carrying that type's enabled flag. Names with no mapping are passed to
 * the crash logger and skipped, and a result that would be empty is replaced by a single enabled
 * NON_DM setting.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.customauction.dto.CheckoutType;
import com.brisavia.msi.data.remote.customauction.dto.CheckoutTypes;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.util.CrashLogger;

import java.util.ArrayList;
import java.util.List;

public class LoanItemMapper {
    private final CrashLogger errorReporter;

    /**
     * Package-private, so instances come from LoanItemMapperFactory or other code in this package.
     */
    LoanItemMapper(CrashLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public ArrayList<PricingSetting> mapResponse(CheckoutTypes response) {
        return mapItems(response.getCheckoutTypes());
    }

    private ArrayList<PricingSetting> mapItems(List<CheckoutType> items) {
        ArrayList<PricingSetting> settings = new ArrayList<>();
        for (CheckoutType checkoutType : items) {
            PricingSetting setting = mapItem(checkoutType);
            if (setting != null) {
                settings.add(setting);
            }
        }
        // Without any known type the non-DM setting is used.
        if (settings.isEmpty()) {
            settings.add(new PricingSetting(PricingType.NON_DM, true));
        }
        return settings;
    }

    private PricingSetting mapItem(CheckoutType checkoutType) {
        PricingType pricingType = parsePurpose(checkoutType.getType());
        if (pricingType == null) {
            return null;
        }
        boolean isActive = checkoutType.getEnabled();
        return new PricingSetting(pricingType, isActive);
    }

    /**
     * Matching is exact and case-sensitive, so "purchase" is not recognized; a null name makes the
     * switch throw NullPointerException.
     */
    private PricingType parsePurpose(String purposeName) {
        switch (purposeName) {
            case "PURCHASE":
                return PricingType.PURCHASE;
            case "AUCTION":
                return PricingType.AUCTION;
            case "PRICING":
                return PricingType.PRICING;
            case "CUSTOM_AUCTION_TRACKS":
                return PricingType.CUSTOM_AUCTION_TRACKS;
            case "CUSTOM_AUCTION":
                return PricingType.CUSTOM_AUCTION;
            default:
                // The unknown name goes to the crash logger instead of being thrown, and null
                // tells mapItem to drop the entry.
                errorReporter.recordThrowable(new Throwable(purposeName + " is not handled or not defined"));
                return null;
        }
    }
}
