/*
 * Robolectric tests of the damages step with native graphics and the camera shadow from
 * PicturesScreenTest. Before each test, setUp registers one back-facing camera and grants the
 * camera permission. openDamages then opens the damages section of a new inspection.
 * photographBumper taps add, picks the part and the sub part in the form, and opens the camera. It
 * returns the form and hands the camera controller back through a one-element array. The tests
 * then either shoot a picture or make the camera fail, return the result to the form, and check
 * the damage list, the locally stored damages and the backend's uploads.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.section;
import static com.brisavia.msi.PicturesScreenTest.confirmed;
import static com.brisavia.msi.PicturesScreenTest.jpeg;
import static com.brisavia.msi.PicturesScreenTest.openCamera;
import static com.brisavia.msi.PicturesScreenTest.returnResult;
import static com.brisavia.msi.PicturesScreenTest.shoot;
import static com.brisavia.msi.Screens.click;
import static com.brisavia.msi.Screens.next;
import static com.brisavia.msi.Screens.tap;
import static com.brisavia.msi.Screens.texts;
import static com.brisavia.msi.Screens.waitUntil;
import static com.brisavia.msi.TiresScreenTest.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisavia.msi.data.local.db.table.DamageData;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.damages.DamagesFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageActivity;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * The damages step, as the inspector takes it: a damage added through the form (car part, sub
 * part, its photo from the camera, damage type), listed, then removed in the list's edit mode. The
 * part, sub part and type names are the stand-in's keys shown through their translations.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PicturesScreenTest.CameraDevice.class)
public class DamagesScreenTest extends ScreenTest {

    /**
     * Incremented each time openDamages runs, so each test's inspection is created from a
     * different number.
     */
    private static int nextVin = 800;

    @Before
    public void setUp() {
        // A single camera at index 0, facing back, is registered with the shadow camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Granted in advance, so the permission is already held when the camera screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static InspectionActivity openDamages() {
        InspectionActivity inspection = openSection(backend, nextVin++, R.id.rl_section_damages);
        // The damages row must open a DamagesFragment as the inspection's section.
        assertTrue(section(inspection) instanceof DamagesFragment);
        return inspection;
    }

    /** The form's current step's list. */
    private static RecyclerView list(CreateDamageActivity form, int id) {
        // The form's last fragment is taken as its current step; an id missing from that step's
        // view makes findViewById return null.
        List<Fragment> steps = form.getSupportFragmentManager().getFragments();
        return steps.get(steps.size() - 1).getView().findViewById(id);
    }

    /** Taps the row of the form's current list that shows the text. */
    private static void choose(CreateDamageActivity form, int list, int row, String text) {
        // The text must appear somewhere in the form before its rows are searched.
        waitUntil(text + " listed", () -> texts(form).contains(text));
        RecyclerView rows = list(form, list);
        // Only rows currently laid out as children are searched; a row outside them ends in the
        // AssertionError below, which lists the form's texts.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i)).contains(text)) {
                // The tap goes to the view with the given id inside the matching row, not to the
                // row itself.
                tap(rows.getChildAt(i).findViewById(row));
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(form));
    }

    private static List<String> shows(View view) {
        List<String> texts = new ArrayList<>();
        AppStartTest.collectTexts(view, texts);
        return texts;
    }

    /** Add, the front's bumper and its photo; the form then offers the bumper's damage types. */
    private static CreateDamageActivity photographBumper(InspectionActivity inspection, ActivityController<?>[] cameraOut) {
        View add = section(inspection).getView().findViewById(R.id.btn_Damages_Add);
        waitUntil("the add button", add::isShown);
        tap(add);
        CreateDamageActivity form = next(inspection, CreateDamageActivity.class);
        // The first list shows car parts as cards; the second step in the same list id shows sub
        // parts as list items.
        choose(form, R.id.rv_damages, R.id.card_view_damage_item, "Damage types damage body front");
        choose(form, R.id.rv_damages, R.id.ll_item_list, "Front bumper");
        // The method already returns the form, so the camera controller is handed back through the
        // array's single slot.
        cameraOut[0] = openCamera(form);
        return form;
    }

    @Test
    public void aDamageIsAddedWithItsPhotoListedAndDeleted() throws Exception {
        InspectionActivity inspection = openDamages();
        // The stock number is read through getColor of the card passed to the inspection screen.
        String stockNumber = ((CarCard) inspection.getIntent()
                .getParcelableExtra("inspection")).getColor();
        ActivityController<?>[] cameraOut = new ActivityController<?>[1];
        CreateDamageActivity form = photographBumper(inspection, cameraOut);
        @SuppressWarnings("unchecked")
        ActivityController<TakePictureActivity> camera = (ActivityController<TakePictureActivity>) cameraOut[0];
        // A 400 by 300 JPEG is shot and confirmed, and the camera's result is passed to the form.
        confirmed(camera, shoot(camera, jpeg(400, 300)).get());
        returnResult(camera.get(), form);

        choose(form, R.id.rv_recycler_view, R.id.rl_damage_type, "Dent");
        // Other damage types, such as Scratch, are offered as well.
        assertTrue(texts(form).contains("Scratch"));
        click(form, R.id.btn_Damages_Submit);
        // The form's result goes back to the inspection, which then lists the new damage.
        returnResult(form, inspection);

        RecyclerView damages = section(inspection).getView().findViewById(R.id.rv_damages);
        waitUntil("the damage listed", () -> damages.getChildCount() == 1);
        assertTrue(shows(damages.getChildAt(0)).toString(), shows(damages.getChildAt(0))
                .containsAll(List.of("Damage types damage body front", "Front bumper", "Dent")));
        // Waits until the damage is stored locally and has a photo backend id; checked exceptions
        // from the data manager become AssertionErrors so the lambda can throw them.
        waitUntil("the damage stored and its photo uploaded", () -> {
            try {
                List<DamageData> stored = (List<DamageData>) AppGraph.dataManager().getLocalDamages(stockNumber).getBody();
                return stored.size() == 1 && stored.get(0).getPhotoBackendId() != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<JsonObject> uploads = backend.uploads(stockNumber);
        // Exactly one upload, tagged with the front bumper's part key.
        assertEquals(1, uploads.size());
        assertEquals("bumper-front", uploads.get(0).get("part").getAsString());
        DamageData stored = ((List<DamageData>) AppGraph.dataManager().getLocalDamages(stockNumber).getBody()).get(0);
        // The local record keeps the server's upload id, and its file path is the stock number, a
        // slash, and the uploaded file name.
        assertEquals("the server's id is kept", uploads.get(0).get("id").getAsInt(), (int) stored.getPhotoBackendId());
        assertEquals(stockNumber + "/" + uploads.get(0).get("fileName").getAsString(), stored.getFilePath());

        // Edit mode: the row's icon selects it, its delete text removes it.
        View edit = section(inspection).getView().findViewById(R.id.txt_Damages_Edit);
        tap(edit);
        // Edit mode is on once the edit text has turned into "Damages done".
        assertTrue(texts(inspection).contains("Damages done"));
        tap(damages.getChildAt(0).findViewById(R.id.iv_delete_icon));
        tap(damages.getChildAt(0).findViewById(R.id.txt_Damages_Delete));
        // The adapter's count is checked rather than the laid-out children, and the local store
        // must be empty as well.
        waitUntil("the list empty", () -> damages.getAdapter().getItemCount() == 0);
        waitUntil("the damage removed", () -> {
            try {
                return ((List<?>) AppGraph.dataManager().getLocalDamages(stockNumber).getBody()).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aCameraThatFailsKeepsTheFormAtTheSubPartsAndAddsNothing() throws Exception {
        InspectionActivity inspection = openDamages();
        ActivityController<?>[] cameraOut = new ActivityController<?>[1];
        CreateDamageActivity form = photographBumper(inspection, cameraOut);
        // The camera device's picture is cleared before the shutter is tapped, and the form is
        // expected to show the camera error.
        PicturesScreenTest.CameraDevice.picture = null;
        click((TakePictureActivity) cameraOut[0].get(), R.id.ic_take_new_picture);
        returnResult((TakePictureActivity) cameraOut[0].get(), form);

        waitUntil("the error", () -> texts(form).contains("Camera does not work error message"));
        assertTrue("the sub parts stay", texts(form).contains("Front bumper"));
        // The form neither finishes nor sets a result, and the backend receives no upload.
        assertTrue(shadowOf(form).getResultIntent() == null && !form.isFinishing());
        assertTrue(backend.uploads(((CarCard) inspection.getIntent()
                .getParcelableExtra("inspection")).getColor()).isEmpty());
    }
}
