/*
 * Runs the camera capture screen, where a presenter drives the activity through the
 * TakePictureView callbacks and the activity only handles views, permissions, intents and results.
 * Clicks, volume-key releases and lifecycle events (pause, resume, permission and activity
 * results, state saving) are forwarded to the presenter. The presenter answers by calling methods
 * here to toggle the wireframe overlay, add the CameraPreview, track orientation, capture or
 * import a picture and open ConfirmPictureActivity. The screen ends by finishing with a result: a
 * list of picture paths on RESULT_OK, or RESULT_CANCELED with or without a camera error flag.
 */
package com.brisavia.msi.ui.component.takePicture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Optional;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.views.CameraPreview;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.DrawingView;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.ImageUtil;
import com.brisavia.msi.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * {@link TakePictureActivity} camera screen for taking car pictures, with a wireframe overlay
 * and picking images from the gallery.
 *
 * Presenter: {@link TakePicturePresenter}
 */
public class TakePictureActivity extends BaseActivity implements TakePictureView {

    /**
     * Filled by injection in initViews and attached in initData; every click, key and lifecycle
     * hook below dereferences it.
     */
    TakePicturePresenter presenter;

    ImageView ivTakePicture;
    ImageView ivSkeleton;
    ImageView ivWireframeSwitch;

    CustomButton btnSkip;

    CustomTextView txtImageSubscreenHeader;
    CustomTextView txtCarDetailsWireframe;

    LinearLayout llWireframeContainer;
    LinearLayout llPreviewContainer;

    DrawingView drawingView;

    View viewTakePictureSubscreen;
    View viewTakePictureOverlay;
    RelativeLayout rlTakePictureLoaderContainer;

    CoordinatorLayout coordinatorLayout;

    /**
     * Created only in addCameraPreview; setImageCallback uses it without a check, so capture needs
     * the preview to have been added.
     */
    private CameraPreview cameraPreview;
    /**
     * Read in hideLoading before the storage request, so onRequestPermissionsResult can hand the
     * presenter both the earlier and the current rationale state.
     */
    private boolean mShowRationale;
    /**
     * Assigned in showEmpty; the dialog listener dismisses whichever instance is stored here.
     */
    private GeneralDialog storageDialog;
    /**
     * Held weakly; showRetakeButton builds a new listener when the reference is null or cleared,
     * and showGallery disables and drops it.
     */
    private WeakReference<OrientationEventListener> orientationListenerRef;

    // UI and Actions.
    @Override
    @Optional
    public void onClick(View v) {
        // Ids not listed here fall through to BaseActivity's onClick.
        switch (v.getId()) {
            case R.id.iv_wireframe_switch:
                presenter.toggleAndTrackWireframe();
                break;

            case R.id.ic_take_new_picture:
                presenter.onCameraStart();
                break;

            case R.id.ic_take_gallery_picture:
                presenter.openGallery();
                break;

            case R.id.btn_CarDetails_Skip:
                presenter.onMoreImages();
                break;

            case R.id.btn_MainImages_Cancel:
                presenter.onCancel();
                break;

            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter, including the gallery pick (request code 6) and the
        // ConfirmPictureActivity launched in setPictureDetails; super is not called.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Stores the injected presenter in the base class field and attaches this view in one step, so
     * injection in initViews must come first.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    public void showPermissionRationale() {
        // Finishes with RESULT_CANCELED and no extras.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void requestStoragePermission() {
        // The answer to request code 1001 arrives in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE},
                1001);
    }

    @Override
    public void showMessage(String text) {
        // Only the loader container is made visible, and only when it is bound.
        if (this.rlTakePictureLoaderContainer != null)
            rlTakePictureLoaderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearMessage() {
        // Reveals the overlay and subscreen and hides the loader, reversing showMessage.
        if (viewTakePictureOverlay!= null)
            viewTakePictureOverlay.setVisibility(View.VISIBLE);

        if (viewTakePictureSubscreen != null)
            viewTakePictureSubscreen.setVisibility(View.VISIBLE);

        if (rlTakePictureLoaderContainer != null)
            rlTakePictureLoaderContainer.setVisibility(View.GONE);
    }

    /**
     * Show or hide the wireframe description.
     *
     * @param enable
     */
    @Override
    public void setCaptureEnabled(boolean enable) {
        if (txtCarDetailsWireframe != null)
            txtCarDetailsWireframe.setVisibility(enable ? View.VISIBLE : View.GONE);
    }



    @Override
    public void setLoadingVisible(boolean loadingState) {
        // The flag becomes the shutter's enabled state, which onKeyUp also checks before a
        // volume-key capture.
        if (!StringUtils.isNull(ivTakePicture))
            ivTakePicture.setEnabled(loadingState);
    }

    /**
     * Switch to fullscreen
     */
    @Override
    public void enterFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void hideProgress() {
        // On landscape, adjust the container holding the overlays
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // Get Screen metrics
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Calculate sizes
            int height = displaymetrics.heightPixels;
            // Width is height divided by 0.75, giving a 4:3 box: a 1080 px tall landscape screen
            // yields 1440 x 1080, centred in the parent.
            double width = (double) height / 0.75;

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams((int) width, height);
            // Centres the box in its parent.
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            // All three views share the same params, so the skeleton, drawing layer and preview
            // stay aligned.
            ivSkeleton.setLayoutParams(relativeParams);
            drawingView.setLayoutParams(relativeParams);
            llPreviewContainer.setLayoutParams(relativeParams);
        }
    }

    /**
     * Add the camera preview once to the preview container
     */
    @Override
    public void addCameraPreview() {
        // The preview is added only when the container is empty, so repeated calls do not stack
        // previews; -1 is MATCH_PARENT for both sizes.
        if (llPreviewContainer != null && llPreviewContainer.getChildCount() < 1) {
            cameraPreview = new CameraPreview(this);
            cameraPreview.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
            // The drawing view is linked only when it is bound.
            if (!StringUtils.isNull(drawingView)) {
                cameraPreview.setDrawingView(drawingView);
            }
            llPreviewContainer.addView(cameraPreview);
        }
    }

    @Override
    public void openImageGallery() {
        CrashLogger.logWithClass(TakePictureActivity.class, "#TakePictureActivity|openImageGallery -> open gallery");
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        // Request code 6 comes back through onActivityResult to the presenter.
        startActivityForResult(intent, 6);
    }

    @Override
    public void showEmpty() {
        storageDialog = GeneralDialog.newInstance("MSI_NoStorage_Title", "MSI_NoStorage_Body",
                "MSI_NoStorage_Cancel", "MSI_NoStorage_Settings");
        // Not cancelable, so the user must pick one of the two buttons.
        storageDialog.setCancelable(false);
        storageDialog.setButtonListener(dialogListener);
        storageDialog.show(getSupportFragmentManager(), GeneralDialog.class.getSimpleName());
    }

    /**
     * Created with the activity; it reads storageDialog only at click time, after showEmpty has
     * assigned it.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {

        @Override
        public void onPositiveClick() {
            storageDialog.dismiss();
            // The positive button opens this app's system settings and keeps the screen open.
            ActivityUtils.openAppSettings(TakePictureActivity.this);
        }

        @Override
        public void onNegativeClick() {
            storageDialog.dismiss();
            // The negative button closes the screen without calling setResult.
            finish();
        }
    };

    /**
     * Disable and release the orientation listener
     */
    @Override
    public void showGallery() {
        // Disabling stops sensor callbacks, and dropping the reference makes the next
        // showRetakeButton build a fresh listener.
        if (!StringUtils.isNull(orientationListenerRef)) {
            OrientationEventListener orientationListener = orientationListenerRef.get();
            if (orientationListener != null)
                orientationListener.disable();
            orientationListenerRef = null;
        }
    }

    /**
     * Finish with a camera error flag
     */
    @Override
    public void showConfirmButton() {
        Intent data = new Intent();
        // RESULT_CANCELED with this extra lets the caller tell a camera failure apart from the
        // plain cancel in showPermissionRationale.
        data.putExtra("EXTRA_IS_CAMERA_ERROR", true);

        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void showRetakeButton() {
        // Reuses the listener while the weak reference still resolves; otherwise a new one is
        // created and stored.
        OrientationEventListener orientationListener = StringUtils.isNull(orientationListenerRef) ? null : orientationListenerRef.get();
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Orientation events are ignored until addCameraPreview has created the
                    // preview.
                    if (!StringUtils.isNull(cameraPreview)) {

                        cameraPreview.onOrientationChanged(orientation);
                    }

                }
            };

            orientationListenerRef = new WeakReference<>(orientationListener);
        }

        // Enabled only where the device can report orientation; otherwise the preview gets no
        // orientation updates.
        if (orientationListener.canDetectOrientation())
            orientationListener.enable();
    }

    @Override
    public void setFlashEnabled(boolean loadCameraState) {
        // true paints the wireframe bar faded grey and false makes it transparent.
        if (llWireframeContainer != null)
            llWireframeContainer.setBackgroundResource(loadCameraState ? R.color.faded_grey : android.R.color.transparent);
    }

    @Override
    public void showMessageRes(int messageShowState) {
        // Takes a View visibility constant directly, as showTitleRes and showIconRes do for their
        // views.
        if (btnSkip != null)
            btnSkip.setVisibility(messageShowState);
    }

    @Override
    public void setHeaderText(String text) {
        if (txtImageSubscreenHeader!= null) {
            txtImageSubscreenHeader.setTranslationKey(text);
        }
    }


    @Override
    public void showTitleRes(int titleShowState) {
        if (llWireframeContainer != null)
            llWireframeContainer.setVisibility(titleShowState);
    }

    @Override
    public void showHintRes(int switchImageRes) {
        if (ivWireframeSwitch != null)
            ivWireframeSwitch.setImageResource(switchImageRes);
    }

    @Override
    public void showIconRes(int showState) {
        if (ivSkeleton!= null)
            ivSkeleton.setVisibility(showState);
    }

    @Override
    public void showCounterRes(int counterBackgroundRes) {
        // Resource ids of 0 or below are ignored, keeping the current skeleton image.
        if (ivSkeleton != null && counterBackgroundRes > 0)
            ivSkeleton.setImageResource(counterBackgroundRes);
    }

    @Override
    public void showPhotos(ArrayList<String> missingPictures) {
        Intent intent = new Intent();
        // The paths go back under PICTURE_PATH_ARRAY_LIST with RESULT_OK, ending the screen.
        intent.putStringArrayListExtra("PICTURE_PATH_ARRAY_LIST", missingPictures);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the press keeps the volume keys from changing the volume; capture happens on
        // release in onKeyUp.
        if(keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            return true;

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Capture fires only while the shutter button is enabled, the same gate a tap on the
            // button has.
            if (!StringUtils.isNull(ivTakePicture))
                if (ivTakePicture.isEnabled())
                    presenter.onCameraStart();

            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The camera is paused after the base pause, and onResume resumes it after the base
        // resume, both through the presenter.
        presenter.pauseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.resumeCamera();
    }

    /**
     * Passes the permission result to the presenter, then to the parent {@link BaseActivity}
     *
     * @param requestCode of the permission request.
     * @param permissions request.
     * @param grantResults for the permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {

        // The first flag is the rationale state read in hideLoading before asking; the second is
        // the state after the user answered.
        presenter.onPermissionResult(requestCode, permissions, grantResults, mShowRationale,
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE));

        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);
    }

    @Override
    public boolean hasPermission() {
        // Checks only the CAMERA permission; the storage flow checks READ_EXTERNAL_STORAGE
        // separately.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void setImageCallback(CameraPreview.PictureTakenCallback pictureTakenCallback) {
        // The callback is set before takePicture so the captured bytes reach it.
        cameraPreview.setPictureTakenCallback(pictureTakenCallback);
        cameraPreview.takePicture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.restoreState(savedInstanceState);
    }

    @Override
    public void setPictureDetails(int requestCode, String folderName, String previewHeader,
                                  String tempImageName, String pictureName,
                                  boolean isLastImage, boolean isViableImage) {
        CrashLogger.logWithClass(TakePictureActivity.class, "#TakePictureActivity|navigateToConfirmImageView -> open ConfirmPicture");

        // Open ConfirmPicture subscreen
        ConfirmPictureActivity.start(this,
                requestCode,
                folderName,
                previewHeader,
                tempImageName,
                pictureName,
                isLastImage,
                isViableImage);
    }

    @Override
    public void displayImage(Uri savedImagePath) {
        // Reads the saved image's aspect ratio through the content resolver and gives it to the
        // presenter.
        double imageAspectRatio = ImageUtil.getAspectRatio(getContentResolver(), savedImagePath);
        presenter.setAspectRatio(imageAspectRatio);
    }

    @Override
    public void processGalleryImage(Uri getImageUri, CameraPreview.PictureTakenCallback pictureTakenCallback) {
        // Gallery bytes go through the same callback as a camera shot, with 0 as the second
        // argument.
        pictureTakenCallback.onPictureTaken(ImageUtil.readBytes(getContentResolver(), getImageUri), 0);
    }

    @Override
    public void saveTextEntry(String uploadFolder, String pictureNameWithExtension) {
        // Joins folder and file name with a slash, so uploads and front.jpg give
        // uploads/front.jpg, then resolves that path to a Uri for displayImage.
        String absoluteFileName = String.format("%s/%s", uploadFolder, pictureNameWithExtension);
        Uri getSavedImagePath = FileStorage.getFileUri(this, absoluteFileName);

        displayImage(getSavedImagePath);
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    public void hideLoading() {
        // The rationale flag is captured before any request, because the user's answer can change
        // it.
        mShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        // Without storage permission the presenter asks for it; with it the presenter loads the
        // gallery photos.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            presenter.requestStoragePermission();
        else
            presenter.loadGalleryPhotos();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_take_picture;
    }

    /**
     * This method starts a new instance of {@link TakePictureActivity}
     */
    public static void start(Activity currentActivity, int requestCode,
                                ArrayList<? extends OptionDetail> takenPictures, String folderName) {
        // The picture info list and folder name travel as extras; their bundle size is logged in
        // KB with one decimal and locale grouping, such as 1,234.5 KB.
        Intent intent = new Intent(currentActivity, TakePictureActivity.class);

        /**
         * Add parameters
         */
        intent.putParcelableArrayListExtra("PICTURE_INFO_ARRAY_LIST", takenPictures);
        intent.putExtra("FOLDER_NAME", folderName);

        /**
         * Log bundle size
         */
        CrashLogger.logWithClass(TakePictureActivity.class, String.format(Locale.getDefault(),
                "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));

        // Launched for a result, so the caller receives the paths or the cancel set by this
        // activity.
        currentActivity.startActivityForResult(intent, requestCode);
    }


}
