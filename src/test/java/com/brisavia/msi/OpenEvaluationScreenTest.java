/*
 * Opens Home with the helpers of HomeScreenTest, creates two inspections, marks the second as
 * PRICE_GIVEN on the backend and refreshes the first tab until both rows show. Each row is then
 * found by its stock number and tapped. The screen it starts must be CarOverviewActivity or
 * CheckoutActivity, and it must carry the tapped inspection as its parcelable extra.
 */
package com.brisavia.msi;

import static com.brisavia.msi.HomeScreenTest.items;
import static com.brisavia.msi.HomeScreenTest.openHome;
import static com.brisavia.msi.HomeScreenTest.pullToRefresh;
import static com.brisavia.msi.HomeScreenTest.row;
import static com.brisavia.msi.HomeScreenTest.tab;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CarCardStatus;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Opening an evaluation from Home's list: an inspection the inspector can still work on opens its
 * car overview, one already submitted (here priced) opens the checkout, each with that inspection.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenEvaluationScreenTest extends ScreenTest {

    /** Taps the row that shows the stock number and opens the screen it starts. */
    private static <T extends Activity> T open(HomeActivity home, View tab, String stockNumber, Class<T> expected) {
        // Scans the tab's rows in adapter order and taps the first one whose stock number matches;
        // next then fails unless the started screen has the expected class.
        for (int i = 0; i < items(tab); i++) {
            View row = row(tab, i);
            if (stockNumber.equals(((TextView) row.findViewById(R.id.txt_inspection_stock_number)).getText().toString())) {
                tap(row);
                return next(home, expected);
            }
        }
        throw new AssertionError("no row shows " + stockNumber);
    }

    private static CarCard inspectionOf(Activity screen) {
        return screen.getIntent().getParcelableExtra("inspection");
    }

    @Test
    public void theInspectionsStateDecidesBetweenCarOverviewAndCheckout() {
        HomeActivity home = openHome(backend);
        List<String> stockNumbers = AppGraph.createInspections(2, 500);
        String incomplete = stockNumbers.get(0);
        String priced = stockNumbers.get(1);
        // The state changes on the backend after Home has loaded, so the list shows it only after
        // the refresh.
        backend.setInspectionState(priced, "PRICE_GIVEN");
        View mine = tab(home, 0);
        pullToRefresh(mine);
        waitUntil("both inspections listed", () -> items(mine) == 2);

        CarOverviewActivity overview = open(home, mine, incomplete, CarOverviewActivity.class);
        // The test expects the passed card's getColor to return the stock number of the tapped
        // row.
        assertEquals(incomplete, inspectionOf(overview).getColor());
        assertEquals(CarCardStatus.INCOMPLETE, inspectionOf(overview).resolveStatus());
        assertTrue(overview.getIntent().getBooleanExtra("comingFromHome", false));
        // The shown texts double as the failure message, so a miss prints what the screen showed.
        assertTrue(texts(overview).toString(), texts(overview).contains(incomplete));

        // Home is still the caller, so this second open reads Home's next started intent.
        CheckoutActivity checkout = open(home, mine, priced, CheckoutActivity.class);
        assertEquals(priced, inspectionOf(checkout).getColor());
        assertEquals(CarCardStatus.PRICED, inspectionOf(checkout).resolveStatus());
        assertTrue(texts(checkout).toString(), texts(checkout).contains(priced));
    }
}
