package com.brisavia.msi.ui.component.takePicture;

import android.net.Uri;

import com.brisavia.msi.ui.base.BasePresenter;

/**
 * Contract for the confirm-picture screen, driven by ConfirmPicturePresenter. It shows the picture
 * either as a preview or in a 4:3 cropper.
 */
public interface ConfirmPictureView extends BasePresenter.View2 {

    void setHeaderText(String headerText);

    /**
     * True hides the edit (crop) container, false shows it.
     */
    void setEditContainerHidden(boolean hidden);

    void setContainerVisible(boolean visible);

    void enterFullscreen();

    /**
     * Finishes the screen with this result code and an empty Intent.
     */
    void finishWithResult(int result);

    void setNextButtonText(String textKey);

    void setCropRotation(int rotation);

    void loadPreview(Uri imageUri);

    void setupCropper(Uri imageUri);

    /**
     * Writes the area inside the crop window over the image at this Uri.
     */
    void saveCroppedImage(Uri imageUri);
}
