/*
 * Checks the car overview screen under Robolectric against the backend started for the class. Each
 * test signs in, creates and seeds an inspection on the server through AppGraph, launches the app
 * to home with onboarding marked done, and taps a row to open the overview. From there the tests
 * follow picture upload, the submission sheet with its terms sentence and pricing buttons, the
 * intents sent for sections and choices, the delete question, and a colleague's read-only view.
 * Most tests end by reading the inspection back from the backend to see what the server holds. The
 * translations set for the class feed the terms sentence that the tests read and tap.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.launch;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.nextIntent;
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

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.InspectionStep;
import com.brisavia.msi.model.auth.AccessToken;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The car overview, opened as a user opens it: an inspection of the inspector's, created on the
 * server through the app and filled in on the device as the seeder does, tapped in home's list.
 * The stand-in answers the terms sentence with its two links, as the real texts have them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOverviewScreenTest extends ScreenTest {

    /**
     * Bumped once per created inspection, so each one gets a new VIN number; this class starts at
     * 300.
     */
    private static int nextVin = 300;

    @BeforeClass
    public static void setTranslations() {
        backend.setTranslation("en", "MSI_SubmissionOverview_Accept", "I accept the %SP% and the %TC%.");
        backend.setTranslation("en", "MSI_SubmissionOverview_StandartProcess", "standard process");
        backend.setTranslation("en", "MSI_SubmissionOverview_TC", "terms");
    }

    /** Creates an inspection on the server through the app and fills every section as the seeder does. */
    private static String completeInspection() {
        // Signing in points the app's data layer at this backend. The returned stock number then
        // keys both the device records and the server's inspection.
        AppGraph.signIn(backend.url());
        String stockNumber = AppGraph.createInspections(1, nextVin++).get(0);
        AppGraph.seedInspection(stockNumber);
        return stockNumber;
    }

    /** The app started with the session, home's list, the inspection's row tapped. */
    private static CarOverviewActivity openOverview(String stockNumber) {
        // Onboarding is marked done before launch, so the next screen expected is HomeActivity.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_inspections_list);
        // The list shows the newest first, so row 0 is the inspection just created; the stock
        // number check below confirms it.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        CarOverviewActivity overview = next(home, CarOverviewActivity.class);
        assertEquals(stockNumber, ((CarCard) overview.getIntent().getParcelableExtra("inspection")).getColor());
        return overview;
    }

    private static boolean shown(Activity activity, int id) {
        // isShown also needs every parent to be visible, so a button inside a hidden sheet counts
        // as not shown.
        return activity.findViewById(id).isShown();
    }

    /** Submit loads the pricing choices and shows the submission sheet. */
    private static void openSubmission(CarOverviewActivity overview) {
        click(overview, R.id.btn_CarOverview_Submit);
        // Waits for both the sheet and the offer button, because the pricing choices load after
        // Submit.
        waitUntil("the submission sheet", () -> shown(overview, R.id.sv_choose_submission_wrapper)
                && shown(overview, R.id.btn_CarOverview_GetOffer));
    }

    /** The overview's question while it shows, else null. */
    private static Dialog dialog(CarOverviewActivity overview) {
        // The dialog is looked up under the GeneralDialog class name as its tag. A fragment that
        // is missing, has no dialog, is not showing or has a detached window gives null, so a
        // closing dialog reads as gone.
        DialogFragment fragment = (DialogFragment) overview.getSupportFragmentManager()
                .findFragmentByTag(GeneralDialog.class.getSimpleName());
        return fragment == null || fragment.getDialog() == null || !fragment.getDialog().isShowing()
                || !fragment.getDialog().getWindow().getDecorView().isAttachedToWindow() ? null : fragment.getDialog();
    }

    /** A tap on the link of the terms sentence that covers the given words. */
    private static void tapLink(TextView sentence, String words) {
        Spanned text = (Spanned) sentence.getText();
        // For "terms", the first match falls in the sentence's last word, since "standard process"
        // does not contain it.
        int at = text.toString().indexOf(words);
        ClickableSpan[] links = text.getSpans(at, at + words.length(), ClickableSpan.class);
        // Exactly one ClickableSpan must sit over the words and cover them exactly, not a wider or
        // narrower range.
        assertEquals(words, 1, links.length);
        assertEquals(words, text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // onClick is called straight on the span, with the sentence as the view, rather than
        // through a touch.
        links[0].onClick(sentence);
    }

    @Test
    public void theOverviewShowsTheCarUploadsItsPicturesAndSubmitsItToTheCheckout() {
        String stockNumber = completeInspection();
        CarOverviewActivity overview = openOverview(stockNumber);

        List<String> texts = texts(overview);
        assertTrue(texts.toString(), texts.containsAll(List.of("BMW 3 Series", stockNumber, "Berlin Mitte")));
        // Each finished section shows its check icon.
        for (int check : new int[] {R.id.iv_section_check_details, R.id.iv_section_check_pictures,
                R.id.iv_section_check_tires, R.id.iv_section_check_service, R.id.iv_section_check_drive_test}) {
            assertTrue(shown(overview, check));
        }
        // The damages status counts the one damage the seeder adds.
        assertEquals("1", ((TextView) overview.findViewById(R.id.txt_sections_status_damages)).getText().toString());
        // The pictures taken on the device go to the server; each stored picture gets its server id.
        waitUntil("the pictures uploaded", () -> {
            try {
                List<CarPartImageData> pictures = AppGraph.dataManager().getLocalCarPartImagesList(stockNumber);
                // allMatch is true for an empty list, so the list must also be non-empty for the
                // upload to count as done.
                return !pictures.isEmpty() && pictures.stream().allMatch(p -> p.getBackendId() != null);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        waitUntil("the upload bar goes", () -> !shown(overview, R.id.ll_picture_upload_container));
        assertTrue("submit once every picture is up", shown(overview, R.id.btn_CarOverview_Submit));

        openSubmission(overview);
        // The terms box starts out checked.
        assertTrue(((CheckBox) overview.findViewById(R.id.checkbox_terms_condition)).isChecked());
        assertTrue(texts(overview).contains("I accept the standard process and the terms."));
        // The inspector's pricing settings: an offer, auction, purchase and custom auction; no tracks.
        assertTrue(shown(overview, R.id.btn_CarOverview_GoForAuction));
        assertTrue(shown(overview, R.id.btn_checkout_purchase));
        assertTrue(shown(overview, R.id.btn_checkout_custom_auction));
        assertFalse(shown(overview, R.id.btn_checkout_custom_auction_tracks));

        // The offer needs a confirmation first; only its positive button starts the checkout.
        click(overview, R.id.btn_CarOverview_GetOffer);
        waitUntil("the confirmation", () -> dialog(overview) != null);
        tap(dialog(overview).findViewById(R.id.btn_dialog_positive));
        Intent checkout = nextIntent(overview);
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());

        JsonObject onServer = backend.inspection(stockNumber);
        // After the offer the server holds the status PRICE_GIVEN, along with the plate and
        // mileage from the seeded inspection.
        assertEquals("PRICE_GIVEN", onServer.get("status").getAsString());
        assertEquals("TUGJT", onServer.get("licensePlate").getAsString());
        assertEquals(100000, onServer.get("km").getAsInt());
        CarCard submitted = checkout.getParcelableExtra("inspection");
        assertEquals(stockNumber, submitted.getColor());
        // The offer price the checkout receives, cast to int, equals the server's priceMinorUnits.
        assertEquals(onServer.get("priceMinorUnits").getAsInt(), (int) submitted.getOfferPrice());
    }

    @Test
    public void theTermsLinksOpenTheirTextsAndUncheckedTermsHoldTheSubmissionBack() {
        String stockNumber = completeInspection();
        CarOverviewActivity overview = openOverview(stockNumber);
        waitUntil("the submit", () -> shown(overview, R.id.btn_CarOverview_Submit));
        openSubmission(overview);
        TextView sentence = overview.findViewById(R.id.txt_terms_condition);

        tapLink(sentence, "standard process");
        // Each link starts its own screen: the process words open SubmissionTermsActivity and the
        // terms word opens DocumentActivity.
        SubmissionTermsActivity process = next(overview, SubmissionTermsActivity.class);
        assertTrue(texts(process).toString(), texts(process).contains("Submission overview standard process title"));
        tapLink(sentence, "terms");
        DocumentActivity terms = next(overview, DocumentActivity.class);
        assertTrue(texts(terms).toString(), texts(terms).containsAll(List.of("Settings terms", "Settings terms body")));

        CheckBox accept = overview.findViewById(R.id.checkbox_terms_condition);
        accept.performClick(); // a CheckBox has no click listener, so performClick answers false
        idle();
        assertFalse(accept.isChecked());
        // While the box is unchecked, all four pricing buttons are disabled.
        for (int button : new int[] {R.id.btn_CarOverview_GetOffer, R.id.btn_CarOverview_GoForAuction,
                R.id.btn_checkout_purchase, R.id.btn_checkout_custom_auction}) {
            assertFalse(overview.findViewById(button).isEnabled());
        }
        accept.performClick();
        idle();
        assertTrue(overview.findViewById(R.id.btn_CarOverview_GetOffer).isEnabled());
        // Nothing was submitted, so the server still holds the inspection as INCOMPLETE.
        assertEquals("INCOMPLETE", backend.inspection(stockNumber).get("status").getAsString());
    }

    @Test
    public void theSectionsAndTheOtherChoicesOpenTheirScreens() {
        String stockNumber = completeInspection();
        CarOverviewActivity overview = openOverview(stockNumber);
        // Each row pairs a section layout with the ordinal of the InspectionStep it should send;
        // values() turns the ordinal back into the step when the intent is checked.
        int[][] sections = {{R.id.rl_section_details, InspectionStep.EQUIPMENT.ordinal()},
                {R.id.rl_section_pictures, InspectionStep.CAR_PART_IMAGES.ordinal()},
                {R.id.rl_section_damages, InspectionStep.DAMAGES.ordinal()},
                {R.id.rl_section_tires, InspectionStep.TIRES.ordinal()},
                {R.id.rl_section_service, InspectionStep.SERVICE.ordinal()},
                {R.id.rl_section_drive_test, InspectionStep.TEST_DRIVE.ordinal()}};
        for (int[] section : sections) {
            click(overview, section[0]);
            Intent edit = nextIntent(overview);
            assertEquals(InspectionActivity.class.getName(), edit.getComponent().getClassName());
            // The intent names the section to open and carries the same inspection, so
            // InspectionActivity opens that step of this car.
            assertEquals(InspectionStep.values()[section[1]], edit.getSerializableExtra("inspectionSection"));
            assertEquals(stockNumber, ((CarCard) edit.getParcelableExtra("inspection")).getColor());
        }

        waitUntil("the submit", () -> shown(overview, R.id.btn_CarOverview_Submit));
        openSubmission(overview);
        click(overview, R.id.btn_checkout_purchase);
        Intent purchase = nextIntent(overview);
        assertEquals(SubmitPriceActivity.class.getName(), purchase.getComponent().getClassName());
        // Purchase and custom auction both open SubmitPriceActivity, told apart by the
        // KEY_CHECKOUT_TYPE extra.
        assertEquals("PURCHASE", purchase.getStringExtra("KEY_CHECKOUT_TYPE"));

        click(overview, R.id.btn_checkout_custom_auction);
        Intent auction = nextIntent(overview);
        assertEquals(SubmitPriceActivity.class.getName(), auction.getComponent().getClassName());
        assertEquals("CUSTOM_AUCTION", auction.getStringExtra("KEY_CHECKOUT_TYPE"));
        // Custom auction also passes its groups; this inspector's settings give two.
        assertEquals(2, auction.getParcelableArrayListExtra("KEY_GROUPS").size());

        click(overview, R.id.btn_CarOverview_GoForAuction);
        assertEquals(ExpectedPriceActivity.class.getName(), nextIntent(overview).getComponent().getClassName());
        // Going to the expected price closes the sheet, and the server status does not change.
        assertFalse("going on closes the sheet", shown(overview, R.id.sv_choose_submission_wrapper));
        assertEquals("INCOMPLETE", backend.inspection(stockNumber).get("status").getAsString());
    }

    @Test
    public void deletingAsksFirstThenRemovesTheInspectionOnTheServerAndGoesHome() {
        String stockNumber = completeInspection();
        CarOverviewActivity overview = openOverview(stockNumber);

        click(overview, R.id.ll_layout_delete);
        waitUntil("the question", () -> dialog(overview) != null);
        // The negative answer closes the question, keeps the server record and starts no screen.
        tap(dialog(overview).findViewById(R.id.btn_dialog_negative));
        waitUntil("the question closes", () -> dialog(overview) == null);
        assertNotNull(backend.inspection(stockNumber));
        assertNull(shadowOf(overview).getNextStartedActivity());

        click(overview, R.id.ll_layout_delete);
        waitUntil("the question again", () -> dialog(overview) != null);
        tap(dialog(overview).findViewById(R.id.btn_dialog_positive));
        // The positive answer removes the inspection on the server and goes back to home.
        Intent home = nextIntent(overview);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNull(backend.inspection(stockNumber));
    }

    @Test
    public void aColleaguesInspectionOpensFromTheDecisionsTabReadOnly() {
        InspectionRepository dataManager = AppGraph.signIn(backend.url());
        // The token of the second account is stored, so the next inspection is created under it;
        // completeInspection then signs in again and creates the inspector's own, newer one.
        dataManager.storeAccessToken((AccessToken) dataManager.login("staff@example.com", "staff123").getBody());
        String colleagues = AppGraph.createInspections(1, nextVin++).get(0);
        completeInspection();
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        ViewPager tabs = home.findViewById(R.id.vp_lists_pager);
        // Tab 1 is the decisions tab.
        tabs.setCurrentItem(1);
        RecyclerView[] decisions = new RecyclerView[1];
        // The merchant's list is the longer one; newest first, the colleague's car is second to the inspector's.
        waitUntil("the merchant's list", () -> (decisions[0] = longestList(tabs)) != null
                && decisions[0].findViewHolderForAdapterPosition(1) != null);
        View row = decisions[0].findViewHolderForAdapterPosition(1).itemView;
        List<String> rowTexts = new ArrayList<>();
        // The row's texts are gathered with AppStartTest's helper, so the colleague's stock number
        // can be found in the row.
        AppStartTest.collectTexts(row, rowTexts);
        assertTrue(rowTexts.toString(), rowTexts.contains(colleagues));
        tap(row);
        CarOverviewActivity overview = next(home, CarOverviewActivity.class);

        assertTrue(texts(overview).toString(), texts(overview).containsAll(List.of(colleagues, "Car details", "Test drive")));
        // A colleague's car opens in read-only form, with its sections still listed but without a
        // Submit button.
        assertTrue(shown(overview, R.id.ll_read_only_layout));
        assertFalse("no submitting a colleague's car", shown(overview, R.id.btn_CarOverview_Submit));
    }

    /** Of the tabs' inspection lists, the one with the most rows once both have loaded, else null. */
    private static RecyclerView longestList(ViewGroup tabs) {
        // Returns null until exactly two lists have rows, so waitUntil keeps polling while either
        // tab is still loading. Rows are counted from each adapter, and a tie keeps the earlier
        // child.
        RecyclerView longest = null;
        int loaded = 0;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RecyclerView list = tabs.getChildAt(i).findViewById(R.id.rv_inspections_list);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                loaded++;
                if (longest == null || list.getAdapter().getItemCount() > longest.getAdapter().getItemCount()) {
                    longest = list;
                }
            }
        }
        return loaded == 2 ? longest : null;
    }
}
