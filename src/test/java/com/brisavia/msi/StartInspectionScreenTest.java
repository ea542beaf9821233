/*
 * Walks the start of an inspection as a user does, from home's new-inspection button through
 * branch, flow and VIN entry to the car confirmation. openSelectFlow, openSelectVinType,
 * openTypeVin and openScanner each build on the step before, so a test starts from whichever
 * screen it needs. The scanner is created by hand through a Robolectric controller, with a back
 * camera registered, so the test can answer its permission request and feed it preview frames
 * drawn by nv21Barcode. Typed VINs are entered one character at a time, so the field's handling of
 * each key is what gets tested.
 */
package com.brisavia.msi;

import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.type;
import static com.brisavia.msi.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity;
import com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starting an inspection, as a user does: the start, login, home's new-inspection
 * button, a stored branch, the flow, how the VIN is given, and the VIN scanned or typed in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartInspectionScreenTest extends ScreenTest {

    /**
     * The action of the intent Android starts when an activity requests permissions;
     * answerPermission drops these from the queue of started activities.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * The VIN used on the happy paths; its 17 characters are what the typed-VIN submit waits for.
     */
    private static final String VIN = "WVWZZZ1JZ3W386752";

    /** Login, home's new-inspection button, the inspector's stored branch picked and submitted. */
    static SelectFlowActivity openSelectFlow(Backend backend) {
        HomeActivity home = HomeScreenTest.openHome(backend);
        click(home, R.id.btn_Home_NewInspection);
        SelectLocationActivity locations = next(home, SelectLocationActivity.class);
        RecyclerView list = locations.findViewById(R.id.recycler_view);
        // Branches load asynchronously, so position 0 is only read once at least one item exists;
        // the first must be the Berlin Mitte branch.
        waitUntil("the stored branches", () -> list.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Berlin Mitte", ((TextView) first.itemView.findViewById(R.id.txt_branch_name)).getText().toString());
        // Tapping the row selects it, and that is what enables Next, checked before the click.
        tap(first.itemView);
        assertTrue(locations.findViewById(R.id.btn_MobileFlow_Inspection_Next).isEnabled());
        click(locations, R.id.btn_MobileFlow_Inspection_Next);
        return next(locations, SelectFlowActivity.class);
    }

    @Test
    public void eachFlowOpensItsNextScreenAndTheTooltipOpensAndCloses() {
        SelectFlowActivity flow = openSelectFlow(backend);
        assertTrue(texts(flow).toString(), texts(flow).containsAll(List.of("Full inspection", "Fast price")));
        // The flow screen stays open; each click starts one activity and next takes it, so all
        // three flows are checked from the same screen.
        click(flow, R.id.btn_full_inspection);
        SelectVinTypeActivity full = next(flow, SelectVinTypeActivity.class);
        // flowType is 1 for the full inspection and 0 for fast price, and the chosen branch
        // travels along as the location extra.
        assertEquals(1, full.getIntent().getIntExtra("flowType", -1));
        assertEquals("Berlin Mitte", ((OrderItem) full.getIntent().getParcelableExtra("location")).getLabel());
        click(flow, R.id.btn_fast_price);
        assertEquals(0, next(flow, SelectVinTypeActivity.class).getIntent().getIntExtra("flowType", -1));
        click(flow, R.id.btn_walkin_inspection);
        next(flow, CustomerDetailsActivity.class);

        click(flow, R.id.iv_tooltip);
        InspectionTypeTooltipActivity tooltip = next(flow, InspectionTypeTooltipActivity.class);
        assertEquals(3, ((RecyclerView) tooltip.findViewById(R.id.rv_inspection_types)).getAdapter().getItemCount());
        click(tooltip, R.id.btn_got_it);
        assertTrue(tooltip.isFinishing());
    }

    /** The full-inspection flow's choice of how the VIN is given. */
    private static SelectVinTypeActivity openSelectVinType() {
        SelectFlowActivity flow = openSelectFlow(backend);
        click(flow, R.id.btn_full_inspection);
        return next(flow, SelectVinTypeActivity.class);
    }

    @Test
    public void theVinCanBeScannedOrTypedAndTheHelpOpensAndCloses() {
        SelectVinTypeActivity vinType = openSelectVinType();
        click(vinType, R.id.btn_FlowSelection_Scan);
        // Only the intents are checked here, so the scanner, which would need a camera, is never
        // created.
        assertEquals(1, nextIntentOf(vinType, ScanVinActivity.class).getIntExtra("flowType", -1));
        click(vinType, R.id.btn_FlowSelection_TypeIn);
        assertEquals("Berlin Mitte", ((OrderItem) nextIntentOf(vinType, TypeVinActivity.class)
                .getParcelableExtra("location")).getLabel());

        click(vinType, R.id.txt_VINTypeIn_Help);
        VinHelpActivity help = next(vinType, VinHelpActivity.class);
        click(help, R.id.btn_VINTypeIn_GotIt);
        assertTrue(help.isFinishing());
    }

    /** The screen that the given one opens, checked by type and not yet created. */
    private static Intent nextIntentOf(Activity from, Class<?> expected) {
        Intent intent = Screens.nextIntent(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The scanner with a back camera, having asked for the camera permission. */
    private static ActivityController<ScanVinActivity> openScanner() {
        // A back-facing camera is registered at id 0 in Robolectric's camera shadow before the
        // scanner starts, so the scanner has one to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        SelectVinTypeActivity vinType = openSelectVinType();
        click(vinType, R.id.btn_FlowSelection_Scan);
        // Built through a controller rather than next, so the test can pause and resume it around
        // the permission answer; setup drives it to resumed and visible.
        ActivityController<ScanVinActivity> scan = Robolectric.buildActivity(ScanVinActivity.class,
                nextIntentOf(vinType, ScanVinActivity.class)).setup();
        // The scanner asks for permission once it has started; the first permission asked for must
        // be the camera.
        waitUntil("the camera permission request", () -> shadowOf(scan.get()).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan.get()).getLastRequestedPermission().requestedPermissions[0]);
        return scan;
    }

    /**
     * The system's answer to the scanner's last permission request: its permission screen pauses
     * the scanner, which gets the result and resumes; the started permission screens are taken off
     * the queue of started activities.
     */
    private static void answerPermission(ActivityController<ScanVinActivity> scan, int result) {
        // The answer goes back with the scanner's own request code, so it matches the request it
        // made.
        int requestCode = shadowOf(scan.get()).getLastRequestedPermission().requestCode;
        // Pause, result, resume mirrors the system permission screen covering the scanner and then
        // going away.
        scan.pause();
        scan.get().onRequestPermissionsResult(requestCode, new String[] {Manifest.permission.CAMERA}, new int[] {result});
        scan.resume();
        Screens.idle();
        // Only leading permission intents are drained; a real next screen stays queued for next to
        // find.
        while (shadowOf(scan.get()).peekNextStartedActivity() != null && REQUEST_PERMISSIONS.equals(
                shadowOf(scan.get()).peekNextStartedActivity().getAction())) {
            shadowOf(scan.get()).getNextStartedActivity();
        }
    }

    @Test
    public void aScannedVinBarcodeIsSubmittedAndOpensTheCarConfirmation() {
        ActivityController<ScanVinActivity> controller = openScanner();
        ScanVinActivity scan = controller.get();
        // Granting in the application's shadow first makes the scanner's own permission check
        // agree with the granted result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerPermission(controller, PackageManager.PERMISSION_GRANTED);
        // The scanner's camera and preview callback are private fields, read by reflection.
        Camera camera = ReflectionHelpers.getField(scan, "camera");
        assertNotNull("the camera is open", camera);
        assertEquals(View.VISIBLE, scan.findViewById(R.id.rl_vinscan_instructions).getVisibility());

        // The bulb button toggles the flash between torch and off.
        tap(scan.findViewById(R.id.btn_bulb));
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        tap(scan.findViewById(R.id.btn_bulb));
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // Frames are built at the preview size the scanner configured, so the callback reads them
        // as its own frames.
        Camera.Size size = camera.getParameters().getPreviewSize();
        Camera.PreviewCallback preview = ReflectionHelpers.getField(scan, "previewCallback");
        // A barcode without a VIN leaves the result panel hidden.
        preview.onPreviewFrame(nv21Barcode("no VIN here", size.width, size.height), camera);
        assertEquals(View.GONE, scan.findViewById(R.id.rl_vinscan_result).getVisibility());
        // The VIN with a leading space and a dash after its third character comes back below as
        // the bare VIN, so the scanner strips those characters before showing it.
        preview.onPreviewFrame(nv21Barcode(" " + VIN.substring(0, 3) + "-" + VIN.substring(3), size.width, size.height), camera);

        assertEquals(VIN, ((TextView) scan.findViewById(R.id.txt_vinscan_result)).getText().toString());
        // A found VIN releases the camera, opens the car confirmation and finishes the scanner.
        assertTrue(shadowOf(camera).isReleased());
        ConfirmCarActivity confirm = next(scan, ConfirmCarActivity.class);
        assertTrue(scan.isFinishing());
        // The title is the backend's car for this VIN.
        assertEquals("Volkswagen 1.4 TSI 92 kW", ((TextView) confirm.findViewById(R.id.txt_car_title)).getText().toString());
    }

    @Test
    public void aCameraRefusedForGoodShowsTheNoCameraDialog() {
        ActivityController<ScanVinActivity> controller = openScanner();
        ScanVinActivity scan = controller.get();
        // Kept by identity, so the wait below can tell when a new request object appears.
        Object first = shadowOf(scan).getLastRequestedPermission();
        answerPermission(controller, PackageManager.PERMISSION_DENIED);
        // The first denial makes the scanner ask again; the second is taken as final and brings up
        // the no-camera dialog.
        waitUntil("the request again", () -> shadowOf(scan).getLastRequestedPermission() != first);
        answerPermission(controller, PackageManager.PERMISSION_DENIED);
        DialogFragment dialog = (DialogFragment) scan.getSupportFragmentManager()
                .findFragmentByTag(GeneralDialog.class.getSimpleName());
        assertNotNull("the no-camera dialog", dialog);
        assertTrue(dialog.getDialog().isShowing());
        List<String> shown = new ArrayList<>();
        AppStartTest.collectTexts(dialog.getDialog().getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.contains("No camera title"));
        // The dialog's negative button closes the scanner.
        tap(dialog.getDialog().findViewById(R.id.btn_dialog_negative));
        assertTrue(scan.isFinishing());
    }

    /** An NV21 frame of the given size that shows the text as a CODE_128 barcode on white. */
    private static byte[] nv21Barcode(String text, int width, int height) {
        // The writer is asked for bars width minus 80 wide and a third of the height tall; for a
        // 640 by 480 preview that is 560 by 160, centered below at left 40 and top 160.
        BitMatrix bars = new Code128Writer().encode(text, BarcodeFormat.CODE_128, width - 80, height / 3);
        // NV21 holds a full-resolution luma plane followed by half as many chroma bytes, so a 640
        // by 480 frame is 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Every byte starts at 255, which makes every luma value white.
        Arrays.fill(frame, (byte) 255);
        int left = (width - bars.getWidth()) / 2;
        int top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                if (bars.get(x, y)) {
                    // Dark modules are written as 0 into the luma plane only, at index (top + y) *
                    // width + left + x; the chroma bytes after it are left as they are.
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    private static TypeVinActivity openTypeVin() {
        SelectVinTypeActivity vinType = openSelectVinType();
        click(vinType, R.id.btn_FlowSelection_TypeIn);
        return next(vinType, TypeVinActivity.class);
    }

    @Test
    public void aTypedVinIsSubmittedAndConfirmingTheCarCreatesTheInspection() {
        TypeVinActivity typeVin = openTypeVin();
        View submit = typeVin.findViewById(R.id.btn_VINTypeIn_Submit);
        for (char c : VIN.toLowerCase().toCharArray()) {
            // Submit stays disabled before every key, including the one before the 17th, so it
            // only turns on with a full VIN.
            assertFalse(submit.isEnabled());
            typeChar(typeVin, c);
        }
        // Lowercase keys come out uppercase, each followed by a space: split with an empty pattern
        // yields the 17 characters, join puts spaces between them, and the added space follows the
        // last one.
        assertEquals(String.join(" ", VIN.split("")) + " ",
                ((TextView) typeVin.findViewById(R.id.edit_type_in_vin)).getText().toString());
        assertTrue(submit.isEnabled());
        tap(submit);

        ConfirmCarActivity confirm = next(typeVin, ConfirmCarActivity.class);
        assertEquals("Berlin Mitte", ((TextView) confirm.findViewById(R.id.txt_BasicConfirm_Location_Value)).getText().toString());
        // The server has no inspection for this VIN until the car is confirmed.
        assertNull(backend.inspectionByVin(VIN));
        click(confirm, R.id.btn_BasicConfirm_Submit);
        // Confirming does not move on directly here: the panel must show first, and its Next
        // button leads to the overview.
        waitUntil("the not-eligible panel (a car over ten years old)",
                () -> confirm.findViewById(R.id.sv_market_price).getVisibility() == View.VISIBLE);
        click(confirm, R.id.btn_NewZRT_A1MarketPrice_NextButton);
        next(confirm, CarOverviewActivity.class);
        // Only now does the server hold the inspection, marked INCOMPLETE and with location id 1.
        JsonObject created = backend.inspectionByVin(VIN);
        assertNotNull("the server has the inspection", created);
        assertEquals("INCOMPLETE", created.get("status").getAsString());
        assertEquals(1, created.get("locationId").getAsInt());
    }

    /** One key press in the VIN field, appended where the cursor is at the end. */
    private static void typeChar(TypeVinActivity typeVin, char c) {
        ((EditText) typeVin.findViewById(R.id.edit_type_in_vin)).getText().append(c);
    }

    @Test
    public void aVinWithALetterThatVinsNeverHaveIsRefused() {
        TypeVinActivity typeVin = openTypeVin();
        // This string has an O where the VIN has a 3, giving 17 keys; the field drops the O,
        // leaving 16 characters, so submit stays off and nothing starts.
        for (char c : "WVWZZZ1JZ3WO86752".toCharArray()) {
            typeChar(typeVin, c);
        }
        assertEquals("the O is not taken", "W V W Z Z Z 1 J Z 3 W 8 6 7 5 2 ",
                ((TextView) typeVin.findViewById(R.id.edit_type_in_vin)).getText().toString());
        assertFalse(typeVin.findViewById(R.id.btn_VINTypeIn_Submit).isEnabled());
        assertNull(shadowOf(typeVin).getNextStartedActivity());
    }

    /** A VIN the server does not know, a known one, then the unknown one again: only two 404s in a row open the catalog. */
    @Test
    public void aVinNotFoundAgainAfterAFoundOneIsNotSentToTheCatalog() {
        TypeVinActivity typeVin = openTypeVin();
        View submit = typeVin.findViewById(R.id.btn_VINTypeIn_Submit);
        enterVin(typeVin, "ZFA31200000999999");
        tap(submit);
        // Submit becoming enabled again is taken as the sign that the server has answered.
        waitUntil("the server's answer", submit::isEnabled);
        enterVin(typeVin, VIN);
        tap(submit);
        // The found VIN between the two unknown ones breaks the run, so the second not-found
        // answer must start nothing.
        next(typeVin, ConfirmCarActivity.class);

        enterVin(typeVin, "ZFA31200000999999");
        tap(submit);
        waitUntil("the server's answer", submit::isEnabled);
        assertNull(shadowOf(typeVin).getNextStartedActivity());
    }

    /** Clears the VIN field and types the VIN in key by key. */
    private static void enterVin(TypeVinActivity typeVin, String vin) {
        // Typing an empty string clears the field before the key-by-key entry.
        type(typeVin, R.id.edit_type_in_vin, "");
        for (char c : vin.toCharArray()) {
            typeChar(typeVin, c);
        }
    }
}
