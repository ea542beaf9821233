package com.brisavia.msi.ui.component.takePicture;

import android.net.Uri;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.LoadingView;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.views.CameraPreview;

import java.util.ArrayList;

/**
 * Contract for the take-picture screen. An implementer must also provide the message and loading
 * callbacks it inherits.
 */
public interface TakePictureView extends BasePresenter.View2, MessageView, LoadingView {

    void showSaveProgress();

    void showRetakeButton();

    void showConfirmButton();

    void showGallery();

    void hideGallery();

    void setFlashEnabled(boolean flashEnabled);

    boolean hasPermission();

    void showCamera();

    void saveTextEntry(String entryId, String value);

    void showPhotos(ArrayList<String> photoIds);

    void setPictureDetails(int pictureId, String title, String hint, String entryId, String screenId, boolean required, boolean isEdited);

    void setImageCallback(CameraPreview.PictureTakenCallback mPictureCallback);

    void displayImageWithCallback(Uri path, CameraPreview.PictureTakenCallback cameraCallback);

    void displayImage(Uri path);

    void setCaptureEnabled(boolean enabled);

    void setLoadingVisible(final boolean visible);

    void showError(String msg);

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
