/*
 * Robolectric tests that walk an inspection through the checkout screens, from Home's list to the
 * fragment for its state and on through the overview's actions. Each test has the backend hold a
 * freshly created inspection in a state, then taps through the app. It checks the fragment that is
 * shown and what the backend recorded: status, checkout request and prices in minor units. The
 * stockNumber field links the steps: openFromHome (or the verification test) sets it, and tapRow's
 * wait and status() read it afterwards. Time-driven refreshes are reached by moving the main
 * looper's clock past the poll with pass, while the push test uses soon so the poll cannot be what
 * answers.
 */
package com.brisavia.msi;

import static com.brisavia.msi.HomeScreenTest.items;
import static com.brisavia.msi.HomeScreenTest.openHome;
import static com.brisavia.msi.HomeScreenTest.pullToRefresh;
import static com.brisavia.msi.HomeScreenTest.row;
import static com.brisavia.msi.HomeScreenTest.tab;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.idle;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.nextIntent;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pushNotification.MsiMessagingService;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedFragment;
import com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionFragment;
import com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity;
import com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutFragment;
import com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionFragment;
import com.brisavia.msi.ui.component.checkout.priced.CarPricedFragment;
import com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedActivity;
import com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * From a finished inspection that the stand-in holds in a checkout state, opened from Home's list:
 * the checkout shows the fragment for that state and follows the server, the decision leads to the
 * checkout overview, whose actions lead to the expected price and the price submission, and a
 * failed verification is shown and acknowledged.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutScreenTest extends ScreenTest {

    /**
     * Each inspection created here takes the current value and then increments it, so every call
     * to AppGraph.createInspections in this class gets a different number.
     */
    private static int nextVin = 700;

    /**
     * Null until openFromHome or the verification test assigns it; status() and tapRow's wait both
     * dereference it, so neither can run before an inspection is created.
     */
    private String stockNumber;

    /** Logs in, has the server hold a new inspection in the state and taps its row on Home. */
    private <T extends Activity> T openFromHome(String state, Class<T> expected) {
        HomeActivity home = openHome(backend);
        // One inspection is created after Home is already open, so it only appears in the list
        // after tapRow's pull to refresh.
        stockNumber = AppGraph.createInspections(1, nextVin++).get(0);
        // The state is set before the row is tapped, so the screen that opens already reflects it.
        backend.setInspectionState(stockNumber, state);
        T screen = next(tapRow(home), expected);
        // The failure message lists every text found, so a wrong screen is easy to identify.
        assertTrue(texts(screen).toString(), texts(screen).contains(stockNumber));
        return screen;
    }

    /** Refreshes Home's list and taps the row of the inspection; newest first, it is the top one. */
    private HomeActivity tapRow(HomeActivity home) {
        View mine = tab(home, 0);
        pullToRefresh(mine);
        // Requires both a non-empty list and this stock number in the first row; an older
        // inspection at the top keeps the wait going until it times out.
        waitUntil("the inspection listed", () -> items(mine) > 0 && HomeScreenTest.stockNumbers(mine).get(0).equals(stockNumber));
        tap(row(mine, 0));
        return home;
    }

    /** Into a price field: a tap to focus it, then the digits. */
    private static void typePrice(Activity activity, int id, String digits) {
        // The id may name a wrapper layout rather than the field itself, so the first EditText
        // below it is looked up.
        EditText edit = editIn(activity.findViewById(id));
        // The text is set in one step rather than typed key by key; focus comes first, as it would
        // after a tap.
        edit.requestFocus();
        edit.setText(digits);
        idle();
    }

    /**
     * Depth-first search in child order: the first EditText found in any subtree wins. The view
     * itself is returned only if it is an EditText, and null if nothing matches. For example, a
     * layout holding a TextView and then an EditText yields null for the TextView and returns the
     * EditText.
     */
    private static EditText editIn(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = editIn(((ViewGroup) view).getChildAt(i));
            if (edit != null) {
                return edit;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** The fragment that the checkout shows on top, once it is of the type. */
    private static <F extends Fragment> F shown(FragmentActivity checkout, Class<F> type) {
        // Being of the type is not enough: the fragment must also be resumed, so a replacement
        // that is still being added is not returned early.
        waitUntil(type.getSimpleName(), () -> type.isInstance(top(checkout)) && top(checkout).isResumed());
        idle();
        return type.cast(top(checkout));
    }

    /**
     * The top fragment is the last entry of the manager's list; null when no fragment has been
     * added yet.
     */
    private static Fragment top(FragmentActivity checkout) {
        List<Fragment> added = checkout.getSupportFragmentManager().getFragments();
        return added.isEmpty() ? null : added.get(added.size() - 1);
    }

    private static List<String> textsOf(Fragment fragment) {
        List<String> texts = new java.util.ArrayList<>();
        // Only the fragment's own view is searched, so texts from other fragments in the activity
        // are not included.
        AppStartTest.collectTexts(fragment.getView(), texts);
        return texts;
    }

    /** Like waitUntil, but within a few seconds of the main looper's clock, shorter than a poll's 10 s. */
    private static void soon(String what, BooleanSupplier condition) {
        // At most 40 idle rounds, stopping early once the condition holds; the final assert checks
        // it one more time and fails with a "soon: " prefix.
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue("soon: " + what, condition.getAsBoolean());
    }

    /** The time passes on the main looper's clock, running what falls due. */
    private static void pass(int seconds) {
        // Advances the main looper's clock by the given seconds and runs the tasks that fall due;
        // the idle that follows runs whatever those tasks posted.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        idle();
    }

    private String status() {
        // Reads the backend's current status for the inspection; a record without a status field
        // makes getAsString fail on the null from Gson.
        return backend.inspection(stockNumber).get("status").getAsString();
    }

    private static DialogFragment dialog(FragmentActivity activity) {
        // Found by the tag equal to GeneralDialog's simple name; null while no such dialog is
        // shown.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(GeneralDialog.class.getSimpleName());
    }

    /** The pending decision's submit opens the checkout overview with the server's checkout types. */
    private DMOverviewActivity openOverview() {
        // In this state the checkout opens on the pending decision fragment.
        CheckoutActivity checkout = openFromHome("WAITING_FOR_DECISION", CheckoutActivity.class);
        PendingDecisionFragment decision = shown(checkout, PendingDecisionFragment.class);
        // shown only waits for the fragment to be resumed, so its content text is awaited
        // separately before the button is used.
        waitUntil("the decision text", () -> textsOf(decision).contains("IP eligibility pending decision screen DM info text"));
        tap(decision.getView().findViewById(R.id.btn_NonDm_SubmissionButton));
        return next(checkout, DMOverviewActivity.class);
    }

    @Test
    public void aPendingPriceFollowsTheServerOnScheduleAndThePriceIsAccepted() {
        CheckoutActivity checkout = openFromHome("PRICE_PENDING", CheckoutActivity.class);
        GenericCheckoutFragment pending = shown(checkout, GenericCheckoutFragment.class);
        assertTrue(textsOf(pending).toString(), textsOf(pending).contains("Car overview pending body"));
        // In the pending state the phone row is disabled.
        assertFalse("no app dials here", pending.getView().findViewById(R.id.ll_CarOverview_AuctionOver_Phone).isEnabled());

        // The scheduled refresh: the server prices the car, the next poll (10 s on) shows the price.
        backend.setInspectionState(stockNumber, "PRICE_GIVEN");
        // Eleven seconds is one more than the ten-second poll, so exactly one scheduled refresh
        // falls due and picks up the new state.
        pass(11);
        CarPricedFragment priced = shown(checkout, CarPricedFragment.class);
        // The price is kept in minor units and shown in whole euros with grouping, e.g. 1234500
        // becomes "€12,345" under an English default locale.
        int price = backend.inspection(stockNumber).get("priceMinorUnits").getAsInt();
        assertTrue(textsOf(priced).toString(), textsOf(priced).contains(String.format("€%,d", price / 100)));

        tap(priced.getView().findViewById(R.id.btn_CarOverview_Priced_Accept));
        // The backend must record the sale before the accepted fragment is expected.
        waitUntil("the sale", () -> "SOLD".equals(status()));
        GenericCheckoutFragment sold = shown(checkout, GenericCheckoutFragment.class);
        assertTrue(textsOf(sold).toString(), textsOf(sold).contains("Car overview accepted body"));
    }

    @Test
    public void aPushMessageRefreshesThePendingPriceAtOnce() {
        CheckoutActivity checkout = openFromHome("PRICE_PENDING", CheckoutActivity.class);
        shown(checkout, GenericCheckoutFragment.class);
        // One second passes, well short of the poll, so the later refresh cannot come from the
        // schedule.
        pass(1);
        backend.setInspectionState(stockNumber, "PRICE_GIVEN");
        // The service is built and created through Robolectric, and its handler is called directly
        // with a message whose data carries the stock number.
        MsiMessagingService service = Robolectric.buildService(MsiMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Map.of("stockNumber", stockNumber, "message", "Priced")));
        // soon rather than waitUntil: its bounded wait stays under the poll, so the price fragment
        // can only come from the push.
        soon("the price after the push", () -> top(checkout) instanceof CarPricedFragment);
    }

    @Test
    public void anExpectedPriceStartsTheAuctionWhichEndsAndItsOfferIsAccepted() {
        DMOverviewActivity overview = openOverview();
        click(overview, R.id.btn_CarOverview_GoForAuction);
        ExpectedPriceActivity expected = next(overview, ExpectedPriceActivity.class);
        // Submit stays disabled until a price is entered.
        assertFalse(expected.findViewById(R.id.btn_Pricing_Submit).isEnabled());
        typePrice(expected, R.id.edit_price, "30000");
        click(expected, R.id.btn_Pricing_Submit);

        CheckoutActivity checkout = next(expected, CheckoutActivity.class);
        // The body that the backend received for this inspection's checkout.
        JsonObject sent = backend.checkoutRequest(stockNumber);
        assertEquals("AUCTION", sent.get("checkoutType").getAsString());
        // 30000 euros typed, times 100, gives 3,000,000 minor units.
        assertEquals(3_000_000, sent.get("expectedPriceMinorUnits").getAsInt());
        assertEquals("AUCTION_RUNNING", status());
        InAuctionFragment auction = shown(checkout, InAuctionFragment.class);
        assertTrue(textsOf(auction).toString(), textsOf(auction).contains("€30,000"));

        // The auction ends on the server; the auction's next poll shows its result and the offer.
        backend.setInspectionState(stockNumber, "AUCTION_ENDED");
        // Past the ten-second poll again, this time the auction fragment's poll.
        pass(11);
        AuctionCompletedOrRejectedFragment ended = shown(checkout, AuctionCompletedOrRejectedFragment.class);
        View accept = ended.getView().findViewById(R.id.btn_AuctionFinished_AcceptOffer_Button);
        // The accept button may appear after the fragment has resumed, so its visibility is
        // awaited before the tap.
        waitUntil("the offer to accept", accept::isShown);
        tap(accept);
        waitUntil("the sale", () -> "SOLD".equals(status()));
        shown(checkout, GenericCheckoutFragment.class);
    }

    @Test
    public void thePhoneRowAsksForThePermissionThenDials() {
        CheckoutActivity checkout = openFromHome("AUCTION_RUNNING", CheckoutActivity.class);
        InAuctionFragment auction = shown(checkout, InAuctionFragment.class);
        tap(auction.getView().findViewById(R.id.ll_CarOverview_AuctionOver_Phone));
        // Tapping the phone row first requests exactly one permission, CALL_PHONE, instead of
        // dialling.
        assertEquals(List.of(Manifest.permission.CALL_PHONE),
                List.of(shadowOf(checkout).getLastRequestedPermission().requestedPermissions));
        // The permission is granted and the fragment's result handler is called directly with
        // request code 1001, since Robolectric records the request but never answers it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        auction.onRequestPermissionsResult(1001, new String[] {Manifest.permission.CALL_PHONE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(checkout).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The data string is URI-encoded, so it is decoded before it is compared.
        assertEquals("tel:Car overview accepted phone number", Uri.decode(call.getDataString()));
    }

    @Test
    public void theCheckoutOverviewOffersTheServersTypesGroupsTermsAndPricing() {
        DMOverviewActivity overview = openOverview();
        assertTrue(overview.findViewById(R.id.btn_CarOverview_GoForAuction).isShown());
        assertTrue(overview.findViewById(R.id.btn_checkout_purchase).isShown());
        // Of the three type buttons, only the tracks button is hidden here.
        assertFalse("tracks are off on the server", overview.findViewById(R.id.btn_checkout_custom_auction_tracks).isShown());

        click(overview, R.id.btn_checkout_custom_auction);
        // The custom auction button's started intent targets SubmitPriceActivity and carries the
        // two groups in KEY_GROUPS.
        Intent groups = nextIntent(overview);
        assertEquals(SubmitPriceActivity.class.getName(), groups.getComponent().getClassName());
        assertEquals(2, groups.getParcelableArrayListExtra("KEY_GROUPS").size());
        click(overview, R.id.btn_checkout_purchase);
        // The purchase button starts the same screen, with PURCHASE as its checkout type.
        assertEquals("PURCHASE", nextIntent(overview).getStringExtra("KEY_CHECKOUT_TYPE"));

        click(overview, R.id.btn_CarOverview_GetOffer);
        // Both the dialog fragment and its Dialog must exist before the positive button can be
        // found.
        waitUntil("the terms", () -> dialog(overview) != null && dialog(overview).getDialog() != null);
        tap(dialog(overview).getDialog().findViewById(R.id.btn_dialog_positive));
        CheckoutActivity checkout = next(overview, CheckoutActivity.class);
        // The pricing request leaves the inspection priced at once, so the checkout opens on the
        // priced fragment.
        assertEquals("PRICE_GIVEN", status());
        assertEquals("PRICING", backend.checkoutRequest(stockNumber).get("checkoutType").getAsString());
        shown(checkout, CarPricedFragment.class);
    }

    @Test
    public void aCustomAuctionSendsThePricesDaysAndTheChosenGroup() {
        DMOverviewActivity overview = openOverview();
        click(overview, R.id.btn_checkout_custom_auction);
        SubmitPriceActivity submit = next(overview, SubmitPriceActivity.class);
        ViewGroup groups = submit.findViewById(R.id.llGroups);
        assertEquals(2, groups.getChildCount());
        // The second of the two group rows is the export traders option.
        CheckedTextView exporters = groups.getChildAt(1).findViewById(R.id.tv_checked_option);
        assertEquals("Export traders", exporters.getText().toString());
        tap(exporters);
        // Two taps on up send 2 auction days, so the day counter starts at 0 here.
        tap(submit.findViewById(R.id.customUpDownDays).findViewById(R.id.btn_up_value));
        tap(submit.findViewById(R.id.customUpDownDays).findViewById(R.id.btn_up_value));
        // 15000 and 18000 euros become 1,500,000 and 1,800,000 minor units in the request.
        typePrice(submit, R.id.et_price, "15000");
        typePrice(submit, R.id.et_additional_price, "18000");
        click(submit, R.id.btn_checkout);

        CheckoutActivity checkout = next(submit, CheckoutActivity.class);
        JsonObject sent = backend.checkoutRequest(stockNumber);
        assertEquals("CUSTOM_AUCTION", sent.get("checkoutType").getAsString());
        assertEquals(1_500_000, sent.get("expectedPriceMinorUnits").getAsInt());
        assertEquals(1_800_000, sent.get("minUnderbidMinorUnits").getAsInt());
        assertEquals(2, sent.get("auctionDays").getAsInt());
        // Only the chosen row's group id is sent, and the array holds just that one entry.
        assertEquals("8c2b4d6f-1a3e-4f57-b9d0-2e4f6a8c0b12", sent.getAsJsonArray("groups").get(0).getAsString());
        assertEquals(1, sent.getAsJsonArray("groups").size());
        assertEquals("AUCTION_RUNNING", status());
        shown(checkout, InAuctionFragment.class);
    }

    @Test
    public void theCustomAuctionButtonShowsItsLabelAgainOnceTheGroupsAreLoaded() {
        DMOverviewActivity overview = openOverview();
        click(overview, R.id.btn_checkout_custom_auction);
        assertEquals(SubmitPriceActivity.class.getName(), nextIntent(overview).getComponent().getClassName());
        View button = overview.findViewById(R.id.btn_checkout_custom_auction);
        // After the click has started the next screen, the button shows its label again and hides
        // its progress.
        assertEquals(View.VISIBLE, button.findViewById(R.id.txt_btn_label).getVisibility());
        assertEquals(View.INVISIBLE, button.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void aPriceOutOfRangeIsRefusedAndNothingIsSent() {
        DMOverviewActivity overview = openOverview();
        click(overview, R.id.btn_checkout_purchase);
        SubmitPriceActivity purchase = next(overview, SubmitPriceActivity.class);
        // A price of 0 is refused with an error and nothing is submitted.
        typePrice(purchase, R.id.et_price, "0");
        click(purchase, R.id.btn_checkout);
        // The message flashes in (and animates out again).
        assertEquals("Walkin price offer error message",
                ((TextView) purchase.findViewById(R.id.error_message)).getText().toString());
        // Idle lets the message animate out; the checks below still find no request and no started
        // activity.
        idle();
        assertNull(backend.checkoutRequest(stockNumber));
        assertNull(shadowOf(purchase).getNextStartedActivity());

        // A price of 9000 is accepted and stored as 900,000 minor units, and the inspection
        // becomes PURCHASED.
        typePrice(purchase, R.id.et_price, "9000");
        click(purchase, R.id.btn_checkout);
        CheckoutActivity checkout = next(purchase, CheckoutActivity.class);
        assertEquals("PURCHASED", status());
        assertEquals(900_000, backend.inspection(stockNumber).get("purchasePrice").getAsInt());
        shown(checkout, PurchaseStatusFragment.class);
    }

    @Test
    public void aFailedVerificationShowsItsReasonsAndIsAcknowledged() {
        HomeActivity home = openHome(backend);
        // Built by hand rather than with openFromHome, since its state comes from failVerification
        // with a comment and two reason keys, and the row opens the car overview.
        stockNumber = AppGraph.createInspections(1, nextVin++).get(0);
        backend.failVerification(stockNumber, "Retake the pictures in daylight", "PICTURES", "MILEAGE");
        CarOverviewActivity overview = next(tapRow(home), CarOverviewActivity.class);
        waitUntil("the reasons button", () -> overview.findViewById(R.id.btn_CarOverview_RejectionReason).isShown());
        click(overview, R.id.btn_CarOverview_RejectionReason);
        VerificationFailedActivity failed = next(overview, VerificationFailedActivity.class);
        // Each reason key shows a title and a description, and the free comment is shown too.
        assertTrue(texts(failed).toString(), texts(failed).containsAll(List.of("Pictures", "The pictures are unclear or missing.",
                "Mileage", "The mileage does not match the odometer.", "Retake the pictures in daylight")));
        click(failed, R.id.btn_CarOverview_ReviewFailed_AcknowledgeLabel);
        CarOverviewActivity again = next(failed, CarOverviewActivity.class);
        // Once acknowledged, the reopened overview receives an inspection card that is marked
        // editable.
        assertTrue(((CarCard) again.getIntent().getParcelableExtra("inspection")).getEditable());
    }
}
