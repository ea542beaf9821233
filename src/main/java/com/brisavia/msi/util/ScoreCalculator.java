/*
 * Computes scores for inspection data: averages of card counters, appointment completeness, how
 * many car detail fields are filled, checklist progress on a part tree, and vehicle and paint
 * completeness. calculateOverallScore builds on calculateGroupScore, and calculateProgress relies
 * on the recursive isSatisfied; the class holds no state.
 */
package com.brisavia.msi.util;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;

import java.util.List;

public class ScoreCalculator {
    public int calculateOverallScore(CarCard card) {
        // Mean of five values rounded to the nearest integer, with the group score already
        // truncated; a sum of 12 gives 2.4, so 2.
        return Math.round((card.getMatchingItems() + calculateGroupScore(card) + card.getMissingCount()
                + card.getValidItemCount() + card.getTotalItems()) / 5f);
    }

    public int calculateGroupScore(CarCard card) {
        // Integer division truncates: 3 photos, 4 done and 2 damages give 9 / 3 = 3, while a sum
        // of 8 gives 2.
        return (card.getPhotoCount() + card.getDoneCount() + card.getDamageCount()) / 3;
    }

    /**
     * A part with no children is satisfied when worn. Otherwise count chooses the rule: a positive
     * count needs any one child satisfied, zero needs all of them, and a negative count starts
     * from false under the all rule, so it always returns false. Short-circuiting stops the
     * recursion once the result is settled.
     */
    private boolean isSatisfied(PartItem partItem) {
        boolean hasChildren;
        List<PartItem> children = partItem.getChildren();
        if (StringUtils.isEmpty(children)) {
            return partItem.isWorn();
        }
        int count = partItem.getCount();
        if (count == 0) {
            hasChildren = true;
        } else {
            hasChildren = false;

        }
        for (PartItem child : children) {
            if (count > 0) {
                hasChildren = hasChildren || isSatisfied(child);
            } else {
                hasChildren = hasChildren && isSatisfied(child);
            }
        }
        return hasChildren;
    }

    public int calculateAppointmentScore(AppointmentDetails details) {
        int score;
        boolean required = details.getRequired();
        // Each check is one equal share of 100: one share for status, four more when required, and
        // three more when weight is positive.
        float criteria = required ? 5f : 1f;
        float progress = 100f;
        float granularity;
        int target = details.getWeight();
        if (target > 0) {
            criteria += 3f;
        }
        // E.g. required with weight gives 8 shares of 12.5, and a null status plus negative slots
        // leaves 75; not required and unweighted gives a single share of 100, so a null status
        // scores 0.
        granularity = progress / criteria;
        if (details.getStatus() == null) {
            progress -= granularity;
        }
        if (required) {
            if (details.getDuration() < 0) {
                progress -= granularity;
            }
            if (details.getSlots() < 0) {
                progress -= granularity;
            }
            if (details.getCount() < 0) {
                progress -= granularity;
            }
            if (details.getCapacity() < 0) {
                progress -= granularity;
            }
        }
        if (target > 0) {
            if (details.getPriority() < 0) {
                progress -= granularity;
            }
            if (details.getMaximum() < 0) {
                progress -= granularity;
            }
            if (details.getMinimum() < 0) {
                progress -= granularity;
            }
        }
        score = (int) progress;
        return score;
    }

    public int countFilledFields(CarDetail carDetail, String market) {
        // divisor starts at the eleven fields always checked, year through doors with the plate
        // included; outside NL and SE the plate is skipped and divisor drops to 10. market is
        // compared ignoring case and may be null.
        int total = (carDetail.getYear() != null) ? 1 : 0, divisor = 11;
        if ((market != null) && (market.equalsIgnoreCase("NL") ||
                market.equalsIgnoreCase("SE"))) {
            if (!StringUtils.isBlank(carDetail.getPlate())) {
                ++total;
            }
        } else {
            --divisor;
        }
        if (!StringUtils.isBlank(carDetail.getDescription())) {
            ++total;
        }
        if (!StringUtils.isBlank(carDetail.getVin())) {
            ++total;
        }
        if (!StringUtils.isBlank(carDetail.getEngineCode())) {
            ++total;
        }
        if (!StringUtils.isBlank(carDetail.getBodyType())) {
            ++total;
        }
        if (!StringUtils.isBlank(carDetail.getModel())) {
            ++total;
        }
        if (!StringUtils.isBlank(carDetail.getMake())) {
            ++total;
        }
        if (carDetail.getEnvClass() != null) {
            ++total;
        }
        if (carDetail.getInventoryType() != null) {
            ++total;
        }
        if (carDetail.getDoors() != null) {
            ++total;
        }
        // Each flag below adds one field to the divisor and counts it only when filled; the
        // visible and enabled flags add theirs when they are false.
        if (carDetail.isDamageFree()) {
            ++divisor;
            if (carDetail.getMileage() != null) {
                ++total;
            }
        }
        if (carDetail.isSelected()) {
            ++divisor;
            if (!StringUtils.isBlank(carDetail.getTransmission())) {
                ++total;
            }
        }
        if (carDetail.isInspected()) {
            ++divisor;
            if (!StringUtils.isBlank(carDetail.getSubtitle())) {
                ++total;
            }
        }
        if (!carDetail.isVisible()) {
            ++divisor;
            if (!StringUtils.isBlank(carDetail.getTrim())) {
                ++total;
            }
        }
        if (!carDetail.isEnabled()) {
            ++divisor;
            if (carDetail.getCuType() != null) {
                ++total;
            }
        }
        if (carDetail.isDamaged()) {
            ++divisor;
            // Colour and fuel type count as one field, and both must be present.
            if ((!StringUtils.isBlank(carDetail.getColorName()))
                    && (!StringUtils.isBlank(carDetail.getFuelType()))) {
                ++total;
            }
        }
        if (carDetail.isReadOnly()) {
            ++divisor;
            if (!StringUtils.isBlank(carDetail.getTitle())) {
                ++total;
            }
        }
        // Floored percentage, so 8 of 11 filled gives 72.
        return (int) Math.floor(100.0 * total / divisor);
    }

    public int calculateProgress(PartItem parent) {
        PartItem currentPart;
        int count;
        int result = 0;
        if ((parent == null) || StringUtils.isEmpty(parent.getChildren())) {
            return result;
        }
        List<PartItem> children = parent.getChildren();
        if (StringUtils.isEmpty(children)) {
            return 0;
        }
        currentPart = null;
        // Only the first worn child is scored; with none, or when it has no children, the result
        // is 0.
        for (PartItem item : children) {
            if (item.isWorn()) {
                currentPart = item;
                break;
            }
        }
        if ((currentPart == null)
                || StringUtils.isEmpty(currentPart.getChildren())) {
            return result;
        }
        // For this name the score is the share of its children satisfied, truncated, so 2 of 3
        // gives 66; any other name scores 100 or 0 on isSatisfied alone.
        if (currentPart.getName().equals("STD.is.td.being.performed.yes")) {
            count = 0;
            for (PartItem item : currentPart.getChildren()) {
                count += (isSatisfied(item)) ? 1 : 0;
            }
            result = count * 100 / currentPart.getChildren().size();
        } else {
            if (isSatisfied(currentPart)) {
                result = 100;
            }
        }
        return result;
    }

    public int computeCompleteness(boolean[] selectorFlags,
                                   VehicleSelection vehicleSelection, PaintChoice paintChoice,
                                   int divisor) {
        // selectorFlags must have at least five slots; each is set true when its item is missing,
        // and the items present are counted.
        int total = 0;
        boolean flag;
        ExteriorColor vehicle = vehicleSelection.getVehicle();
        flag = vehicle == null;
        selectorFlags[0] = flag;
        if (!flag) {
            total++;
        }
        selectorFlags[1] = vehicleSelection.getListing() == null;
        if (!selectorFlags[1]) {
            total++;
        }
        selectorFlags[2] = !StringUtils.isNotEmpty(paintChoice.getCode());
        if (!selectorFlags[2]) {
            total++;
        }
        selectorFlags[3] = !StringUtils.isNotEmpty(paintChoice.getName());
        if (!selectorFlags[3]) {
            total++;
        }
        selectorFlags[4] = !StringUtils.isNotEmpty(paintChoice.getDescription());
        if (!selectorFlags[4]) {
            total++;
        }
        // 100 * total / divisor is integer division done before floor, so 2 of 3 gives 66; a zero
        // divisor throws ArithmeticException.
        return (int) Math.floor(100 * total / divisor);
    }
}
