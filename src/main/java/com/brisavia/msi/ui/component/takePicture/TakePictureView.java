package com.brisavia.msi.ui.component.takePicture;

import android.net.Uri;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.views.CameraPreview;

import java.util.ArrayList;

/**
 * Contract for the take-picture screen. An implementer must also provide the message callbacks it
 * inherits.
 */
public interface TakePictureView extends BasePresenter.View2, MessageView {

    void enterFullscreen();

    void addCameraPreview();

    void openImageGallery();

    void requestStoragePermission();

    /**
     * Checks the storage permission and asks the presenter to request it or to load the gallery.
     */
    void hideLoading();

    /**
     * Tells that the storage permission is denied for good and offers the app settings.
     */
    void showEmpty();

    void showRetakeButton();

    void showConfirmButton();

    void showGallery();

    void setFlashEnabled(boolean flashEnabled);

    boolean hasPermission();

    void saveTextEntry(String entryId, String value);

    void showPhotos(ArrayList<String> photoIds);

    void setPictureDetails(int pictureId, String title, String hint, String entryId, String screenId, boolean required, boolean isEdited);

    void setImageCallback(CameraPreview.PictureTakenCallback mPictureCallback);

    void processGalleryImage(Uri path, CameraPreview.PictureTakenCallback cameraCallback);

    void displayImage(Uri path);

    void setCaptureEnabled(boolean enabled);

    void setLoadingVisible(final boolean visible);

    void setHeaderText(String headerKey);

    void hideProgress();

    /**
     * The *Res methods take Android resource ids from R, not literal texts.
     */
    void showIconRes(int iconResId);

    void showCounterRes(int counterResId);

    void showTitleRes(int titleResId);

    void showHintRes(int hintResId);

    void showMessageRes(int messageResId);

    /**
     * Paired with hasPermission, which reports whether the camera can be shown.
     */
    void showPermissionRationale();
}
