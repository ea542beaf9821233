/*
 * Builds a VehicleDetails DTO from a local Vehicle and a FastPriceResult. The vehicle supplies the
 * VIN, the built year with variant code and the branch id; the other fields come from the price
 * result, with pairs of integers joined into first-of-month date strings by formatDate. Optional
 * levels and the price source are written as ids only when present, and the wheels block is added
 * only when at least one of its two sets has an id.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.dto.VehicleDetails;
import com.brisavia.msi.data.remote.dto.WheelSet;
import com.brisavia.msi.data.remote.dto.Wheels;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.util.BooleanUtils;
import com.brisavia.msi.util.LocaleConstants;

public class RemoteInspectionMapper {
    public VehicleDetails toRemoteInspection(Vehicle vehicle, FastPriceResult priceResult) {
        VehicleDetails carInspectionRemote = new VehicleDetails();
        carInspectionRemote.setVin(vehicle.getLabel());
        Integer year = vehicle.getBuiltYear();
        String variantName = vehicle.getVariant();
        // Built year and variant code are written only together; if either is null, neither is
        // set.
        if (year != null && variantName != null) {
            carInspectionRemote.setBuiltYear(year);
            carInspectionRemote.setEcode(variantName);
        }
        OrderItem details = vehicle.getDetails();
        if (details != null) {
            // The branch id is read from the details item's quantity, the same pairing
            // ModelListMapper uses for Branch ids.
            carInspectionRemote.setBranchId(details.getQuantity());
        }
        // Min value acts as the month and max value as the year, e.g. 3 and 2018 give
        // "2018-03-01"; a missing part gives an empty string, which is still set.
        String fastPriceValue = formatDate(priceResult.getMinValue(), priceResult.getMaxValue());
        carInspectionRemote.setFirstRegistrationDate(fastPriceValue);
        carInspectionRemote.setCarPreownerCount(priceResult.getMedianValue());
        AppointmentStatus priceSource = priceResult.getPriceSource();
        if (priceSource != null) {
            carInspectionRemote.setServiceAppointments(priceSource.getId());
        }
        carInspectionRemote.setLastServiceOn(formatDate(priceResult.getLowerLimit(), priceResult.getUpperLimit()));
        carInspectionRemote.setLastServiceMileage(priceResult.getAdjustment());
        carInspectionRemote.setInspectionExpiryDate(formatDate(priceResult.getDistance(), priceResult.getCount()));
        carInspectionRemote.setDamageBool(BooleanUtils.isTrue(priceResult.getHighlighted()));
        carInspectionRemote.setDamageValue(priceResult.getRangeStart());
        carInspectionRemote.setMileage(priceResult.getRangeEnd());
        FastPriceLevel priceLevel = priceResult.getPriceLevel();
        if (priceLevel != null) {
            carInspectionRemote.setTechnicalCondition(priceLevel.getId());
        }
        FastPriceLevel currentLevel = priceResult.getCurrentLevel();
        if (currentLevel != null) {
            carInspectionRemote.setInteriorCondition(currentLevel.getId());
        }
        FastPriceLevel recommendedLevel = priceResult.getRecommendedLevel();
        if (recommendedLevel != null) {
            carInspectionRemote.setExteriorCondition(recommendedLevel.getId());
        }
        // License plate and external number are set only when the price result has a value, so
        // otherwise the DTO keeps its default.
        if (priceResult.getNote() != null) carInspectionRemote.setLicensePlate(priceResult.getNote());
        if (priceResult.getSummary() != null) carInspectionRemote.setExternalNumber(priceResult.getSummary());
        carInspectionRemote.setVatDeductible(BooleanUtils.isTrue(priceResult.getVerified()));
        carInspectionRemote.setSeats(priceResult.getScore());
        carInspectionRemote.setOtherNotes(priceResult.getLabel());

        // Each optional level shrinks to its id or null; the main set takes the position and
        // category ids, the secondary set the sub position and sub category ids.
        Integer positionRemote = priceResult.getPosition() == null ? null : priceResult.getPosition().getId();
        Integer subPositionRemote = priceResult.getCategory() == null ? null : priceResult.getCategory().getId();
        Integer categoryRemote = priceResult.getSubPosition() == null ? null : priceResult.getSubPosition().getId();
        Integer subCategoryRemote = priceResult.getSubCategory() == null ? null : priceResult.getSubCategory().getId();

        // A set is created when at least one of its two ids is present, and may then hold a null
        // id.
        WheelSet wheelSet = positionRemote == null && subPositionRemote == null ? null : new WheelSet(positionRemote, subPositionRemote);
        WheelSet tireSet = categoryRemote == null && subCategoryRemote == null ? null : new WheelSet(categoryRemote, subCategoryRemote);

        // Wheels is attached only when a set exists; the other slot may then be null.
        if (wheelSet != null || tireSet != null) {
            Wheels wheelsRemote = new Wheels();
            wheelsRemote.setMainSet(wheelSet);
            wheelsRemote.setSecondarySet(tireSet);
            carInspectionRemote.setWheels(wheelsRemote);
        }

        return carInspectionRemote;
    }

    // Builds a "yyyy-MM-01" string, or an empty one when either part is missing.
    private String formatDate(Integer month, Integer year) {
        if (month == null || year == null) return "";
        // %4d pads with spaces, not zeros, and the month is not range-checked, so year 2018 with
        // month 13 gives "2018-13-01"; formatting uses a fixed locale rather than the device
        // default.
        return String.format(LocaleConstants.ENGLISH, "%4d-%02d-01", year, month);
    }
}
