/*
 * Runs the VIN scanning screen. It opens the back camera, shows its preview full screen, decodes
 * each preview frame with a zbar ImageScanner and hands found symbols to ScanVinPresenter. The
 * presenter calls back into the view methods here to show the result, report errors or open the
 * next screen. After each resume it posts a permission check through the presenter, which either
 * requests the camera permission or starts scanning. The camera is released on pause and once a
 * VIN is accepted. The camera, its cached parameters, the releasing flag and the sensor
 * orientation are shared by the lifecycle methods, the orientation listener and both camera
 * callbacks.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.Logger;
import com.brisavia.msi.util.StringUtils;

import java.util.List;
import java.util.Locale;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.SymbolSet;

public class ScanVinActivity extends SessionExpiredActivity implements ScanVinView {
    FrameLayout flCameraPreview;
    RelativeLayout rlVinScanInstructions;
    RelativeLayout rlVinScanResult;
    RelativeLayout rlVinScanActions;
    View vScanIndicator;
    CustomTextView txtVinScanResult;
    CustomTextView txtSendingData;
    RelativeLayout rlVinScanManually;
    ToggleButton btnBulb;

    ScanVinPresenter scanVinPresenter;

    static {
        try {
            System.loadLibrary("iconv");
        } catch (UnsatisfiedLinkError e) {
            // Absent where zbar is the ZXing stand-in, which needs no native library.
            Logger.debug(e.getMessage());
        }
    }

    /**
     * Created anew in startCameraPreview; the autofocus callback posts its delayed refocus through
     * it.
     */
    private Handler handler;
    private Camera camera;
    /**
     * Read once after opening; the frame callback takes the preview size from it, and the flash
     * methods change it and apply it again.
     */
    private Camera.Parameters cameraParameters;
    private ImageScanner imageScanner;
    private CameraPreview cameraPreview;
    /**
     * Raised while the camera is torn down and cleared when a new one is opened, so a pending
     * autofocus retry does not touch a released camera.
     */
    private boolean releasingCamera = false;
    private GeneralDialog noCameraDialog;
    /**
     * True while the no-camera dialog is up; onPostResume then skips the preview, the orientation
     * listener and the permission check.
     */
    private boolean noCameraShown = false;
    /**
     * Mounting angle of the opened camera's sensor, set by openCamera and used both by
     * CameraPreview and by the orientation listener.
     */
    private int cameraOrientation;
    /**
     * Last rotation bucket applied by the orientation listener, one of 0, 90 or 270; the camera is
     * reoriented only when the bucket changes.
     */
    private int displayRotation = 0;
    private OrientationEventListener orientationListener;
    /**
     * Holds the rationale answer taken just before the permission request, not whether permission
     * is granted; the permission result compares it with the answer after the request.
     */
    private Boolean cameraPermissionGranted;
    /**
     * True from onResume until onSaveInstanceState or reattachment to a window; only then may the
     * no-camera dialog be shown.
     */
    private boolean resumed = false;

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // scanVinPresenter is filled by the injection in initViews, so it is null here unless that
        // ran first.
        this.presenter = scanVinPresenter;
        presenter.attachView(this);
    }

    @Override
    public void showScanInstructions() {
        // Posting through a new Handler defers these view changes to a later pass of the current
        // thread's message loop instead of applying them inline.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                vScanIndicator.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.red_pure));
                rlVinScanInstructions.setVisibility(View.VISIBLE);
                rlVinScanResult.setVisibility(View.GONE);
                rlVinScanActions.setVisibility(View.VISIBLE);
                rlVinScanManually.setVisibility(View.GONE);
                txtSendingData.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void showCameraPreview() {
        startCameraPreview();
    }

    @Override
    public void onRetry() {
        // The rationale answer is captured before checking or requesting, so the permission result
        // can tell whether the request changed it.
        cameraPermissionGranted = ActivityCompat.shouldShowRequestPermissionRationale(
                ScanVinActivity.this, Manifest.permission.CAMERA);

        // 0 is PackageManager.PERMISSION_GRANTED; any other value asks for the permission through
        // the presenter, which ends in onClose.
        if (ContextCompat.checkSelfPermission(ScanVinActivity.this, Manifest.permission.CAMERA)
                != 0) {
            scanVinPresenter.requestCameraPermission();
        } else {
            scanVinPresenter.startScanning();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        resumed = false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_VINScan_Cancel:
                scanVinPresenter.close();
                break;
            case R.id.btn_VINScan_TypeIn:
                scanVinPresenter.openTypeVin();
                break;
            case R.id.txt_VINScan_Help:
                scanVinPresenter.openHelp();
                break;
            case R.id.btn_FlowSelection_Manual:
                scanVinPresenter.openManualVin();
                break;
            // The ToggleButton has already flipped its checked state when this runs, and
            // setFlashEnabled reads that new state.
            case R.id.btn_bulb:
                scanVinPresenter.toggleFlash();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; after resuming it is opened again
        // once the posted permission check succeeds.
        releaseCamera();
        orientationListener.disable();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!noCameraShown) {
            if (!StringUtils.isNull(camera)) {
                startCameraPreview();
            }
            orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    int newDisplayRotation = 90;

                    // Rotation in degrees: 0 near upright, otherwise 270 or 90 depending on tilt and display rotation
                    if (orientation < 45 || orientation >= 315) {
                        newDisplayRotation = 0;
                    } else if (orientation < 135
                            || (orientation < 225 && display.getRotation() == Surface.ROTATION_270)) {
                        newDisplayRotation = 270;
                    }

                    if (!StringUtils.isNull(camera)) {
                        // Only a change of bucket reorients and restarts the preview, so small
                        // tilts within one bucket cost nothing.
                        if (newDisplayRotation != displayRotation) {
                            displayRotation = newDisplayRotation;

                            // With the sensor at 90: a tilt of 100 gives 270 and a display
                            // orientation of |90 - 270| = 180; a tilt of 10 gives 0 and 90; a tilt
                            // of 200 on an unrotated display gives 90 and 0.
                            int result = Math.abs(cameraOrientation - displayRotation);
                            camera.setDisplayOrientation(result);
                            camera.startPreview();
                        }
                    }
                }
            };
            // Without an orientation sensor the listener stays off, and the preview keeps the
            // rotation set by CameraPreview.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            }

            // The permission check is posted so it runs after this resume pass completes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    scanVinPresenter.checkCameraPermission();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 100 is the request code passed in onClose.
            case 100: {
                // An empty result, as when the request is interrupted, is ignored and leaves the
                // screen as it is.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        scanVinPresenter.startScanning();
                    } else {
                        // If the rationale answer is the same as before and was false, the
                        // no-camera dialog is shown, but only while resumed; if it is the same and
                        // was true, or if it changed, the screen closes. A null value, meaning
                        // onRetry never ran, leaves the screen open with nothing shown.
                        if (!StringUtils.isNull(cameraPermissionGranted)) {
                            if (cameraPermissionGranted.booleanValue() ==
                                    ActivityCompat.shouldShowRequestPermissionRationale(
                                            ScanVinActivity.this, Manifest.permission.CAMERA)) {
                                if (!cameraPermissionGranted) {
                                    if (resumed) {
                                        scanVinPresenter.showNoCameraDialog();
                                        noCameraShown = true;
                                    }
                                } else {
                                    close();
                                }
                            } else {
                                close();
                            }
                        }
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        resumed = false;
    }

    @Override
    public void setFlashEnabled() {
        if (!StringUtils.isNull(camera)) {
            if (btnBulb.isChecked()) {
                turnOnFlash();
            } else {
                turnOffFlash();
            }
        }
    }

    @Override
    public void onClose() {
        // Asks only for CAMERA; the user's answer comes back in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(ScanVinActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
    }

    @Override
    public void openConfirmCar(Vehicle vehicle, int flowType, CustomerDetails customerDetails) {
        ConfirmCarActivity.start(this, vehicle, flowType, customerDetails);
        finish();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SCAN_VIN;
    }

    @Override
    public void onRefresh() {
        noCameraDialog = GeneralDialog.newInstance("MSI_NoCamera_Title",
                "MSI_NoCamera_Body",
                "MSI_NoCamera_Cancel",
                "MSI_NoCamera_Settings");
        // Not cancelable, so only its two buttons dismiss it, through dialogListener.
        noCameraDialog.setCancelable(false);
        noCameraDialog.setButtonListener(dialogListener);
        noCameraDialog.show(getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    /**
     * Uses the parameters cached at open time, so it needs a camera opened by startCameraPreview;
     * setFlashEnabled checks for one, and showScannedVin calls this before releasing.
     */
    private void turnOffFlash() {
        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(cameraParameters);
        camera.startPreview();
    }

    /**
     * Picks the first back-facing camera, or else camera 0. On open failure it logs and returns
     * null.
     */
    private Camera openCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int number = Camera.getNumberOfCameras();
        int position = 0;
        for (int i = 0; i < number; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            // The loop stops at the first back-facing camera, or at index 0 when the device has
            // just one camera, whichever way it faces.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK || number == 1) {
                position = i;
                cameraInfo = new Camera.CameraInfo();
                break;
            }
        }
        // Reading the info again for the chosen position matters when no camera matched:
        // cameraInfo then holds the last camera's data while position is still 0.
        Camera.getCameraInfo(position, cameraInfo);
        cameraOrientation = cameraInfo.orientation;

        Camera newCamera;
        try {
            newCamera = Camera.open(position);
        } catch (Exception e) {
            Logger.debug(e.getMessage());
            newCamera = null;
        }

        return newCamera;
    }

    private void startCameraPreview() {
        try {
            // Any camera already held is released first, then releasingCamera is cleared so the
            // new camera's autofocus loop can run.
            releaseCamera();
            releasingCamera = false;
            // The old preview view is dropped, so the container holds only the one bound to the
            // new camera.
            flCameraPreview.removeAllViews();
            handler = new Handler();

            camera = openCamera();
            cameraParameters = camera.getParameters();

            imageScanner = new ImageScanner();
            // Density 3 on both axes makes zbar scan every third row and column, which finds fewer
            // codes per frame but takes less work.
            imageScanner.setConfig(0, Config.X_DENSITY, 3);
            imageScanner.setConfig(0, Config.Y_DENSITY, 3);

            // The preview needs the orientation that openCamera just recorded, so openCamera must
            // run before this line.
            cameraPreview = new CameraPreview(this, camera, previewCallback, autoFocusCallback, cameraOrientation);
            cameraPreview.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            flCameraPreview.addView(cameraPreview);
        } catch (Exception e) {
            // A failure anywhere in setup is only logged, and the screen is left without a live
            // preview.
            Logger.debug(e.getMessage());
        }
    }

    private void turnOnFlash() {
        cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(cameraParameters);
        camera.startPreview();
    }

    private void releaseCamera() {
        if (!StringUtils.isNull(camera)) {
            // The flag is raised before teardown so that an autofocus retry already posted sees it
            // and stops.
            releasingCamera = true;
            // Removing the holder callback keeps surfaceChanged from restarting a camera that is
            // about to be released.
            cameraPreview.getHolder().removeCallback(cameraPreview);
            camera.stopPreview();
            // Clearing the frame callback before release stops frames from reaching the scanner
            // during teardown.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            cameraPreview = null;
        }
    }

    @Override
    public void showScannedVin(String vin) {
        vScanIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.frog_green));
        rlVinScanInstructions.setVisibility(View.GONE);
        rlVinScanResult.setVisibility(View.VISIBLE);
        rlVinScanActions.setVisibility(View.GONE);
        rlVinScanManually.setVisibility(View.GONE);
        txtSendingData.setVisibility(View.VISIBLE);
        txtVinScanResult.setText(vin);

        // Turning off the flash and releasing the camera before submitting means no further frames
        // are decoded while the VIN is fetched.
        turnOffFlash();
        releaseCamera();
        scanVinPresenter.submitVin(vin);
    }

    @Override
    public void openVinHelp() {
        VinHelpActivity.start(this);
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Positive opens the app settings and clears noCameraShown, so coming back runs the permission
     * check in onPostResume again; negative closes the screen.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {

        @Override
        public void onPositiveClick() {
            noCameraDialog.dismiss();
            noCameraShown = false;
            ActivityUtils.openAppSettings(ScanVinActivity.this);
        }

        @Override
        public void onNegativeClick() {
            noCameraDialog.dismiss();
            close();
        }
    };

    @Override
    public void showError(String errorMessage) {
        // Unlike showScanInstructions this applies at once, keeps the camera as it is and shows
        // the manual entry row.
        vScanIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.red_pure));
        rlVinScanInstructions.setVisibility(View.GONE);
        rlVinScanResult.setVisibility(View.VISIBLE);
        rlVinScanActions.setVisibility(View.GONE);
        rlVinScanManually.setVisibility(View.VISIBLE);
        txtSendingData.setVisibility(View.GONE);
        txtVinScanResult.setTextColor(ContextCompat.getColor(this, R.color.red_pure));
    }

    @Override
    public void openFastPriceInspection(Vehicle vehicle) {
        FastPriceInspectionActivity.start(this, vehicle);
        finish();
    }

    @Override
    public void openManualVin(OrderItem location, String vin, int flowType) {
        ManualVinActivity.start(this, location, vin, flowType);
        finish();
    }

    @Override
    public void openTypeVin(OrderItem location, int flowType, CustomerDetails customerDetails) {
        TypeVinActivity.start(this, location, flowType, customerDetails);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_scan_vin;
    }

    /**
     * After each focus result the callback waits 1000 ms and focuses again, so one autofocus from
     * CameraPreview becomes a loop that repeats about once a second.
     */
    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The loop ends when the camera was released or replaced, or when
                    // FOCUS_MODE_AUTO is not supported.
                    if (!StringUtils.isNull(camera) && camera == ScanVinActivity.this.camera && !releasingCamera) {
                        Camera.Parameters cameraParameters = camera.getParameters();
                        List<String> focusModes = cameraParameters.getSupportedFocusModes();
                        if (!StringUtils.isNull(focusModes)) {
                            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                                ScanVinActivity.this.camera.autoFocus(autoFocusCallback);
                            }
                        }
                    }
                }
            }, 1000);
        }
    };

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Y800 reads the first width times height bytes as 8-bit gray, which is the frame's
            // luminance: a 640 by 480 preview uses 307,200 bytes.
            Camera.Size size = cameraParameters.getPreviewSize();
            Image barcode = new Image(size.width, size.height, "Y800");
            barcode.setData(data);
            // scanImage returns the number of symbols found, so 0 means nothing decodable in this
            // frame.
            if (imageScanner.scanImage(barcode) != 0) {
                SymbolSet syms = imageScanner.getResults();
                // Each frame with symbols goes to the presenter, which may accept a VIN, leading
                // to showScannedVin and the camera's release.
                scanVinPresenter.processScanResults(syms);
            }
        }
    };

    public static void start(Context context, OrderItem location, int flowType, CustomerDetails customerDetails) {
        Intent intent = new Intent(context, ScanVinActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("flowType", flowType);
        // Customer details are added only when present; the presenter treats that key as optional.
        if(customerDetails!= null ) {
            intent.putExtra("KEY_CUSTOMER_DETAILS_WALKIN", customerDetails);
        }
        // Logs the size of the extras before launch, with grouping and one decimal: 1234.56
        // becomes 1,234.6 KB in an English locale.
        CrashLogger.logWithClass(ScanVinActivity.class, String
                .format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }
}
