/*
 * Drives an inspection's screens end to end on Robolectric. openOverview signs in, has the app
 * create one inspection, marks onboarding seen and taps home's first row; openCarDetails then
 * opens the car details section from that overview. The test steps through the equipment and car
 * details sections with next, back and the overview button. It reads the shown section from the
 * fragment manager and the toolbar and progress texts from the views. The helpers are static and
 * package-visible, so other tests can start from the same overview.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.nextIntent;
import static com.brisavia.msi.Screens.prefs;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import backend.Backend;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Stepping through an inspection as the user does: an inspection the app created on the server,
 * tapped in home's list, its car details section opened from the overview (the inspection's
 * onboarding already seen), then next, back and overview.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionStepsScreenTest extends ScreenTest {

    /** Creates an inspection through the app, opens home and taps its row. */
    static CarOverviewActivity openOverview(Backend backend, int vin) {
        AppGraph.signIn(backend.url());
        AppGraph.createInspections(1, vin);
        // Committed synchronously before launch, so the launched app already reads the flag.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_inspections_list);
        // Row 0 must be counted by the adapter and also laid out with a view holder before it can
        // be tapped; while the list is still loading the holder is null.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        return next(home, CarOverviewActivity.class);
    }

    /** The overview's car details section, its onboarding seen before (as InspectionPresenter stores it). */
    static InspectionActivity openCarDetails(CarOverviewActivity overview) {
        AppGraph.dataManager().setGlobalTutorialShown(false);
        click(overview, R.id.rl_section_details);
        return next(overview, InspectionActivity.class);
    }

    /** The section shown last. */
    static Fragment section(InspectionActivity inspection) {
        // The manager's list holds the fragments added so far, and the last one is taken as the
        // section on screen. An empty list gives null, which fails the instanceof checks rather
        // than throwing.
        List<Fragment> shown = inspection.getSupportFragmentManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * The id must name a TextView in the activity; any other view fails the cast, and a missing
     * one throws on the null.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nextStepsThroughTheSectionsBackStepsBackAndOverviewOpensTheOverview() {
        CarOverviewActivity overview = openOverview(backend, 500);
        InspectionActivity inspection = openCarDetails(overview);
        assertTrue(section(inspection) instanceof EquipmentFragment);
        assertEquals("Equipment", text(inspection, R.id.txt_toolbar_title));
        // Both sections report the same step, 2 of 6, as the assertions after next show.
        assertEquals("2/6 Progress car details", text(inspection, R.id.txt_progress_indicator));
        // The bar: two of six equal shares filled.
        assertEquals(6f, ((LinearLayout) inspection.findViewById(R.id.ll_progress_item_bar)).getWeightSum(), 0f);
        // Weight 2 against the bar's weight sum of 6 fills 2/6 of the bar, matching the text
        // above.
        assertEquals(2f, ((LinearLayout.LayoutParams) inspection.findViewById(R.id.view_progress_indicator)
                .getLayoutParams()).weight, 0f);
        RecyclerView options = section(inspection).getView().findViewById(R.id.rv_car_equipment);
        // Exactly three equipment options must be bound before next is pressed.
        waitUntil("the equipment list", () -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);

        click(inspection, R.id.btn_CarDetails_Next);
        // The switch to the next section is waited for, as it may not be there right after the
        // click.
        waitUntil("the car details", () -> section(inspection) instanceof AdditionalDetailsFragment);
        assertEquals("Car details", text(inspection, R.id.txt_toolbar_title));
        assertEquals("2/6 Progress car details", text(inspection, R.id.txt_progress_indicator));

        // Nothing filled in yet: next stays and says what is missing.
        click(inspection, R.id.btn_CarDetails_Next);
        assertTrue(section(inspection) instanceof AdditionalDetailsFragment);
        assertEquals("Car details validation error", text(inspection, R.id.txt_pending_fields_error));

        // Back inside the activity returns to the previous section instead of leaving it; idle
        // lets the fragment change run before the checks.
        inspection.onBackPressed();
        Screens.idle();
        assertTrue(section(inspection) instanceof EquipmentFragment);
        assertEquals("Equipment", text(inspection, R.id.txt_toolbar_title));

        click(inspection, R.id.btn_Progress_Overview);
        // The overview button starts a CarOverviewActivity; its intent is read here without the
        // activity being started.
        Intent toOverview = nextIntent(inspection);
        assertEquals(CarOverviewActivity.class.getName(), toOverview.getComponent().getClassName());
        // The value compared is whatever getColor returns on the parcelable the inspection screen
        // was opened with. Both the overview intent and, later, the result must carry the same
        // value.
        String stockNumber = ((CarCard) inspection.getIntent().getParcelableExtra("inspection")).getColor();
        assertEquals(stockNumber, ((CarCard) toOverview.getParcelableExtra("inspection")).getColor());

        // Back from the first section shown hands the inspection back to the overview.
        inspection.onBackPressed();
        // With the equipment section shown again, back finishes the activity with RESULT_OK and
        // the inspection extra.
        assertTrue(inspection.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inspection).getResultCode());
        assertEquals(stockNumber, ((CarCard) shadowOf(inspection).getResultIntent().getParcelableExtra("inspection")).getColor());
    }
}
