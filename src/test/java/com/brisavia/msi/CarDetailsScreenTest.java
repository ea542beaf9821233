/*
 * Drives the car details sections of an inspection under Robolectric: equipment, then additional
 * details, then paint. Each test opens a fresh overview under its own VIN number and opens the car
 * details from it. It reaches each later form only by getting the one before it past the Next
 * button, so the helpers chain in that order. Small helpers set spinners, switches and text fields
 * on the section shown at the moment, and call idle after each change. Once the app moves on, the
 * tests poll the data manager until the local record appears, then compare what was stored with
 * what was entered.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.openCarDetails;
import static com.brisavia.msi.InspectionStepsScreenTest.openOverview;
import static com.brisavia.msi.InspectionStepsScreenTest.section;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brisavia.msi.data.local.db.table.CarColorData;
import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.data.local.db.table.EquipmentData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintFragment;
import com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragment;
import com.brisavia.msi.vehicleoption.VehicleOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The car details sections (equipment, additional details, paint) of an inspection the app
 * created, opened from its overview, filled in as a user does and stored on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailsScreenTest extends ScreenTest {

    /**
     * Bumped once per test, so each test creates and opens an inspection under a different VIN
     * number.
     */
    private static int nextVin = 600;

    private static String stockNumber(InspectionActivity inspection) {
        // The key that every local lookup below takes: the getColor value of the CarCard that came
        // in as the "inspection" extra.
        return ((CarCard) inspection.getIntent().getParcelableExtra("inspection")).getColor();
    }

    private static String text(InspectionActivity inspection, int id) {
        // Reads a text view of the activity by id, in the same way the inspection steps tests do.
        return InspectionStepsScreenTest.text(inspection, id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View form(InspectionActivity inspection) {
        // The root view of the section fragment shown now. It changes after each successful Next,
        // so a caller that moves on must fetch it again.
        return section(inspection).getView();
    }

    private static RecyclerView equipment(InspectionActivity inspection) {
        RecyclerView list = form(inspection).findViewById(R.id.rv_car_equipment);
        // Waits until the adapter is set and row 2 is bound, so rows 0 to 2 can be read as soon as
        // this returns.
        waitUntil("the options", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(2) != null);
        return list;
    }

    /** Equipment as the server lists it, next, and the additional details form loaded. */
    private static View openAdditionalDetails(InspectionActivity inspection) {
        // Waiting for the equipment list first means the section has loaded before Next is
        // clicked; the options are left untouched here, and Next still lets the form through.
        equipment(inspection);
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the car details", () -> section(inspection) instanceof AdditionalDetailsFragment);
        // Lets the newly shown form finish before its view is handed back for filling.
        idle();
        return form(inspection);
    }

    /** Fills the car details, with two keys, and goes on to the paint form. */
    private static View openPaint(InspectionActivity inspection) {
        View details = openAdditionalDetails(inspection);
        fillAllButKeys(details);
        // Two keys is the one answer that fillAllButKeys leaves out; without it Next keeps the
        // details form, as the keys test shows.
        tap(details.findViewById(R.id.btn_key_2));
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the paint", () -> section(inspection) instanceof PaintFragment);
        idle();
        return form(inspection);
    }

    private static void choose(View form, int spinner, int position) {
        ((Spinner) form.findViewById(spinner)).setSelection(position);
        // Spinner positions count from 0; the details test reads month position 2 back as "03".
        idle();
    }

    /** A country: the dropdown opened, then a row picked. */
    private static void chooseCountry(View form, int spinner, int position) {
        Spinner countries = form.findViewById(spinner);
        // The dropdown row for the position is built, and then thrown away, before the selection
        // is made, as opening the list would do.
        countries.getAdapter().getDropDownView(position, null, countries);
        choose(form, spinner, position);
    }

    /** A tap on a switch (it has no click listener, so performClick answers false). */
    private static void flip(View form, int id) {
        form.findViewById(id).performClick();
        idle();
    }

    /** Focuses the field (the sign fields take edits only while focused) and types the text. */
    private static void typeIn(View form, int field, String text) {
        // The id may name a layout that wraps the input, because editText looks inside it; if no
        // EditText is found, edit is null and requestFocus throws.
        EditText edit = editText(form.findViewById(field));
        edit.requestFocus();
        edit.setText(text);
        idle();
    }

    private static EditText editText(View view) {
        // Searches depth first: the view itself if it is an EditText, else each child in order,
        // returning the first match found.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof test sits in the loop condition, so a plain view skips the loop and gives
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean inError(View view) {
        // True when the view's current drawable state holds the app's state_error attribute. This
        // lets a test see the error mark on layouts such as the key row, which have no error text
        // of their own.
        for (int state : view.getDrawableState()) {
            if (state == R.attr.state_error) {
                return true;
            }
        }
        return false;
    }

    /** Every required field of the additional details but the number of keys. */
    private static void fillAllButKeys(View form) {
        typeIn(form, R.id.edit_mileage, "123000");
        // The positions are picked to give known stored values: months 2 and 4 are stored as "03"
        // and "05", and environmental class position 5 as "EURO6".
        choose(form, R.id.sp_month_first_registration, 2);
        choose(form, R.id.sp_year_first_registration, 1);
        choose(form, R.id.sp_month_inspection_expiry, 4);
        choose(form, R.id.sp_year_inspection_expiry, 1);
        choose(form, R.id.sp_env_class, 5);
        choose(form, R.id.sp_inventory_type, 2);
        // Each switch is flipped once from where it starts; the details test expects both to be
        // stored as true.
        flip(form, R.id.switch_original_engine);
        flip(form, R.id.switch_non_commercial);
        // Both countries take row 1, so the stored origin and registration countries match.
        chooseCountry(form, R.id.sp_origin_country, 1);
        chooseCountry(form, R.id.sp_registration_country, 1);
    }

    private static CarInspectionData stored(String stockNumber) throws Exception {
        // The local details record for the stock number, or null before the app has saved it. The
        // call may throw, and the polling callers turn that into an AssertionError.
        return (CarInspectionData) AppGraph.dataManager().getLocalCarInspection(stockNumber).getBody();
    }

    @Test
    public void equipmentFromTheServerTakesASwitchAndAValueAndKeepsThemOnTheDevice() throws Exception {
        CarOverviewActivity overview = openOverview(backend, nextVin++);
        InspectionActivity inspection = openCarDetails(overview);
        RecyclerView list = equipment(inspection);
        // Row 0 holds the first option the server sends; its value spinner stays hidden while its
        // switch is off.
        View navigation = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Main images navigation", text(navigation, R.id.txt_equipment_name));
        assertEquals(View.GONE, navigation.findViewById(R.id.ll_equipment_spinner_container).getVisibility());

        // Switched on, the navigation needs one of its values before next goes on.
        flip(navigation, R.id.switch_equipment);
        assertEquals(View.VISIBLE, navigation.findViewById(R.id.ll_equipment_spinner_container).getVisibility());
        // Next does not move on while a switched-on option has no value: it shows the equipment
        // error and keeps the section.
        click(inspection, R.id.btn_CarDetails_Next);
        assertEquals("Equipment validation error", text(inspection, R.id.txt_pending_fields_error));
        assertFalse(section(inspection) instanceof AdditionalDetailsFragment);

        tap(navigation.findViewById(R.id.txt_label));
        BottomSheetDialogFragment sheet = null;
        // The value sheet is found among the activity's fragments, and the last
        // BottomSheetDialogFragment listed wins. If there is no sheet, the dialog lookup below
        // throws a NullPointerException.
        for (Fragment shown : inspection.getSupportFragmentManager().getFragments()) {
            sheet = shown instanceof BottomSheetDialogFragment ? (BottomSheetDialogFragment) shown : sheet;
        }
        RecyclerView values = sheet.getDialog().findViewById(R.id.list_bottom_sheet);
        idle();
        // Original values under their header, then the replacements under theirs.
        assertEquals(4, values.getAdapter().getItemCount());
        // With four rows laid out as header, original, header, replacement, adapter position 3 is
        // the replacement value; the stored selected value for it is 1.
        tap(values.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.txt_label));
        assertNull("the sheet closes", sheet.getDialog());
        assertEquals("Equipment replacement items", text(navigation, R.id.txt_label));

        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the car details", () -> section(inspection) instanceof AdditionalDetailsFragment);
        String stockNumber = stockNumber(inspection);
        // Saving finishes after the section switch, so the test polls until the data manager
        // returns an EquipmentData body for the stock number.
        waitUntil("the equipment stored", () -> {
            try {
                return AppGraph.dataManager().getEquipment("", stockNumber).getBody() instanceof EquipmentData;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        EquipmentData data = (EquipmentData) AppGraph.dataManager().getEquipment("", stockNumber).getBody();
        // The stored equipment is JSON. It is parsed back with the app's own Gson into
        // VehicleOption objects, so the switch and chosen value of option 0 can be checked.
        List<VehicleOption> saved = AppGraph.module().provideGson().fromJson(data.getEquipmentJson(),
                new com.google.gson.reflect.TypeToken<List<VehicleOption>>() { }.getType());
        assertTrue(saved.get(0).getExists());
        assertEquals(Integer.valueOf(1), saved.get(0).getSelectedValue());

        // Opened again, the section shows what was stored on the device, not the server's list.
        InspectionActivity again = openCarDetails(overview);
        // A second InspectionActivity from the same overview, opened with the stored record in
        // place, shows the switch and value saved earlier.
        View row = equipment(again).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((CompoundButton) row.findViewById(R.id.switch_equipment)).isChecked());
        assertEquals("Equipment replacement items", text(row, R.id.txt_label));
    }

    @Test
    public void theAdditionalDetailsAreFilledInCheckedAndStored() throws Exception {
        InspectionActivity inspection = openCarDetails(openOverview(backend, nextVin++));
        View form = openAdditionalDetails(inspection);
        fillAllButKeys(form);
        tap(form.findViewById(R.id.btn_key_2));
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the paint", () -> section(inspection) instanceof PaintFragment);

        String stockNumber = stockNumber(inspection);
        waitUntil("the details stored", () -> {
            try {
                return stored(stockNumber) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Read only once the poll above has seen a record, so data is not null here.
        CarInspectionData data = stored(stockNumber);
        assertEquals("123000", data.getMileage());
        // The month spinners store two digits counting from 1: position 2 gives "03" and position
        // 4 gives "05".
        assertEquals("03", data.getFirstRegistrationMonth());
        assertEquals("05", data.getInspectionExpiryMonth());
        assertEquals(Integer.valueOf(2), data.getHandoverKeyCount());
        assertEquals("EURO6", data.getEnvironmentalClass());
        assertEquals(data.getCountryOfOrigin(), data.getCountryOfRegistration());
        assertTrue(data.getCarSpecOrgengineBool());
        assertTrue(data.getCarAttrCommBool());
    }

    @Test
    public void keysLeftUnansweredHoldTheDetailsBackAndAreMarked() {
        InspectionActivity inspection = openCarDetails(openOverview(backend, nextVin++));
        View form = openAdditionalDetails(inspection);
        fillAllButKeys(form);
        click(inspection, R.id.btn_CarDetails_Next);

        // With only the key count unanswered, Next is refused: the form stays, the error text
        // shows and the key row is marked, while the filled mileage is not.
        assertTrue(section(inspection) instanceof AdditionalDetailsFragment);
        assertEquals("Car details validation error", text(inspection, R.id.txt_pending_fields_error));
        assertTrue(inError(form.findViewById(R.id.ll_handover_count)));
        assertFalse(inError(form.findViewById(R.id.fl_mileage)));

        // Choosing a key count clears the mark at once, before Next is pressed again.
        tap(form.findViewById(R.id.btn_key_3));
        assertFalse(inError(form.findViewById(R.id.ll_handover_count)));
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the paint", () -> section(inspection) instanceof PaintFragment);
    }

    @Test
    public void paintColourUpholsteryAndThicknessAreChosenAndStored() throws Exception {
        InspectionActivity inspection = openCarDetails(openOverview(backend, nextVin++));
        View paint = openPaint(inspection);
        assertTrue("original paint unless the user says otherwise",
                ((CompoundButton) paint.findViewById(R.id.switch_paint_original)).isChecked());

        choose(paint, R.id.sp_paint_exteriorColor, 2);
        choose(paint, R.id.sp_paint_upholstery, 1);
        flip(paint, R.id.switch_paint_metallic);
        typeIn(paint, R.id.edit_hood, "95");
        typeIn(paint, R.id.edit_drivers_door, "110.5");
        // Two of the three thickness fields are not enough: the passenger door is still empty, so
        // the paint error shows.
        click(inspection, R.id.btn_CarDetails_Next);
        assertEquals("Paint validation error", text(inspection, R.id.txt_pending_fields_error));
        typeIn(paint, R.id.edit_passenger_door, "102");
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the pictures", () -> section(inspection) instanceof CarImagesFragment);
        // Getting past paint lands on the pictures, step three of six in the progress text.
        assertEquals("3/6 Progress car pictures", text(inspection, R.id.txt_progress_indicator));

        String stockNumber = stockNumber(inspection);
        // The colour goes to its own local record, so the test waits for that one before reading
        // both records.
        waitUntil("the paint stored", () -> {
            try {
                return AppGraph.dataManager().getLocalCarColor(stockNumber).getBody() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        CarInspectionData data = stored(stockNumber);
        // The mileage from the details form is still in the same record next to the paint values,
        // so saving paint left it in place.
        assertEquals(Arrays.asList("95", "110.5", "102", "123000"),
                Arrays.asList(data.getPaintHood(), data.getPaintDoorDriver(), data.getPaintDoorPassenger(), data.getMileage()));
        assertTrue(data.getHasMetallicColor());
        CarColorData colour = (CarColorData) AppGraph.dataManager().getLocalCarColor(stockNumber).getBody();
        // Spinner positions follow enum order: position 2 of the exterior spinner stores
        // ExteriorColor.values()[2], and position 1 of upholstery stores
        // UpholsteryType.values()[1].
        assertEquals(ExteriorColor.values()[2].getId(), colour.getExterior());
        assertEquals(UpholsteryType.values()[1].getId(), colour.getUpholsteryMaterial());
        assertTrue(colour.getExteriorOriginal());
    }

    @Test
    public void aPaintValueOfOnlyADecimalPointKeepsThePaintFromGoingOn() {
        InspectionActivity inspection = openCarDetails(openOverview(backend, nextVin++));
        View paint = openPaint(inspection);
        choose(paint, R.id.sp_paint_exteriorColor, 2);
        choose(paint, R.id.sp_paint_upholstery, 1);
        typeIn(paint, R.id.edit_hood, "95");
        typeIn(paint, R.id.edit_drivers_door, "110");
        // The decimal keyboard lets a value start with its point.
        typeIn(paint, R.id.edit_passenger_door, ".");
        // A lone point is refused in the same way as an empty field.
        click(inspection, R.id.btn_CarDetails_Next);
        assertEquals("Paint validation error", text(inspection, R.id.txt_pending_fields_error));
        // ".5" is accepted: a value may begin with its point as long as a digit follows it.
        typeIn(paint, R.id.edit_passenger_door, ".5");
        click(inspection, R.id.btn_CarDetails_Next);
        waitUntil("the pictures", () -> section(inspection) instanceof CarImagesFragment);
    }
}
