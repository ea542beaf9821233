/*
 * Robolectric screen tests of an inspection's tyre-and-brake section. openSection signs in,
 * creates one inspection and opens the section from the overview, and the small helpers then drive
 * spinners, wheel buttons and the depth up button. The first test fills one wheel, copies it to
 * all wheels and completes each wheel's own fields. It then reads the TireData rows saved locally
 * once Next has moved on to the service section. The second test leaves three wheels empty and
 * checks that Next stays on the section and marks those wheels.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.section;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import com.brisavia.msi.data.local.db.table.TireData;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.service.ServiceFragment;
import com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Tyres and brakes, filled in per wheel on an inspection the app created, opened from its overview. */
@RunWith(RobolectricTestRunner.class)
public class TiresScreenTest extends ScreenTest {

    /**
     * Shared by all tests in the class and increased on each use, so a second test in the same run
     * passes 701 instead of 700 to openSection.
     */
    private static int nextVin = 700;

    /** An inspection created on the server through the app, home's row tapped, the section opened from the overview. */
    static InspectionActivity openSection(Backend backend, int vin, int sectionRow) {
        AppGraph.signIn(backend.url());
        AppGraph.createInspections(1, vin);
        // Opens the overview row given by sectionRow on the inspection just created.
        return PicturesScreenTest.openStep(backend, sectionRow);
    }

    private static void pick(InspectionActivity inspection, int spinner, int position) {
        ((Spinner) inspection.findViewById(spinner)).setSelection(position);
        // Lets pending main-thread work run, so the new selection has reached the screen before
        // the next step acts on it.
        idle();
    }

    private static String stockNumber() {
        // Reads the stock number of the backend's first inspection, which getLocalTires takes as
        // its key.
        return backend.inspections().get(0).get("stockNumber").getAsString();
    }

    private static boolean state(InspectionActivity inspection, int wheel, int state) {
        // True when the wheel button's current drawable states include the given attribute, for
        // example R.attr.state_completed once that wheel is filled in.
        return Arrays.stream(inspection.findViewById(wheel).getDrawableState()).anyMatch(s -> s == state);
    }

    private static void raiseProfileDepth(InspectionActivity inspection, int times) {
        for (int i = 0; i < times; i++) {
            // Each tap presses the up button inside the profile depth control once; the four taps
            // the test makes lead to the stored depth of 3 asserted below.
            tap(inspection.findViewById(R.id.custom_up_down_profile_depth).findViewById(R.id.btn_up_value));
        }
    }

    @Test
    public void aWheelFilledInIsCopiedToAllWheelsAndSavedOnNext() throws Exception {
        InspectionActivity inspection = openSection(backend, nextVin++, R.id.rl_section_tires);
        assertTrue(section(inspection) instanceof TiresAndBrakesFragment);
        // The tyre type spinner gets its adapter only once the tyre data has loaded, and before
        // that there is nothing to pick.
        waitUntil("the tyres loaded", () -> ((Spinner) inspection.findViewById(R.id.spinner_tire_type)).getAdapter() != null);

        pick(inspection, R.id.spinner_tire_type, 0);       // winter
        pick(inspection, R.id.spinner_tire_rim_type, 2);   // steel
        pick(inspection, R.id.spinner_dot_week, 11);       // week 12
        pick(inspection, R.id.spinner_dot_year, 10);       // 2015
        // Copies the tyre type, rim and DOT just picked to every wheel, leaving depth and brake to
        // the loop below.
        click(inspection, R.id.btn_TiresBreaks_Copy2All);
        // Profile depth and brakes are each wheel's own.
        for (int wheel : WHEELS) {
            click(inspection, wheel);
            raiseProfileDepth(inspection, 4);
            pick(inspection, R.id.spinner_break_condition, 1);  // more than 50 %
        }
        for (int wheel : WHEELS) {
            // The wheel clicked last is still selected and may show its selection instead of the
            // completed state, so either counts.
            assertTrue(state(inspection, wheel, R.attr.state_completed) || inspection.findViewById(wheel).isSelected());
        }
        // The rear right's DOT cannot be read: its week and year go.
        click(inspection, R.id.btn_tires_car_back_right);
        ((CheckBox) inspection.findViewById(R.id.cb_Global_Date_NA)).setChecked(true);
        idle();

        click(inspection, R.id.btn_CarDetails_Next);
        assertTrue(section(inspection) instanceof ServiceFragment);
        // Next has to succeed first: the rows are read from local storage after the section has
        // moved on.
        List<TireData> stored = (List<TireData>) AppGraph.dataManager().getLocalTires(stockNumber()).getBody();
        Map<Integer, TireData> mounted = new HashMap<>();
        // Only non-secondary rows are kept, keyed by part id, so the size check needs four
        // distinct mounted wheels.
        stored.stream().filter(t -> !t.isSecondary()).forEach(t -> mounted.put(t.getTirePartId(), t));
        assertEquals(4, mounted.size());
        for (TireData tire : mounted.values()) {
            assertEquals(2204, tire.getTireTypeId());
            assertEquals(2202, tire.getRimTypeId());
            assertEquals(3, tire.getProfileDepth());
            assertEquals("MSI_TiresBreaks_MoreThan50", tire.getBrakeConditionKey());
            // The row with part id 157 is the one expected to carry the unavailable DOT, with -1
            // as week and year; every other row keeps 12 and 2015.
            boolean rearRight = tire.getTirePartId() == 157;
            assertEquals(rearRight, tire.isDotNotAvailable());
            assertEquals(rearRight ? -1 : 12, tire.getWeek());
            assertEquals(rearRight ? -1 : 2015, tire.getYear());
        }
    }

    @Test
    public void nextWithAWheelLeftEmptyShowsTheErrorAndMarksTheWheels() {
        InspectionActivity inspection = openSection(backend, nextVin++, R.id.rl_section_tires);
        waitUntil("the tyres loaded", () -> ((Spinner) inspection.findViewById(R.id.spinner_tire_type)).getAdapter() != null);
        // No wheel has been clicked, so the pick applies only to the front right and the other
        // three stay empty.
        pick(inspection, R.id.spinner_tire_type, 1);   // summer on the front right only

        click(inspection, R.id.btn_CarDetails_Next);
        assertTrue(section(inspection) instanceof TiresAndBrakesFragment);
        assertEquals("Tires breaks validation error", ((TextView) inspection.findViewById(R.id.txt_pending_fields_error)).getText().toString());
        for (int wheel : new int[] {R.id.btn_tires_car_front_left, R.id.btn_tires_car_back_left, R.id.btn_tires_car_back_right}) {
            // Each of the three untouched wheels must show the error state; the front right is not
            // checked.
            assertTrue(state(inspection, wheel, R.attr.state_error));
        }
    }

    /**
     * Declared after its uses but static, so it is set when the class is initialised, before any
     * test runs.
     */
    private static final int[] WHEELS = {R.id.btn_tires_car_front_left, R.id.btn_tires_car_back_left,
            R.id.btn_tires_car_back_right, R.id.btn_tires_car_front_right};
}
