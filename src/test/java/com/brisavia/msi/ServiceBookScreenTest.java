/*
 * Drives the service-book section of an app-created inspection through Robolectric and checks both
 * what is saved and what the screen refuses. openServiceBook opens the section for a fresh VIN and
 * waits until its appointment spinner has data. pick, pickDate and typeIn then set spinners and
 * text boxes, idling the main looper after each step so listeners run before the next one. The
 * first test reads the saved record back through the app's data manager, the second checks the
 * validation message and error state, and the third closes the screen at once to show that late
 * work does not crash it.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.section;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.nextIntent;
import static com.brisavia.msi.Screens.waitUntil;
import static com.brisavia.msi.TiresScreenTest.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brisavia.msi.data.local.db.table.ServiceData;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.service.ServiceFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The service book, the inspection's last section, filled in on an inspection the app created. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBookScreenTest extends ScreenTest {

    /**
     * Each openServiceBook call takes this number and increments it, so the inspections opened in
     * one run have different VINs, starting at 800.
     */
    private static int nextVin = 800;

    /**
     * Selects an adapter position, not a value, and idles so the spinner's selection listener runs
     * before the caller's next step.
     */
    private static void pick(View in, int spinner, int position) {
        ((Spinner) in.findViewById(spinner)).setSelection(position);
        idle();
    }

    /** Year, month and day of a date picker, in the order it enables them. */
    private static void pickDate(InspectionActivity inspection, int picker, int year, int month, int day) {
        View date = inspection.findViewById(picker);
        pick(date, R.id.sp_Global_YYYY, year);
        pick(date, R.id.sp_Global_MM, month);
        pick(date, R.id.sp_Global_DD, day);
    }

    /** Types into the field's text box, as the keyboard does. */
    private static void typeIn(InspectionActivity inspection, int field, String text) {
        // The field id names a container, so its subtree is searched for the first EditText, which
        // is the box that gets the text.
        View view = firstEditText((ViewGroup) inspection.findViewById(field));
        // Focus comes first, as when the user taps the box, and then the whole text is set at
        // once.
        view.requestFocus();
        ((EditText) view).setText(text);
        idle();
    }

    /**
     * Depth-first in child order: a child that is an EditText wins, otherwise its subtree is
     * searched before the next sibling; null when the group holds none.
     */
    private static View firstEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof EditText ? child : child instanceof ViewGroup ? firstEditText((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static InspectionActivity openServiceBook() {
        InspectionActivity inspection = openSection(backend, nextVin++, R.id.rl_section_service);
        assertTrue(section(inspection) instanceof ServiceFragment);
        // Spinners cannot be picked before their adapters exist, so an adapter on the appointment
        // spinner is taken as the sign the section finished loading.
        waitUntil("the service book loaded", () -> ((Spinner) inspection.findViewById(R.id.sp_service_appointment)).getAdapter() != null);
        return inspection;
    }

    private static String stockNumber() {
        // Reads the first inspection the backend holds, so it relies on the one just created being
        // first in that list.
        return backend.inspections().get(0).get("stockNumber").getAsString();
    }

    @Test
    public void theLastServiceAndTheDriveBeltAreSavedAndTheOverviewOpens() throws Exception {
        InspectionActivity inspection = openServiceBook();
        // The decor view is passed as the root because pick searches from whatever view it is
        // given.
        pick(inspection.getWindow().getDecorView(), R.id.sp_service_appointment, 0);   // all appointments kept
        typeIn(inspection, R.id.edit_last_service_mileage, "85000");
        // Year, month and day positions 1, 2 and 14 come back below as 2019, 3 and 15: the year
        // list starts at 2018, and months and days are stored one above their positions.
        pickDate(inspection, R.id.last_service_date_picker, 1, 2, 14);
        inspection.findViewById(R.id.switch_driveBeltChange).performClick(); // no click listener: performClick answers false
        idle();
        // The drive-belt panel only shows once the switch is on, and its date and mileage fields
        // sit inside it.
        assertTrue(inspection.findViewById(R.id.rl_drive_belt_expanded).isShown());
        // Positions 0, 5 and 0 come back as 2018, 6 and 1, as the assertions further down show.
        pickDate(inspection, R.id.date_picker_service_drive_belt, 0, 5, 0);
        typeIn(inspection, R.id.edit_type_mileage, "60000");
        idle();

        // Next hands off to the car overview; only its intent is checked, and the overview is
        // never created.
        click(inspection, R.id.btn_CarDetails_Next);
        assertEquals(CarOverviewActivity.class.getName(), nextIntent(inspection).getComponent().getClassName());
        // A one-element array because the lambda can only capture effectively final locals; it
        // carries the found record out of the wait.
        ServiceData[] stored = new ServiceData[1];
        // The record is not necessarily saved when the intent starts, so the data manager is
        // polled by stock number until one exists; a failing lookup becomes an AssertionError,
        // which the condition may throw.
        waitUntil("the service book stored", () -> {
            try {
                return (stored[0] = AppGraph.dataManager().getServiceData(stockNumber())) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        ServiceData book = stored[0];
        assertEquals(1121, book.getServiceAppointmentId());
        assertEquals(85000, book.getLastServiceMileage());
        assertEquals(List.of(15, 3, 2019), List.of(book.getLastServiceDay(), book.getLastServiceMonth(), book.getLastServiceYear()));
        assertTrue(book.isDriveBeltLayoutExtended());
        assertEquals(List.of(1, 6, 2018), List.of(book.getDriveBeltChangeDay(), book.getDriveBeltChangeMonth(), book.getDriveBeltChangeYear()));
        assertEquals(60000, book.getMileage());
    }

    @Test
    public void aDriveBeltChangeWithOnlyItsYearHoldsTheInspectionBack() {
        InspectionActivity inspection = openServiceBook();
        // With no appointments, the last-service date container hides, so only the drive belt is
        // left to validate.
        pick(inspection.getWindow().getDecorView(), R.id.sp_service_appointment, 2);   // no appointments
        assertFalse(inspection.findViewById(R.id.rl_container_last_service_date).isShown());
        inspection.findViewById(R.id.switch_driveBeltChange).performClick();
        idle();
        // Only the year of the change is picked.
        View date = inspection.findViewById(R.id.date_picker_service_drive_belt);
        // Only the year spinner of the drive-belt picker is set; month and day stay unpicked.
        pick(date, R.id.sp_Global_YYYY, 1);
        typeIn(inspection, R.id.edit_type_mileage, "60000");

        click(inspection, R.id.btn_CarDetails_Next);
        // Next is refused: no activity starts, the pending-fields message names the service error,
        // and the month spinner carries the app's state_error drawable state.
        assertNull(shadowOf(inspection).getNextStartedActivity());
        assertEquals("Service validation error", ((TextView) inspection.findViewById(R.id.txt_pending_fields_error)).getText().toString());
        assertTrue(Arrays.stream(date.findViewById(R.id.sp_Global_MM).getDrawableState()).anyMatch(state -> state == R.attr.state_error));
    }

    @Test
    public void closingRightAfterTurningOnTheDriveBeltChangeDoesNotCrash() {
        InspectionActivity inspection = openServiceBook();
        inspection.findViewById(R.id.switch_driveBeltChange).performClick();
        // Back closes the inspection within the 200 ms before the list scrolls down to the drive belt.
        inspection.onBackPressed();
        assertTrue(inspection.isFinishing());
        // After finish nothing drives the rest of the lifecycle here, so pause, stop and destroy
        // are called through the instrumentation in the order the system uses.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(inspection);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(inspection);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(inspection);
        // Three idles let work posted before or during teardown run against the destroyed
        // activity; the test passes when none of it throws.
        for (int i = 0; i < 3; i++) {
            idle();
        }
    }
}
