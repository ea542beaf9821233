/*
 * Walks the pictures step through Robolectric, with CameraDevice as the shadow of Camera. The test
 * puts a JPEG into the shadow's static picture field, and the app's shutter triggers autoFocus and
 * takePicture, which deliver those bytes to the app's JPEG callback. openStep goes from the
 * launcher through Home, the first inspection and its overview to InspectionActivity. tapPart
 * opens the camera screen, shoot builds the confirm screen, and confirmed and returnResult hand
 * each screen's result back to its caller, so these helpers run in that order. The checks read the
 * app's local picture list, its files and the uploads the backend recorded.
 */
package com.brisavia.msi;

import static com.brisavia.msi.InspectionStepsScreenTest.section;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.ImageView;

import backend.Backend;

import com.brisavia.msi.data.local.db.table.CarPartImageData;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragment;
import com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity;
import com.brisavia.msi.ui.component.takePicture.ConfirmPictureActivity;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The pictures step, as the inspector takes it: a part tapped in the grid, each picture shot with
 * the device's camera (played by CameraDevice, which delivers the JPEG the test makes), confirmed
 * or cropped to 4:3, stored with the inspection and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PicturesScreenTest.CameraDevice.class)
public class PicturesScreenTest extends ScreenTest {

    /**
     * Each test that creates an inspection passes the current value and then bumps it, so
     * successive calls get 700, 701 and so on.
     */
    private static int nextVin = 700;

    /** The back camera: it focuses, then delivers the picture set here; without one it fails as a broken camera does. */
    @Implements(Camera.class)
    public static class CameraDevice extends ShadowCamera {
        /**
         * Shared between the test and the shadow; it must be set before the shutter is tapped, and
         * null makes the camera fail.
         */
        static byte[] picture;

        /**
         * Gives the Camera instance this shadow belongs to, which is handed to the callbacks.
         */
        @RealObject
        private Camera camera;

        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // The app sees this as autoFocus throwing, which is how the failing-camera test breaks
            // the camera.
            if (picture == null) {
                throw new RuntimeException("autoFocus failed");
            }
            // Because it is posted to the main looper, the focus result arrives on a later idle
            // rather than inside the app's own call.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAutoFocus(true, camera));
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Only the JPEG callback is called, synchronously, with whatever picture holds; the
            // shutter and raw callbacks are ignored.
            jpeg.onPictureTaken(picture, camera);
        }
    }

    @Before
    public void setUp() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Index 0 is a back camera mounted at 90 degrees; it is registered before any test opens
        // the camera screen.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        // Granting CAMERA up front keeps the app from asking for it at run time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    static byte[] jpeg(int width, int height) {
        // A plain blue bitmap of the given size; only its proportions matter, 400 by 300 being 4:3
        // and 400 by 400 square.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * The inspection's step opened from home's list, the overview and the section's row. The step
     * covers the overview, which stops as on a device: a refresh it still had running would
     * otherwise open the step a second time.
     */
    static InspectionActivity openStep(Backend backend, int sectionRow) {
        AppGraph.dataManager().setGlobalTutorialShown(false); // the inspection onboarding was seen
        // With the flag set and the tests signed in beforehand, next requires the launcher to go
        // straight to Home.
        prefs().edit().putBoolean("ONBOARDING_STATUS", true).commit();
        HomeActivity home = next(launch(backend), HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_inspections_list);
        // The list fills after a load, so both the adapter and the first row's holder are waited
        // for; the first row is the inspection that gets opened.
        waitUntil("the list", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        CarOverviewActivity overview = next(home, CarOverviewActivity.class);
        click(overview, sectionRow);
        InspectionActivity inspection = next(overview, InspectionActivity.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(overview);
        // The section's onboarding is seen through; other screens started on the way in are not the section's own.
        for (Intent started; (started = shadowOf(inspection).getNextStartedActivity()) != null; idle()) {
            // Only the section's tutorial is run: its button is tapped and its result code is
            // delivered to the step with no data. Any other intent is dropped, and the loop goes
            // on until an idle brings no new one.
            if (InspectionOnBoardingActivity.class.getName().equals(started.getComponent().getClassName())) {
                InspectionOnBoardingActivity tutorial = Robolectric.buildActivity(InspectionOnBoardingActivity.class,
                        started).setup().get();
                tap(tutorial.findViewById(R.id.tutorial_inspection));
                shadowOf(inspection).receiveResult(started, shadowOf(tutorial).getResultCode(), null);
            }
        }
        return inspection;
    }

    private static InspectionActivity openPictures() {
        InspectionActivity inspection = openStep(backend, R.id.rl_section_pictures);
        assertTrue(section(inspection) instanceof CarImagesFragment);
        return inspection;
    }

    /** Taps the grid's row of the given position; the camera screen opens with the parts from there on. */
    private static ActivityController<TakePictureActivity> tapPart(InspectionActivity inspection, int position) {
        RecyclerView grid = section(inspection).getView().findViewById(R.id.rv_car_part_images);
        // The grid is ready only when its adapter reports all 15 items.
        waitUntil("the parts", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 15);
        // RecyclerView binds holders only for laid-out rows, so the position is scrolled into view
        // and its holder waited for before the tap.
        grid.scrollToPosition(position);
        waitUntil("the row", () -> grid.findViewHolderForAdapterPosition(position) != null);
        // tap asserts that performClick returns true, so this inner layout is the view that
        // carries the click listener.
        tap(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_list_item_car_main_images));
        return openCamera(inspection);
    }

    /** The camera screen that the given one starts, shown with its preview, on a device with an accelerometer as a phone has. */
    static ActivityController<TakePictureActivity> openCamera(Activity from) {
        Intent intent = nextIntent(from);
        assertEquals(TakePictureActivity.class.getName(), intent.getComponent().getClassName());
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is built, so the screen finds it during setup.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<TakePictureActivity> camera = Robolectric.buildActivity(TakePictureActivity.class, intent).setup();
        surfaceShown(camera.get());
        return camera;
    }

    /** The finished screen's result goes to the screen that started it for a result. */
    static void returnResult(Activity finished, Activity caller) {
        assertTrue(finished.isFinishing());
        // The caller's pending for-result intent is taken as the request, and the finished
        // screen's code and data are delivered as its result.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The system creates the preview's surface once the camera screen shows. */
    static void surfaceShown(TakePictureActivity camera) {
        ViewGroup preview = camera.findViewById(R.id.ll_preview_container);
        // The preview container's first child is taken as the camera's SurfaceView, whose
        // Robolectric holder keeps the app's surface callbacks.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview.getChildAt(0))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // 1280 by 960 is a 4:3 size, reported with pixel format 0.
        holder.emitSurfaceChanged(0, 1280, 960);
        idle();
    }

    /** The shutter with the given picture in front of the camera; the confirm screen opens. */
    static ActivityController<ConfirmPictureActivity> shoot(ActivityController<TakePictureActivity> camera, byte[] picture) {
        CameraDevice.picture = picture;
        click(camera.get(), R.id.ic_take_new_picture);
        Intent intent = nextIntent(camera.get());
        assertEquals(ConfirmPictureActivity.class.getName(), intent.getComponent().getClassName());
        // The camera screen is paused and stopped while the confirm screen covers it; confirmed
        // restarts it.
        camera.pause().stop();
        return Robolectric.buildActivity(ConfirmPictureActivity.class, intent).setup();
    }

    /** The confirm screen's result goes back to the camera screen, which shows again. */
    static void confirmed(ActivityController<TakePictureActivity> camera, ConfirmPictureActivity confirm) {
        click(confirm, R.id.btn_CarDetails_Next);
        // Android delivers a result after the restart and before onResume, so the result goes in
        // between, and the surface is reported afresh as on showing again.
        camera.restart();
        returnResult(confirm, camera.get());
        camera.resume();
        surfaceShown(camera.get());
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void eachPartIsShotConfirmedOrCroppedStoredAndUploaded() throws Exception {
        AppGraph.signIn(backend.url());
        String stockNumber = AppGraph.createInspections(1, nextVin++).get(0);
        InspectionActivity inspection = openPictures();
        ActivityController<TakePictureActivity> camera = tapPart(inspection, 13); // engine, then registration papers
        assertTrue(texts(camera.get()).toString(), texts(camera.get()).contains("Main images engine"));

        // A 4:3 picture is shown as it is.
        ConfirmPictureActivity confirm = shoot(camera, jpeg(400, 300)).get();
        // For a 4:3 shot the plain preview layout shows, not the editor.
        waitUntil("the preview", () -> shown(confirm, R.id.rl_confirm_picture));
        // Confirming moves the camera screen on to the next part, whose label is checked below.
        confirmed(camera, confirm);

        // A square one is cropped to 4:3 first.
        assertTrue(texts(camera.get()).toString(), texts(camera.get()).contains("Main images reg papers"));
        ConfirmPictureActivity crop = shoot(camera, jpeg(400, 400)).get();
        ImageView cropper = crop.findViewById(R.id.iv_edit_preview_holder);
        // A square shot opens the editor; its image view gets a drawable once the picture is
        // loaded.
        waitUntil("the cropper", () -> shown(crop, R.id.rl_confirm_picture_edit) && cropper.getDrawable() != null);
        // Saving the crop returns to the plain preview layout before the picture is confirmed.
        click(crop, R.id.btn_UploadReview_Save);
        assertTrue(shown(crop, R.id.rl_confirm_picture));
        confirmed(camera, crop);

        // The last one done, the camera screen hands the pictures to the step.
        returnResult(camera.get(), inspection);
        // Both pictures must be stored and carry a backend id. The lookup can throw a checked
        // exception, which a BooleanSupplier cannot, so it is rethrown as an AssertionError.
        waitUntil("the pictures stored and uploaded", () -> {
            try {
                List<CarPartImageData> pictures = AppGraph.dataManager().getLocalCarPartImagesList(stockNumber);
                return pictures.size() == 2 && pictures.stream().allMatch(p -> p.getBackendId() != null);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        List<JsonObject> uploads = backend.uploads(stockNumber);
        assertEquals(2, uploads.size());
        for (CarPartImageData picture : AppGraph.dataManager().getLocalCarPartImagesList(stockNumber)) {
            // Each stored picture is matched to the upload of its part; a part with no upload
            // fails the test.
            JsonObject upload = uploads.stream().filter(u -> u.get("part").getAsString().equals(picture.getCarPart()))
                    .findFirst().orElseThrow(() -> new AssertionError(picture.getCarPart() + " not uploaded"));
            assertEquals("the server's id is kept", upload.get("id").getAsInt(), (int) picture.getBackendId());
            // The second '/'-separated segment of the stored path is the file name, so for
            // "a/b.jpg" it is "b.jpg".
            String name = picture.getFilePath().split("/")[1];
            assertEquals(name, upload.get("fileName").getAsString());
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Only the bounds are decoded, from the file in the app directory named after the
            // stock number.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(RuntimeEnvironment.getApplication().getDir(stockNumber, 0), name).getPath(), bounds);
            // Height over width must be 0.75 within 0.01: 300/400 is 0.75, so the square shot must
            // have been cropped to the same shape.
            assertEquals(name, 0.75, (double) bounds.outHeight / bounds.outWidth, 0.01);
        }
        // The parts are sorted, so the check does not depend on upload order.
        assertEquals(List.of("overview_engine", "overview_vehicle_registration"),
                uploads.stream().map(u -> u.get("part").getAsString()).sorted().collect(Collectors.toList()));
    }

    @Test
    public void onADeviceWithOnlyFrontCamerasTheFirstOneShoots() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // Index 0 replaces the back camera from setUp, leaving two front cameras at 270 degrees.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, front);
        AppGraph.signIn(backend.url());
        AppGraph.createInspections(1, nextVin++);
        ActivityController<TakePictureActivity> camera = tapPart(openPictures(), 0);

        ConfirmPictureActivity confirm = shoot(camera, jpeg(400, 300)).get();
        // Reaching the confirm preview shows that the first front camera shot the picture.
        waitUntil("the preview", () -> shown(confirm, R.id.rl_confirm_picture));
    }

    @Test
    public void aCameraThatFailsClosesTheCameraScreenAndTheStepSaysSo() throws Exception {
        AppGraph.signIn(backend.url());
        String stockNumber = AppGraph.createInspections(1, nextVin++).get(0);
        InspectionActivity inspection = openPictures();
        ActivityController<TakePictureActivity> camera = tapPart(inspection, 0);

        // With no picture, autoFocus throws when the shutter is tapped.
        CameraDevice.picture = null;
        click(camera.get(), R.id.ic_take_new_picture);
        // The camera screen ends cancelled, and returnResult then hands that result to the step.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(camera.get()).getResultCode());
        returnResult(camera.get(), inspection);
        waitUntil("the error", () -> texts(inspection).contains("Camera does not work error message"));
        assertTrue(AppGraph.dataManager().getLocalCarPartImagesList(stockNumber).isEmpty());
        assertTrue(backend.uploads(stockNumber).isEmpty());
    }
}
