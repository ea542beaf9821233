/*
 * Robolectric tests of the fast price flow as a user would go through it. openFastPrice goes from
 * the flow choice through VIN entry to the three-step fast price screen. The enter helpers then
 * fill each step with spinner picks, up taps, number fields and toggles. Each helper ends in idle,
 * so the screen's listeners have run before the next action. rows reads the overview list row by
 * row, and the tests compare it, the step label and the backend's stored record with what was
 * entered. The validation test shows that an incomplete main data step keeps the screen on step 2.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The fast price flow, as a user goes through it: home's new-inspection button, a
 * branch, the fast price choice, the VIN typed in, the three steps, the overview and its submit.
 */
@RunWith(RobolectricTestRunner.class)
public class FastPriceScreenTest extends ScreenTest {

    /**
     * Used by the tests that stop before submitting, so the backend never stores an inspection for
     * it.
     */
    private static final String VIN = "WVWZZZ1JZ3W386752";
    /** The submitted car's: once on the server, its VIN is answered with the stored inspection. */
    private static final String SUBMITTED_VIN = "WVWZZZ1KZ8W123456";

    /** Login, new inspection, the first branch, fast price, the VIN typed in and submitted. */
    private static FastPriceInspectionActivity openFastPrice(String vin) {
        SelectFlowActivity flow = StartInspectionScreenTest.openSelectFlow(backend);
        click(flow, R.id.btn_fast_price);
        SelectVinTypeActivity vinType = next(flow, SelectVinTypeActivity.class);
        click(vinType, R.id.btn_FlowSelection_TypeIn);
        TypeVinActivity typeVin = next(vinType, TypeVinActivity.class);
        // Each character is appended to the field's text one at a time, so any text watcher on it
        // sees every change.
        for (char c : vin.toCharArray()) {
            ((EditText) typeVin.findViewById(R.id.edit_type_in_vin)).getText().append(c);
        }
        click(typeVin, R.id.btn_VINTypeIn_Submit);
        return next(typeVin, FastPriceInspectionActivity.class);
    }

    private static void select(View spinner, int position) {
        ((Spinner) spinner).setSelection(position);
        idle();
    }

    /** Taps a number field (CustomSignEditText) and types into its editable part. */
    private static void typeNumber(Activity screen, int field, String text) {
        // The id names the whole number field; its editable part is the edit_value child.
        EditText edit = screen.findViewById(field).findViewById(R.id.edit_value);
        edit.requestFocus();
        edit.setText(text);
        idle();
    }

    /** A tap on a switch or radio button, which answer through their checked state only. */
    private static void toggle(View button) {
        // performClick flips the checked state, which is all these views react to.
        button.performClick();
        idle();
    }

    private static String progress(FastPriceInspectionActivity fastPrice) {
        // The second text collected from the screen, cut to its first three characters, e.g.
        // "2/3"; this depends on the order in which the screen's texts are collected.
        return texts(fastPrice).get(1).substring(0, 3);
    }

    /** The main data step filled in, each choice as a tap or a pick in a list. */
    private static void enterMainData(FastPriceInspectionActivity fastPrice) {
        // Typed in lower case; the field shows it in capitals afterwards.
        type(fastPrice, R.id.edit_internal_number, "ab-12");
        typeNumber(fastPrice, R.id.edit_mileage, "120000");
        select(fastPrice.findViewById(R.id.sp_month_first_registration), 2); // 03
        select(fastPrice.findViewById(R.id.sp_year_first_registration), 2); // 2015, the years from 2013
        // Two up taps from zero give the "number owners: 2" that the overview shows.
        tap(fastPrice.findViewById(R.id.custom_previous_owners).findViewById(R.id.btn_up_value));
        tap(fastPrice.findViewById(R.id.custom_previous_owners).findViewById(R.id.btn_up_value));
        select(fastPrice.findViewById(R.id.sp_service_appointment), 1); // some
        select(fastPrice.findViewById(R.id.sp_month_last_service), 4); // 05
        select(fastPrice.findViewById(R.id.sp_year_last_service), 7); // 2020
        typeNumber(fastPrice, R.id.edit_last_service_mileage, "100000");
        select(fastPrice.findViewById(R.id.sp_month_inspection_expiry), 6); // 07
        select(fastPrice.findViewById(R.id.sp_year_inspection_expiry), 10); // 2021
        // Switching accident car on shows the repair cost field that is filled next.
        toggle(fastPrice.findViewById(R.id.switch_accident_car));
        typeNumber(fastPrice, R.id.edit_repair_cost, "1500");
        // Technical is set to good and interior to bad; exterior is left as it is and shows as
        // average in the overview.
        toggle(fastPrice.findViewById(R.id.technical_condition).findViewById(R.id.radio_btn_good));
        toggle(fastPrice.findViewById(R.id.interior_condition).findViewById(R.id.radio_btn_bad_condition));
    }

    /** The additional data step: VAT, one seat more, main tyres and rims, secondary tyres, notes. */
    private static void enterAdditionalData(FastPriceInspectionActivity fastPrice) {
        toggle(fastPrice.findViewById(R.id.switch_vat_status));
        // One up tap gives 6 seats in the overview and on the server, so the counter starts at 5.
        tap(fastPrice.findViewById(R.id.customUpDown_seats).findViewById(R.id.btn_up_value));
        select(fastPrice.findViewById(R.id.include_main_tire_type).findViewById(R.id.spinner_tire_type), 0); // winter
        select(fastPrice.findViewById(R.id.fl_tires_rim_type_container).findViewById(R.id.spinner_tire_rim_type), 2); // steel
        select(fastPrice.findViewById(R.id.include_secondary_tire_type).findViewById(R.id.spinner_tire_type), 1); // summer
        type(fastPrice, R.id.edit_fast_price_other_notes, "Scratch on the left door");
    }

    /** VIN data, main data and additional data entered step by step, up to the overview. */
    private static FastPriceOverviewActivity enterAllSteps(String vin) {
        FastPriceInspectionActivity fastPrice = openFastPrice(vin);
        // The first Next leaves the VIN data step, which needs no input here.
        click(fastPrice, R.id.btn_FastPrice_Next);
        enterMainData(fastPrice);
        click(fastPrice, R.id.btn_FastPrice_Next);
        assertEquals("3/3", progress(fastPrice));
        enterAdditionalData(fastPrice);
        click(fastPrice, R.id.btn_FastPrice_Next);
        // The third Next finishes the last step and opens the overview.
        return next(fastPrice, FastPriceOverviewActivity.class);
    }

    /** Each row of the overview's list as "label: value", scrolled to one after another. */
    private static List<String> rows(FastPriceOverviewActivity overview) {
        RecyclerView list = overview.findViewById(R.id.rv_car_details);
        waitUntil("the overview rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and laid out first, because
            // findViewHolderForAdapterPosition finds no holder for an unbound row.
            list.scrollToPosition(i);
            idle();
            List<String> row = new ArrayList<>();
            AppStartTest.collectTexts(list.findViewHolderForAdapterPosition(i).itemView, row);
            // The row's texts are joined with ": " and every occurrence of the overview's label
            // prefix is removed.
            rows.add(String.join(": ", row).replace("Fast price overview ", ""));
        }
        return rows;
    }

    @Test
    public void theStepsShowTheCarTakeItsDataAndTheOverviewShowsThem() {
        FastPriceInspectionActivity fastPrice = openFastPrice(VIN);
        List<String> vinData = texts(fastPrice);
        assertEquals("1/3", progress(fastPrice));
        // The VIN step shows the car data that the backend returns for this VIN.
        assertTrue(vinData.toString(), vinData.containsAll(List.of("Volkswagen Golf 1.4 TSI 92 kW", "2013", "Hatchback", "Berlin Mitte")));
        click(fastPrice, R.id.btn_FastPrice_Next);
        assertEquals("2/3", progress(fastPrice));
        enterMainData(fastPrice);
        assertEquals("the internal number in capitals", "AB-12",
                ((TextView) fastPrice.findViewById(R.id.edit_internal_number)).getText().toString());
        // The repair cost row is visible because accident car was switched on.
        assertEquals(View.VISIBLE, fastPrice.findViewById(R.id.rl_repair_cost).getVisibility());
        click(fastPrice, R.id.btn_FastPrice_Next);
        assertEquals("3/3", progress(fastPrice));
        enterAdditionalData(fastPrice);
        click(fastPrice, R.id.btn_FastPrice_Next);

        FastPriceOverviewActivity overview = next(fastPrice, FastPriceOverviewActivity.class);
        assertEquals("Volkswagen 1.4 TSI 92 kW", ((TextView) overview.findViewById(R.id.txt_car_title)).getText().toString());
        // Fields with no data from the VIN show "-"; prices and mileages use grouping separators
        // and their units.
        assertEquals(List.of("external dealer id: AB-12", "model year: 2013", "fuel type: -", "power: -",
                "cylinder capacity: -", "gear box: -", "body type: Hatchback", "location: Berlin Mitte",
                "first reg date: 03/2015", "number owners: 2", "service appointments: Appointments some",
                "service appointments date: 05/2020", "service appointments mileage: 100,000 km",
                "inspection expiry: 07/2021", "accident car: Yes", "accident car costs: 1,500€",
                "mileage: 120,000 km", "technical condition: Fast price good", "interior condition: Fast price bad",
                "exterior condition: Fast price average", "vat deductible: Yes", "seats: 6",
                "main tire type: Tires breaks winter", "main tire rim: Tires breaks steel",
                "secondary tire type: Tires breaks summer"), rows(overview));
    }

    @Test
    public void submittingCreatesTheInspectionShowsItsEligibilityAndNextOpensItsCarOverview() {
        FastPriceOverviewActivity overview = enterAllSteps(SUBMITTED_VIN);
        // Nothing is stored for this VIN before submit, so the record checked below was created by
        // this submit.
        assertNull(backend.inspectionByVin(SUBMITTED_VIN));
        click(overview, R.id.btn_FastPrice_Overview_Submit);
        waitUntil("the market price panel", () -> overview.findViewById(R.id.sv_market_price).getVisibility() == View.VISIBLE);
        // Built in 2013 (the server knows no built year without an e-code): not eligible.
        assertTrue(texts(overview).toString(), texts(overview).containsAll(List.of(
                "IP eligibility not eligible screen title", "New ZRT a 1 market price IP not eligibile text")));

        JsonObject created = backend.inspectionByVin(SUBMITTED_VIN);
        assertEquals("FAST_PRICE_PENDING", created.get("status").getAsString());
        assertEquals(1, created.get("locationId").getAsInt());
        assertEquals(120000, created.get("km").getAsInt());
        // Month and year pickers are sent as the first of the month at midnight UTC.
        assertEquals("2015-03-01T00:00:00Z", created.get("firstRegistrationDate").getAsString());
        assertEquals("2021-07-01T00:00:00Z", created.get("inspectionExpiryDate").getAsString());
        assertEquals("2020-05-01T00:00:00Z", created.get("lastServiceOn").getAsString());
        assertEquals(2, created.get("carPreownerCount").getAsInt());
        assertEquals(1500, created.get("damageValue").getAsInt());
        assertEquals(6700, created.get("technicalConditions").getAsInt());
        assertEquals(6702, created.get("interiorConditions").getAsInt());
        assertEquals(6701, created.get("exteriorConditions").getAsInt());
        assertTrue(created.get("vatDeductible").getAsBoolean());
        assertEquals(6, created.get("seats").getAsInt());
        assertEquals("Scratch on the left door", created.get("otherNotes").getAsString());
        // The main wheel is sent with its rim type, the secondary one without a rim, each with its
        // isSecondary flag.
        assertEquals("[{\"wheelTypeId\":2204,\"rimTypeId\":2202,\"isSecondary\":false},"
                + "{\"wheelTypeId\":2205,\"isSecondary\":true}]", created.get("wheels").toString());

        click(overview, R.id.btn_NewZRT_A1MarketPrice_NextButton);
        CarOverviewActivity carOverview = next(overview, CarOverviewActivity.class);
        String stock = created.get("stockNumber").getAsString();
        // The car overview receives the created inspection's card, whose getColor is its stock
        // number.
        assertEquals(stock, ((CarCard) carOverview.getIntent().getParcelableExtra("inspection")).getColor());
        assertTrue(texts(carOverview).toString(), texts(carOverview).containsAll(List.of(stock, "Volkswagen Golf")));
        // The server gives no section progress for a fast price: the car details are at 0%, not the service mileage.
        assertEquals("0%", ((TextView) carOverview.findViewById(R.id.txt_sections_status_details)).getText().toString());
    }

    @Test
    public void anInspectionExpiringNextYearIsTakenAndShown() {
        FastPriceInspectionActivity fastPrice = openFastPrice(VIN);
        click(fastPrice, R.id.btn_FastPrice_Next);
        enterMainData(fastPrice);
        // The year follows the device's calendar; a current year Y gives index Y + 1 - 2011, just
        // as index 10 gives 2021 in enterMainData.
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        select(fastPrice.findViewById(R.id.sp_year_inspection_expiry), nextYear - 2011); // the years from 2011
        click(fastPrice, R.id.btn_FastPrice_Next);
        assertEquals("3/3", progress(fastPrice));
        enterAdditionalData(fastPrice);
        click(fastPrice, R.id.btn_FastPrice_Next);

        FastPriceOverviewActivity overview = next(fastPrice, FastPriceOverviewActivity.class);
        assertTrue(rows(overview).contains("inspection expiry: 07/" + nextYear));
    }

    private static boolean marked(Activity screen, int id) {
        // True when the view's current drawable state includes state_error, which is how missing
        // fields are marked.
        for (int state : screen.findViewById(id).getDrawableState()) {
            if (state == R.attr.state_error) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anUnfinishedMainDataStepIsRefusedWithItsMissingFieldsMarked() {
        FastPriceInspectionActivity fastPrice = openFastPrice(VIN);
        click(fastPrice, R.id.btn_FastPrice_Next);
        TextView banner = fastPrice.findViewById(R.id.txt_pending_fields_error);
        // The click is handled, yet the step stays put: the error banner appears instead.
        assertTrue(fastPrice.findViewById(R.id.btn_FastPrice_Next).performClick());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Car details validation error", banner.getText().toString());
        // Idle lets the field marks be applied before they are checked.
        idle();
        assertTrue(marked(fastPrice, R.id.ll_first_registration));
        assertTrue(marked(fastPrice, R.id.fl_mileage));

        // Filling in the mileage clears only its own mark; first registration stays marked.
        typeNumber(fastPrice, R.id.edit_mileage, "120000");
        assertFalse(marked(fastPrice, R.id.fl_mileage));
        assertTrue(marked(fastPrice, R.id.ll_first_registration));
        // A second Next is still refused: the label stays at 2/3 and no ADDITIONAL_DATA fragment
        // is added.
        click(fastPrice, R.id.btn_FastPrice_Next);
        assertEquals("2/3", progress(fastPrice));
        assertNull(fastPrice.getSupportFragmentManager().findFragmentByTag("ADDITIONAL_DATA"));
    }
}
