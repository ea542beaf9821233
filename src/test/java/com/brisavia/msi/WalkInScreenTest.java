/*
 * Robolectric screen tests of the walk-in flow and of a purchased car's checkout. The walk-in
 * tests start from the flow choice reached through StartInspectionScreenTest.openSelectFlow and
 * fill in the customer form. They use invalid, which reads CustomEditText's error state, to see
 * which fields were refused. One test follows the customer through the VIN screens until the
 * backend holds the inspection with its customer details, and another has the backend refuse a zip
 * code. The last test sets a created inspection to PURCHASED, finds its home row with rowOf and
 * sends it from the checkout on to the overview.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity;
import com.brisavia.msi.ui.views.CustomEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The walk-in inspection: the customer entered, checked, and sent with the car. */
@RunWith(RobolectricTestRunner.class)
public class WalkInScreenTest extends ScreenTest {

    /**
     * Typed into the VIN screen, then used to find the inspection on the backend.
     */
    private static final String VIN = "WVWZZZ1JZ3W386752";

    /** Login, a new inspection at the stored branch (Berlin Mitte, DE), the walk-in choice. */
    private static CustomerDetailsActivity openCustomerDetails() {
        SelectFlowActivity flow = StartInspectionScreenTest.openSelectFlow(backend);
        click(flow, R.id.btn_walkin_inspection);
        return next(flow, CustomerDetailsActivity.class);
    }

    private static boolean invalid(CustomerDetailsActivity screen, int id) {
        // True when the field shows its error state after the form was checked.
        return ((CustomEditText) screen.findViewById(id)).getStateError();
    }

    @Test
    public void aWalkInCustomerIsCheckedAndSentWithTheCar() {
        CustomerDetailsActivity details = openCustomerDetails();
        type(details, R.id.et_first_name, "Erika");
        type(details, R.id.et_last_name, "Mustermann");
        type(details, R.id.et_email, "not an email");
        type(details, R.id.et_mobile_phone, "+49 30 1234567");
        type(details, R.id.et_zip_code, "10115");
        // The email is the only malformed field, so only it should be flagged, and no next screen
        // may start.
        click(details, R.id.btn_cd_next);
        assertTrue(invalid(details, R.id.et_email));
        assertFalse(invalid(details, R.id.et_first_name));
        assertNull(shadowOf(details).getNextStartedActivity());

        type(details, R.id.et_email, "erika@example.com");
        click(details, R.id.btn_cd_next);
        SelectVinTypeActivity vinType = next(details, SelectVinTypeActivity.class);
        // The walk-in path hands flow type 2 and the parcelled customer to the VIN type screen;
        // the zip code shows the typed values arrived.
        assertEquals(2, vinType.getIntent().getIntExtra("flowType", -1));
        CustomerDetails customer = vinType.getIntent().getParcelableExtra("KEY_CUSTOMER_DETAILS_WALKIN");
        assertEquals("10115", customer.getZipCode());

        click(vinType, R.id.btn_FlowSelection_TypeIn);
        TypeVinActivity typeVin = next(vinType, TypeVinActivity.class);
        ((EditText) typeVin.findViewById(R.id.edit_type_in_vin)).getText().append(VIN);
        click(typeVin, R.id.btn_VINTypeIn_Submit);
        ConfirmCarActivity confirm = next(typeVin, ConfirmCarActivity.class);
        click(confirm, R.id.btn_BasicConfirm_Submit);
        // The inspection reaches the backend in the background, so the test polls until the
        // backend knows the VIN.
        waitUntil("the walk-in on the server", () -> backend.inspectionByVin(VIN) != null);
        // The first backend inspection that has a customerDetails object is taken as the walk-in
        // one; if none has it, null fails the next assertion.
        JsonObject sent = backend.inspections().stream()
                .filter(i -> i.has("customerDetails")).findFirst().orElse(null);
        assertNotNull("the customer went with the car", sent);
        JsonObject sentCustomer = sent.getAsJsonObject("customerDetails");
        assertEquals("Mustermann", sentCustomer.get("lastName").getAsString());
        assertEquals("10115", sentCustomer.get("zipCode").getAsString());
    }

    @Test
    public void aZipCodeTheServerRefusesForTheBranchCountryKeepsTheScreen() {
        CustomerDetailsActivity details = openCustomerDetails();
        type(details, R.id.et_first_name, "Erika");
        type(details, R.id.et_last_name, "Mustermann");
        type(details, R.id.et_email, "erika@example.com");
        type(details, R.id.et_mobile_phone, "+49 30 1234567");
        // A zip code the backend refuses for the branch country; the field is marked only after
        // the server answers, hence the wait below.
        type(details, R.id.et_zip_code, "1011");
        click(details, R.id.btn_cd_next);
        waitUntil("the refused zip code marked", () -> invalid(details, R.id.et_zip_code));
        assertFalse(invalid(details, R.id.et_email));
        // The screen stays put: no next activity was started and the valid email is not flagged.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** A purchased car in the checkout shows its purchase status, and sending it on opens the overview. */
    @Test
    public void aPurchasedCarShowsItsStatusAndCanBeSentToAuction() {
        HomeActivity home = HomeScreenTest.openHome(backend);
        String stock = AppGraph.createInspections(1, 500).get(0);
        // The changed state shows on home only after the list is reloaded, hence the pull to
        // refresh and the polling for the row.
        backend.setInspectionState(stock, "PURCHASED");
        View mine = HomeScreenTest.tab(home, 0);
        HomeScreenTest.pullToRefresh(mine);
        waitUntil("the purchased car listed", () -> rowOf(mine, stock) != null);
        tap(rowOf(mine, stock));
        CheckoutActivity checkout = next(home, CheckoutActivity.class);
        View sendOn = checkout.findViewById(R.id.walkin_purchase_btn_send_to_auction);
        // The button carries its own progress view; once that is no longer visible, the checkout
        // methods have loaded and the button's visibility means something.
        waitUntil("the checkout methods loaded", () -> sendOn.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, sendOn.getVisibility());
        click(checkout, R.id.walkin_purchase_btn_send_to_auction);
        DMOverviewActivity overview = next(checkout, DMOverviewActivity.class);
        // The overview must receive the loaded checkout methods, not an empty list.
        assertFalse(overview.getIntent().getParcelableArrayListExtra("KEY_CHECKOUT_METHODS").isEmpty());
    }

    /**
     * Scans the tab's rows in order, comparing each row's stock number text; it returns null while
     * no row matches, so waitUntil can keep polling until the refreshed list holds the car.
     */
    private static View rowOf(View tab, String stockNumber) {
        for (int i = 0; i < HomeScreenTest.items(tab); i++) {
            View row = HomeScreenTest.row(tab, i);
            if (stockNumber.equals(((TextView) row.findViewById(R.id.txt_inspection_stock_number)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
