package com.brisavia.msi.ui.component.takePicture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.views.CameraPreview;
import com.brisavia.msi.util.DateUtils;
import com.brisavia.msi.util.LocaleConstants;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Presenter for {@link TakePictureActivity}. It walks through the pictures passed in
 * "PICTURE_INFO_ARRAY_LIST", one at a time: each shot (or gallery image) is saved under a temporary
 * name in the folder passed in "FOLDER_NAME", checked on {@link ConfirmPictureActivity}, and kept
 * under its final name once confirmed. When the last picture is done the activity finishes with
 * the file names, in picture order; a skipped picture gives an empty name.
 *
 * Each picture is an OptionDetail: its title is the header's translation key, its subtitle the
 * base of the file name, its position the wireframe drawable (none when 0 or less), and required
 * tells whether it may be skipped.
 */
public class TakePicturePresenter extends BasePresenter<TakePictureView> {

    /**
     * Request codes of the activity: 6 for the gallery pick, 1001 for the storage permission.
     */
    private static final int REQUEST_GALLERY = 6;
    private static final int REQUEST_STORAGE_PERMISSION = 1001;
    private static final int REQUEST_CONFIRM_PICTURE = 7;

    /**
     * Height over width of the pictures the app keeps, 4:3 in landscape.
     */
    private static final double PICTURE_RATIO = 0.75;
    private static final double RATIO_TOLERANCE = 0.01;

    private final OfflineFileStore fileStore;

    private ArrayList<OptionDetail> pictures = new ArrayList<>();
    private String folderName;
    private int currentIndex;
    /**
     * File names of the pictures done so far, in picture order.
     */
    private ArrayList<String> takenPictures = new ArrayList<>();
    private boolean wireframeVisible = true;
    /**
     * Set from the shutter until the saved picture is handed to the confirm screen, so a second
     * tap or a resume does not start another capture.
     */
    private boolean capturing;
    private String pictureName;
    private String tempImageName;

    private final CameraPreview.PictureTakenCallback cameraCallback = new CameraPreview.PictureTakenCallback() {
        @Override
        public void onPictureTaken(byte[] data, int displayOrientation) {
            savePicture(data, displayOrientation);
        }

        @Override
        public void onError() {
            capturing = false;
            // Finishes with the camera error flag.
            view.showConfirmButton();
        }
    };

    private final CameraPreview.PictureTakenCallback galleryCallback = new CameraPreview.PictureTakenCallback() {
        @Override
        public void onPictureTaken(byte[] data, int displayOrientation) {
            savePicture(data, displayOrientation);
        }

        @Override
        public void onError() {
            showCapture();
        }
    };

    private final OfflineFileStore.SuccessCallback saveCallback = new OfflineFileStore.SuccessCallback() {
        @Override
        public void onDone() {
            if (!started.get()) {
                // Dropped while stopped; resumeCamera then enables the shutter again.
                capturing = false;
                return;
            }
            // The view shows the saved file and answers with setAspectRatio.
            view.saveTextEntry(folderName, tempImageName);
        }

        @Override
        public void onError() {
            showCapture();
        }
    };

    public TakePicturePresenter(OfflineFileStore fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public void onRestoreState(Bundle extras) {
        super.onRestoreState(extras);
        if (extras != null) {
            ArrayList<OptionDetail> list = extras.getParcelableArrayList("PICTURE_INFO_ARRAY_LIST");
            if (list != null) {
                pictures = list;
            }
            folderName = extras.getString("FOLDER_NAME");
        }

        view.enterFullscreen();
        view.hideProgress();

        // The caller asks for the camera permission before opening this screen.
        if (!view.hasPermission() || pictures.isEmpty()) {
            view.showPermissionRationale();
            return;
        }

        view.addCameraPreview();
        showCurrentPicture();
    }

    public void saveState(Bundle outState) {
        outState.putInt("TAKE_PICTURE_INDEX", currentIndex);
        outState.putStringArrayList("TAKE_PICTURE_NAMES", takenPictures);
        outState.putBoolean("TAKE_PICTURE_WIREFRAME", wireframeVisible);
        outState.putString("TAKE_PICTURE_NAME", pictureName);
        outState.putString("TAKE_PICTURE_TEMP_NAME", tempImageName);
    }

    public void restoreState(Bundle savedState) {
        if (savedState == null) return;
        currentIndex = savedState.getInt("TAKE_PICTURE_INDEX", 0);
        ArrayList<String> names = savedState.getStringArrayList("TAKE_PICTURE_NAMES");
        takenPictures = names != null ? names : new ArrayList<>();
        wireframeVisible = savedState.getBoolean("TAKE_PICTURE_WIREFRAME", true);
        pictureName = savedState.getString("TAKE_PICTURE_NAME");
        tempImageName = savedState.getString("TAKE_PICTURE_TEMP_NAME");
        if (currentIndex < pictures.size()) {
            showCurrentPicture();
        }
    }

    public void pauseCamera() {
        // Stops the orientation listener while the camera is not shown.
        view.showGallery();
    }

    public void resumeCamera() {
        view.showRetakeButton();
        if (!capturing) {
            showCapture();
        }
    }

    /**
     * Shutter, from the button or a volume key.
     */
    public void onCameraStart() {
        if (capturing) return;
        capturing = true;
        view.setLoadingVisible(false);
        view.showMessage(null);
        view.setImageCallback(cameraCallback);
    }

    public void toggleAndTrackWireframe() {
        wireframeVisible = !wireframeVisible;
        showWireframe(pictures.get(currentIndex));
        eventTracker.trackEvent(wireframeVisible ? "WireframeOn" : "WireframeOff");
    }

    /**
     * The view checks the storage permission and calls requestStoragePermission or
     * loadGalleryPhotos.
     */
    public void openGallery() {
        view.hideLoading();
    }

    public void requestStoragePermission() {
        view.requestStoragePermission();
    }

    public void loadGalleryPhotos() {
        view.showGallery();
        view.openImageGallery();
    }

    /**
     * Storage permission result. When the rationale flag was false both before and after the
     * request, Android showed no dialog, so the view offers the app settings.
     */
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                   boolean rationaleBefore, boolean rationaleAfter) {
        if (requestCode != REQUEST_STORAGE_PERMISSION) return;

        if (!StringUtils.isEmpty(grantResults) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadGalleryPhotos();
        } else if (rationaleAfter == rationaleBefore && !rationaleAfter) {
            view.showEmpty();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_GALLERY:
                Uri imageUri = data != null ? data.getData() : null;
                if (resultCode == Activity.RESULT_OK && imageUri != null) {
                    capturing = true;
                    view.setLoadingVisible(false);
                    view.showMessage(null);
                    view.processGalleryImage(imageUri, galleryCallback);
                }
                break;

            case REQUEST_CONFIRM_PICTURE:
                capturing = false;
                if (resultCode == Activity.RESULT_OK) {
                    takenPictures.add(pictureName);
                    showNextPicture();
                } else {
                    // Retake: the same picture is shot again.
                    showCapture();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Aspect ratio of the saved picture. A 4:3 picture is shown for confirmation as it is, any
     * other is offered for cropping first.
     */
    public void setAspectRatio(double aspectRatio) {
        boolean isViable = Math.abs(aspectRatio - PICTURE_RATIO) < RATIO_TOLERANCE;
        OptionDetail picture = pictures.get(currentIndex);
        view.setPictureDetails(REQUEST_CONFIRM_PICTURE,
                folderName,
                picture.getTitle(),
                tempImageName,
                pictureName,
                currentIndex == pictures.size() - 1,
                isViable);
    }

    /**
     * Skip: only pictures marked as required may be left out; they count with an empty name.
     */
    public void onMoreImages() {
        if (!pictures.get(currentIndex).getRequired()) return;
        takenPictures.add("");
        showNextPicture();
    }

    /**
     * Finishes with the pictures done so far, or cancelled when there are none.
     */
    public void onCancel() {
        if (takenPictures.isEmpty()) {
            view.showPermissionRationale();
        } else {
            view.showPhotos(takenPictures);
        }
    }

    private void showNextPicture() {
        if (currentIndex >= pictures.size() - 1) {
            view.showPhotos(takenPictures);
            return;
        }
        currentIndex++;
        showCurrentPicture();
    }

    private void showCurrentPicture() {
        OptionDetail picture = pictures.get(currentIndex);
        view.setHeaderText(picture.getTitle());
        view.showCounterRes(picture.getPosition());
        showWireframe(picture);
        view.showMessageRes(picture.getRequired() ? View.VISIBLE : View.GONE);
        showCapture();
    }

    private void showWireframe(OptionDetail picture) {
        boolean shown = wireframeVisible && picture.getPosition() > 0;
        view.showIconRes(shown ? View.VISIBLE : View.GONE);
        view.showTitleRes(picture.getPosition() > 0 ? View.VISIBLE : View.GONE);
        view.setCaptureEnabled(shown);
    }

    private void showCapture() {
        capturing = false;
        view.clearMessage();
        view.setLoadingVisible(true);
    }

    /**
     * Saves the picture under a temporary name; the confirm screen keeps it under pictureName. For
     * example, subtitle "overview_front" gives "overview_front_20240131093000.jpg".
     */
    private void savePicture(byte[] data, int rotation) {
        OptionDetail picture = pictures.get(currentIndex);
        String timestamp = DateUtils.formatDateWithPattern(LocaleConstants.ENGLISH, new Date(),
                "yyyyMMddHHmmss");
        pictureName = String.format("%s_%s.jpg", picture.getSubtitle(), timestamp);
        tempImageName = String.format("temp_%s", pictureName);

        fileStore.saveFileAsync(folderName, tempImageName, data, rotation, saveCallback);
    }
}
