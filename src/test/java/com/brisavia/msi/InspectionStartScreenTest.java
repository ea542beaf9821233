/*
 * Robolectric tests that walk the new-inspection flow from home. openLocations and openCatalog
 * chain the location, flow, VIN-type and typed-VIN screens up to the manual catalog, and
 * chooseGolf picks one row per catalog step by its text until the confirm screen opens. The
 * catalog's steps are fragments in ManualVinActivity, and top, list and rows read the last one, so
 * each lookup sees the current step. The second test also checks the inspection stored on the
 * backend and the onboarding that is shown before the first section only once.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;

import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment;
import com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.google.gson.JsonObject;
import com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Starting an inspection, as a user does from home: a stored branch, a full inspection, a VIN the
 * server does not know, the car chosen from the catalog, its confirmation and the inspection's
 * onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionStartScreenTest extends ScreenTest {

    private static final String VIN = "ZFA31200000999999";

    /** Home's new inspection button, the location list loaded from the server. */
    private static SelectLocationActivity openLocations() {
        HomeActivity home = HomeScreenTest.openHome(backend);
        click(home, R.id.btn_Home_NewInspection);
        SelectLocationActivity select = next(home, SelectLocationActivity.class);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // It waits for at least one branch and then idles so that rows are laid out before
        // openCatalog taps the one at position 0.
        waitUntil("the stored branches", () -> list.getAdapter().getItemCount() > 0);
        idle();
        return select;
    }

    /** Home's new inspection, the first stored branch, a full inspection and a VIN the server does not know, twice. */
    private static ManualVinActivity openCatalog() {
        SelectLocationActivity select = openLocations();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_list));
        click(select, R.id.btn_MobileFlow_Inspection_Next);
        SelectFlowActivity flow = next(select, SelectFlowActivity.class);
        click(flow, R.id.btn_full_inspection);
        SelectVinTypeActivity vinType = next(flow, SelectVinTypeActivity.class);
        click(vinType, R.id.btn_FlowSelection_TypeIn);
        TypeVinActivity typeVin = next(vinType, TypeVinActivity.class);
        type(typeVin, R.id.edit_type_in_vin, VIN);
        // Submit is clicked twice. Each time the test waits for the button to be enabled again,
        // which marks the server's answer, and only after the second answer does it expect
        // ManualVinActivity.
        for (int i = 0; i < 2; i++) {
            click(typeVin, R.id.btn_VINTypeIn_Submit);
            waitUntil("the server's answer", () -> typeVin.findViewById(R.id.btn_VINTypeIn_Submit).isEnabled());
        }
        return next(typeVin, ManualVinActivity.class);
    }

    /** Make (found by search), model, year, body type, variant and trim, then submit. */
    private static ConfirmCarActivity chooseGolf(ManualVinActivity manual) {
        // The full list of makes must load before the search, so that the filter can be seen
        // narrowing it to one row.
        waitUntil("the makes listed", () -> !rows(manual).isEmpty());
        type(manual, R.id.edit_MMVSelection_Search, "volks");
        waitUntil("the makes filtered", () -> rows(manual).equals(List.of("Volkswagen")));
        // The order matters: each choose waits for its row to appear, which happens only after the
        // previous choice has loaded the next step.
        choose(manual, "Volkswagen");
        choose(manual, "Golf");
        choose(manual, "2019");
        choose(manual, "Hatchback");
        choose(manual, "Golf VII");
        choose(manual, "1.4 TSI 92 kW");
        // Submit sits on the last step's view; the test waits until it is enabled before tapping
        // it.
        View submit = top(manual).getView().findViewById(R.id.btn_MMVSelection_Submit);
        waitUntil("submit enabled", submit::isEnabled);
        tap(submit);
        return next(manual, ConfirmCarActivity.class);
    }

    @Test
    public void aCarChosenFromTheCatalogIsShownForConfirmation() {
        ManualVinActivity manual = openCatalog();
        // rows reads only the rows that are attached, so this compares the makes as the first step
        // shows them.
        assertEquals(List.of("BMW", "Renault", "Volkswagen"), rows(manual));
        ConfirmCarActivity confirm = chooseGolf(manual);

        // The summary is read from the catalog's last step, which still holds its view after the
        // confirm screen opens.
        assertEquals("Volkswagen, Golf, 2019, Hatchback, Golf VII",
                ((TextView) top(manual).getView().findViewById(R.id.txt_trim_car_info_summary)).getText().toString());
        Vehicle car = confirm.getIntent().getParcelableExtra("carInfo");
        assertEquals("GOLF_VII_14TSI", car.getVariant());
        assertEquals(VIN, car.getLabel());
        assertEquals(Integer.valueOf(2019), car.getBuiltYear());
        assertEquals(1, car.getDetails().getQuantity());
        // -1 is only the default for an absent extra, so the test fails if flowType is not passed.
        assertEquals(1, confirm.getIntent().getIntExtra("flowType", -1));
        assertTrue(texts(confirm).toString(), texts(confirm).containsAll(
                List.of("Volkswagen Golf VII 1.4 TSI 92 kW", "2019", "Hatchback", "Berlin Mitte")));
    }

    @Test
    public void confirmingTheCarCreatesTheInspectionAndOpensItAfterItsOnboarding() {
        ConfirmCarActivity confirm = chooseGolf(openCatalog());
        click(confirm, R.id.btn_BasicConfirm_Submit);
        CarOverviewActivity overview = next(confirm, CarOverviewActivity.class);

        // The first inspection the backend received must carry the typed VIN, the chosen variant
        // code and the chosen year.
        JsonObject created = backend.inspections().get(0);
        assertEquals(VIN, created.get("vin").getAsString());
        assertEquals("GOLF_VII_14TSI", created.get("ecode").getAsString());
        assertEquals(2019, created.get("builtYear").getAsInt());
        assertEquals(1, created.get("locationId").getAsInt());
        // The stock number is assigned by the server, so it is read here and then looked for on
        // the overview.
        String stockNumber = created.get("stockNumber").getAsString();
        assertTrue(texts(overview).toString(), texts(overview).containsAll(List.of(stockNumber, "Berlin Mitte")));
        assertTrue(confirm.isFinishing());

        click(overview, R.id.rl_section_details);
        InspectionActivity inspection = next(overview, InspectionActivity.class);
        // Robolectric records started activities instead of starting them, so the onboarding is
        // built from the recorded intent.
        Intent onboardingIntent = Screens.nextIntent(inspection);
        InspectionOnBoardingActivity onboarding = Robolectric.buildActivity(InspectionOnBoardingActivity.class,
                onboardingIntent).setup().get();
        assertTrue(texts(onboarding).toString(), texts(onboarding).containsAll(
                List.of("Inspect cars step by step", "Get a market price for every car")));
        tap(onboarding.findViewById(R.id.tutorial_inspection));
        assertTrue(onboarding.isFinishing());
        // The onboarding's result code is passed back to the inspection activity by hand, as a
        // real activity result would be, and the first section then appears.
        shadowOf(inspection).receiveResult(onboardingIntent, shadowOf(onboarding).getResultCode(), null);
        idle();
        assertTrue(section(inspection) instanceof EquipmentFragment);

        // Seen once: the next opening shows the section at once.
        click(overview, R.id.rl_section_details);
        InspectionActivity again = next(overview, InspectionActivity.class);
        assertTrue(section(again) instanceof EquipmentFragment);
        // No activity is started on the second opening, so the onboarding is not shown again.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    private static Fragment section(InspectionActivity inspection) {
        List<Fragment> shown = inspection.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the section shown; null if the list
        // is empty.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The step shown last. */
    private static Fragment top(ManualVinActivity manual) {
        List<Fragment> steps = manual.getSupportFragmentManager().getFragments();
        return steps.get(steps.size() - 1);
    }

    private static RecyclerView list(ManualVinActivity manual) {
        return top(manual).getView().findViewById(R.id.list_manual_car_info);
    }

    /** The texts of the rows that the current step shows. */
    private static List<String> rows(ManualVinActivity manual) {
        RecyclerView list = list(manual);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only attached rows, and a list with no adapter gives an empty
        // result, so early polls by waitUntil return nothing instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_content)).getText().toString());
        }
        return rows;
    }

    /** Taps the current step's row with the given text, once the step has loaded it. */
    private static void choose(ManualVinActivity manual, String row) {
        waitUntil(row + " listed", () -> rows(manual).contains(row));
        RecyclerView list = list(manual);
        // indexOf of the row's text gives a child index because rows walks the children in the
        // same order.
        tap(list.getChildAt(rows(manual).indexOf(row)).findViewById(R.id.ll_item_list));
    }
}
