/*
 * Sends a finished inspection from its overview and checks both the server's record and the
 * checkout screen. finishedInspection creates an inspection through the app, fills it with the
 * seeder and rewrites the local car details' mileage and plate. openExpectedPrice then walks
 * through home, the overview, submit and go-for-auction to the price screen, where submitPrice
 * types a price and submits it. One test follows the upload to the checkout summary; the other
 * first deletes the inspection on the server and expects an error, no screen started and the local
 * report kept.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brisavia.msi.data.local.db.table.CarInspectionData;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The finished inspection sent from its overview with the price the customer expects: the local
 * report goes to the server, the auction starts and the checkout's summary shows what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionUploadScreenTest extends ScreenTest {

    /**
     * Each call of finishedInspection takes the next number, so inspections created in one run get
     * distinct numbers: 1100, then 1101.
     */
    private static int nextVin = 1100;

    /**
     * An inspection created on the server through the app, every section filled on the device as
     * the seeder does, with the car details' mileage and plate changed and stored again.
     */
    private static String finishedInspection(int mileage, String plate) throws Exception {
        AppGraph.signIn(backend.url());
        // createInspections returns the created stock numbers; with a count of one, the first is
        // the one to seed and edit.
        String stock = AppGraph.createInspections(1, nextVin++).get(0);
        AppGraph.seedInspection(stock);
        // The seeded local report is read back, changed and saved again, so the upload carries
        // these values instead of the seeder's.
        CarInspectionData details = (CarInspectionData) AppGraph.dataManager().getLocalCarInspection(stock).getBody();
        details.setMileage(String.valueOf(mileage));
        details.setLicensePlate(plate);
        AppGraph.dataManager().saveCarInspection(details);
        return stock;
    }

    /** Home's row tapped, the overview's submit, "go for auction": the expected price screen. */
    private static ExpectedPriceActivity openExpectedPrice() {
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_inspections_list);
        // Waits until row 0 has a view holder, then taps it to open the overview.
        waitUntil("the list", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        CarOverviewActivity overview = next(home, CarOverviewActivity.class);
        // The submit button, and then the sheet's auction button, are awaited by isShown, which
        // stays false until the view and all its parents are visible.
        waitUntil("the submit", () -> overview.findViewById(R.id.btn_CarOverview_Submit).isShown());
        click(overview, R.id.btn_CarOverview_Submit);
        waitUntil("the submission sheet", () -> overview.findViewById(R.id.btn_CarOverview_GoForAuction).isShown());
        click(overview, R.id.btn_CarOverview_GoForAuction);
        return next(overview, ExpectedPriceActivity.class);
    }

    private static void submitPrice(ExpectedPriceActivity screen, String price) {
        // The price field is an edit_value inside the edit_price view. Focus comes first, then the
        // text, then idle lets the screen process the change before submit is clicked.
        EditText edit = screen.findViewById(R.id.edit_price).findViewById(R.id.edit_value);
        edit.requestFocus();
        edit.setText(price);
        idle();
        click(screen, R.id.btn_Pricing_Submit);
    }

    @Test
    public void theFinishedInspectionIsSentAndTheCheckoutSummaryShowsIt() throws Exception {
        String stock = finishedInspection(87654, "B-UP 42");
        ExpectedPriceActivity expected = openExpectedPrice();
        submitPrice(expected, "24500");

        CheckoutActivity checkout = next(expected, CheckoutActivity.class);
        // The server's stored record for this stock number, as JSON.
        JsonObject onServer = backend.inspection(stock);
        assertEquals(87654, onServer.get("km").getAsInt());
        assertEquals("B-UP 42", onServer.get("licensePlate").getAsString());
        assertEquals(4, onServer.getAsJsonArray("wheels").size());
        assertEquals("AUCTION_RUNNING", onServer.get("status").getAsString());
        // The price typed as 24500 arrives in minor units: 24500 × 100 = 2 450 000.
        assertEquals(2_450_000, onServer.get("expectedPriceMinorUnits").getAsInt());

        // The summary: the expected price sent, the auction the server started, the car and its last update.
        View summary = checkout.findViewById(R.id.view_inspection_summary);
        // Waits until the summary is actually visible before collecting its texts in order.
        waitUntil("the summary", summary::isShown);
        List<String> shown = new ArrayList<>();
        AppStartTest.collectTexts(summary, shown);
        // The first five texts must match exactly, in layout order; the sixth carries a timestamp,
        // so only its prefix is checked.
        assertEquals(List.of("€24,500", "Car card status in auction", "BMW 3 Series", stock, "Berlin Mitte"), shown.subList(0, 5));
        assertTrue(shown.get(5), shown.get(5).startsWith("Car card last update "));
    }

    @Test
    public void anInspectionTheServerNoLongerHasIsRefusedAndNoCheckoutOpens() throws Exception {
        String stock = finishedInspection(50000, "B-NO 1");
        ExpectedPriceActivity expected = openExpectedPrice();
        // Removed on the server meanwhile, as from another device: the report's upload gets a 404.
        AccessToken session = AppGraph.dataManager().getAuthToken();
        // Deletes the inspection directly on the backend with the app's own session: the path is
        // built from the user's uuid and the stock number, and the bearer token is the stored
        // access token.
        HttpURLConnection delete = (HttpURLConnection) new URL(backend.url() + "v1/merchant-self-inspection/"
                + session.getUserUuid() + "/" + stock).openConnection();
        delete.setRequestMethod("DELETE");
        delete.setRequestProperty("Authorization", "Bearer " + session.getAccessToken());
        // Any response code other than 200 fails the test here, before the price is submitted.
        assertEquals(200, delete.getResponseCode());
        submitPrice(expected, "24500");

        // The failure shows on the price screen as the generic error text.
        waitUntil("the error", () -> texts(expected).contains("Global unknown error"));
        // No next activity is started and the screen stays open; the server has no record, and the
        // local report is still stored.
        assertNull(shadowOf(expected).getNextStartedActivity());
        assertNull(backend.inspection(stock));
        assertNotNull("the local report is kept", AppGraph.dataManager().getLocalCarInspection(stock).getBody());
        assertFalse(expected.isFinishing());
    }
}
