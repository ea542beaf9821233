/*
 * Tests the fast price models in two nested classes that the Enclosed runner runs one after the
 * other. The tests cover how a level is found from its server id, the defaults of a blank pair of
 * steps, which fields FastPriceResult takes from a ValuationSettings and from a FastPriceInput,
 * and whether all three keep their values through a Parcel. Both nested classes read the mainData
 * fixture, and each call returns a new instance, so no test sees another test's setters. Plain has
 * no runner of its own and runs on plain JUnit. Parcels runs on Robolectric because Parcel is an
 * Android framework class.
 */
package com.brisavia.msi.fastprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fast price rules the flow rests on: the levels' server ids, what a new step model starts
 * with, how the result takes the two steps' data, and how all three cross screens in a parcel.
 */
@RunWith(Enclosed.class)
public class FastPriceRulesTest {

    /** The main data step as the flow collects it: first registration 03/2015, inspection 07/2021. */
    static ValuationSettings mainData() {
        ValuationSettings settings = new ValuationSettings();
        // Lower and upper bound hold the month and year of first registration, 3 and 2015. The
        // result returns them as getMinValue and getMaxValue.
        settings.setLowerBound(3);
        settings.setUpperBound(2015);
        settings.setSampleCount(2);
        settings.setAppointmentStatus(AppointmentStatus.SOME);
        // Cutoff and offset hold the inspection month and year, 7 and 2021. The result returns
        // them as getDistance and getCount.
        settings.setCutoff(7);
        settings.setOffset(2021);
        settings.setEnabled(true);
        settings.setLimit(1500);
        settings.setTotal(120000);
        settings.setCalcMethod(FastPriceLevel.GOOD);
        // This is the only level in the fixture that is set to null. Both tests expect it to stay
        // null, in the result and after the parcel. By contrast, the summary method is never set
        // and comes back as AVERAGE.
        settings.setRangeMethod(null);
        settings.setLabel("AB-12");
        return settings;
    }

    public static class Plain {

        @Test
        public void aLevelIsFoundByItsServerIdAndAnUnknownIdCountsAsAverage() {
            // The level each server id is expected to resolve to. Following the test name, an id
            // without a level of its own falls back to AVERAGE.
            assertEquals(FastPriceLevel.GOOD, FastPriceLevel.fromId(6700));
            assertEquals(FastPriceLevel.BAD, FastPriceLevel.fromId(6702));
            assertEquals(FastPriceLevel.AVERAGE, FastPriceLevel.fromId(6703));
        }

        @Test
        public void newStepsStartAverageUnselectedWithFiveSeatsAndTheResultTakesBothSteps() {
            // No setter is called on either step, so every value asserted below is a constructor
            // default passed on into the result. The defaults are: price and recommended level
            // AVERAGE, both flags false, median 0, and a score of 5 (the five seats in the test
            // name).
            FastPriceResult blank = new FastPriceResult(new ValuationSettings(), new FastPriceInput());
            assertEquals(FastPriceLevel.AVERAGE, blank.getPriceLevel());
            assertEquals(FastPriceLevel.AVERAGE, blank.getRecommendedLevel());
            assertEquals(Boolean.FALSE, blank.getHighlighted());
            assertEquals(Integer.valueOf(0), blank.getMedianValue());
            assertEquals(Boolean.FALSE, blank.getVerified());
            assertEquals(Integer.valueOf(5), blank.getScore());

            // Only the position and the comment of the second step are set. The result returns
            // them as getPosition and getLabel. The main step's label "AB-12" comes back as
            // getSummary, not as getLabel.
            FastPriceInput additional = new FastPriceInput();
            additional.setFirstPosition(TireSeason.WINTER);
            additional.setComment("Scratch");
            FastPriceResult result = new FastPriceResult(mainData(), additional);
            // As the overview and the server mapper read them: dates as month and year.
            assertEquals(Integer.valueOf(3), result.getMinValue());
            assertEquals(Integer.valueOf(2015), result.getMaxValue());
            assertEquals(Integer.valueOf(7), result.getDistance());
            assertEquals(Integer.valueOf(2021), result.getCount());
            assertEquals(Integer.valueOf(1500), result.getRangeStart());
            assertEquals(Integer.valueOf(120000), result.getRangeEnd());
            assertEquals(FastPriceLevel.GOOD, result.getPriceLevel());
            assertNull("a level cleared in the step stays cleared", result.getCurrentLevel());
            assertEquals("AB-12", result.getSummary());
            assertNull(result.getNote());
            assertEquals("Scratch", result.getLabel());
            assertEquals(TireSeason.WINTER, result.getPosition());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Parcels {

        /**
         * Writes the value into a Parcel taken from the pool and sets the read position back to 0.
         * Without that, the creator would start reading where writing stopped, at the end, and
         * find no data. The creator then builds a new instance. The finally block returns the
         * parcel to the pool even when writing or reading throws.
         */
        private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
            Parcel parcel = Parcel.obtain();
            try {
                value.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                return creator.createFromParcel(parcel);
            } finally {
                parcel.recycle();
            }
        }

        @Test
        public void eachModelCrossesScreensWithItsValuesAndItsBlanks() {
            ValuationSettings settings = throughParcel(mainData(), ValuationSettings.CREATOR);
            assertEquals(AppointmentStatus.SOME, settings.getAppointmentStatus());
            assertEquals(Integer.valueOf(7), settings.getCutoff());
            assertEquals(FastPriceLevel.GOOD, settings.getCalcMethod());
            assertNull(settings.getRangeMethod());
            assertEquals(FastPriceLevel.AVERAGE, settings.getSummaryMethod());
            assertNull(settings.getMinAverage());
            assertEquals("AB-12", settings.getLabel());
            // A blank settings object must keep its null appointment status through the parcel
            // rather than come back with some enum value.
            assertNull(throughParcel(new ValuationSettings(), ValuationSettings.CREATOR).getAppointmentStatus());

            FastPriceInput input = new FastPriceInput();
            // Only two fields are set, so the parcel must also keep the unset ones: count stays at
            // its default of 5 and the first position stays null.
            input.setSelected(true);
            input.setSecondCategory(RimMaterial.STEEL_COVER);
            input = throughParcel(input, FastPriceInput.CREATOR);
            assertEquals(Boolean.TRUE, input.getSelected());
            assertEquals(Integer.valueOf(5), input.getCount());
            assertNull(input.getFirstPosition());
            assertEquals(RimMaterial.STEEL_COVER, input.getSecondCategory());

            // The result combines a fresh mainData with the input that has already been through a
            // parcel, and is then parcelled itself. As asserted, setSelected(true) shows up as
            // getVerified, the second category as getSubCategory, and the missing comment as a
            // null label.
            FastPriceResult result = throughParcel(new FastPriceResult(mainData(), input), FastPriceResult.CREATOR);
            assertEquals(Integer.valueOf(3), result.getMinValue());
            assertEquals(AppointmentStatus.SOME, result.getPriceSource());
            assertEquals(Integer.valueOf(2021), result.getCount());
            assertEquals(FastPriceLevel.GOOD, result.getPriceLevel());
            assertNull(result.getCurrentLevel());
            assertEquals(Boolean.TRUE, result.getVerified());
            assertNull(result.getPosition());
            assertEquals(RimMaterial.STEEL_COVER, result.getSubCategory());
            assertEquals("AB-12", result.getSummary());
            assertNull(result.getLabel());
        }
    }
}
