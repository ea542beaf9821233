/*
 * Checks ScoreCalculator's progress over a PartItem tree, the paint completeness flags, the count
 * of filled car-detail fields by market and the appointment score. Each test builds plain models
 * and compares the number returned.
 */
package com.brisavia.msi.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.brisavia.msi.cache.PartItem;
import com.brisavia.msi.carDetail.CarDetail;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;

import org.junit.Test;

import java.util.Arrays;

public class ScoreCalculatorTest {

    private final ScoreCalculator calculator = new ScoreCalculator();

    /**
     * Builds a PartItem; children are set only when some are given, so a leaf keeps whatever
     * default PartItem has.
     */
    private static PartItem part(String name, boolean worn, int count, PartItem... children) {
        PartItem item = new PartItem();
        item.setName(name);
        item.setWorn(worn);
        item.setCount(count);
        if (children.length > 0) {
            item.setChildren(Arrays.asList(children));
        }
        return item;
    }

    @Test
    public void testDriveProgressIsTheShareOfSatisfiedQuestions() {
        PartItem performed = part("STD.is.td.being.performed.yes", true, 0,
                part("a", true, 0), part("b", false, 0), part("c", true, 0));
        // Two of the three questions under the performed node are marked worn: 2 * 100 / 3 is 66
        // once the fraction is dropped, and the unworn sibling named no does not lower it.
        assertEquals(66, calculator.calculateProgress(part("root", false, 0, part("no", false, 0), performed)));
    }

    @Test
    public void otherSectionsAreAllOrNothingWithAnyChildForAPositiveCount() {
        PartItem anyOf = part("section", true, 1, part("a", false, 0), part("b", true, 0));
        // With a count of 1, one worn child is enough for 100.
        assertEquals(100, calculator.calculateProgress(part("root", false, 0, anyOf)));
        PartItem allOf = part("section", true, 0, part("a", false, 0), part("b", true, 0));
        // With a count of 0 the same children give 0, because child a is not worn.
        assertEquals(0, calculator.calculateProgress(part("root", false, 0, allOf)));
        // A section with no children that is not worn scores 0.
        assertEquals(0, calculator.calculateProgress(part("root", false, 0, part("none", false, 0))));
    }

    @Test
    public void paintCompletenessMarksMissingValues() {
        VehicleSelection selection = new VehicleSelection();
        selection.setVehicle(ExteriorColor.BLACK);
        PaintChoice paint = new PaintChoice();
        paint.setCode("C1");
        paint.setName("");
        boolean[] flags = new boolean[5];
        // Two of the five flags stay false and the score is 2 * 100 / 5 = 40, so a set flag marks
        // a missing value.
        assertEquals(40, calculator.computeCompleteness(flags, selection, paint, 5));
        assertArrayEquals(new boolean[]{false, true, false, true, true}, flags);
    }

    @Test
    public void filledFieldsCountThePlateOnlyWhereTheMarketUsesIt() {
        CarDetail detail = new CarDetail();
        detail.setVin("WVWZZZ1JZXW000001");
        detail.setPlate("AB-123");
        // The same VIN and plate score 8 more under nl than under DE, and the lower-case code
        // still counts.
        assertEquals(18, calculator.countFilledFields(detail, "nl"));
        assertEquals(10, calculator.countFilledFields(detail, "DE"));
    }

    @Test
    public void appointmentScoreLosesAnEqualShareForEachFailedCheck() {
        AppointmentDetails details = new AppointmentDetails();
        details.setRequired(true);
        details.setWeight(1);
        details.setDuration(-1);
        details.setSlots(-1);
        // Two fields at -1 give 62 here, while the next test's seven give 0.
        assertEquals(62, calculator.calculateAppointmentScore(details));
    }

    @Test
    public void appointmentScoreIsZeroWhenEveryCheckFails() {
        AppointmentDetails details = new AppointmentDetails();
        details.setRequired(true);
        details.setWeight(1);
        details.setDuration(-1);
        details.setSlots(-1);
        details.setCount(-1);
        details.setCapacity(-1);
        details.setPriority(-1);
        details.setMaximum(-1);
        details.setMinimum(-1);
        assertEquals(0, calculator.calculateAppointmentScore(details));
    }
}
