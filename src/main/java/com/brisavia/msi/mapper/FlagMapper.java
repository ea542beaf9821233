/*
 * Wraps the instant price eligibility flag of an InstantPriceInfo into a BooleanParcelable; the
 * info object must not be null.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.customauction.dto.InstantPriceInfo;
import com.brisavia.msi.inspection.model.flag.BooleanParcelable;

public class FlagMapper {
    public BooleanParcelable toFlagModel(InstantPriceInfo instantPrice) {
        return new BooleanParcelable(instantPrice.getInstantPriceEligible());
    }
}
