package com.brisavia.msi.ui.component.takePicture;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.FileStorage;

import java.io.File;

/**
 * Presenter for {@link ConfirmPictureActivity}. The picture saved under its temporary name is
 * shown as a preview when its ratio is 4:3, otherwise in the cropper first. Confirming keeps it
 * under its final name and finishes with RESULT_OK; a retake deletes it and finishes with
 * RESULT_CANCELED.
 */
public class ConfirmPicturePresenter extends BasePresenter<ConfirmPictureView> {

    /**
     * One tap on rotate turns the crop image a quarter turn.
     */
    private static final int ROTATION_STEP = 90;

    private final Context context;
    private final OfflineFileStore fileStore;

    private String folderName;
    private String tempImageName;
    private String originalImageName;
    private Uri imageUri;

    public ConfirmPicturePresenter(Context context, OfflineFileStore fileStore) {
        this.context = context;
        this.fileStore = fileStore;
    }

    /**
     * Reads the extras that ConfirmPictureActivity.start puts in the intent.
     */
    @Override
    public void onRestoreState(Bundle extras) {
        super.onRestoreState(extras);
        String headerText = extras.getString("CURRENT_IMAGE_HEADER_TEXT");
        folderName = extras.getString("FOLDER_NAME");
        tempImageName = extras.getString("TEMP_IMAGE_NAME_WITH_EXTENSION");
        originalImageName = extras.getString("ORIGINAL_IMAGE_NAME_WITH_EXTENSION");
        boolean isLastImage = extras.getBoolean("IS_LAST_IMAGE", false);
        boolean isViableImage = extras.getBoolean("IS_VALID_IMAGE_RATIO_KEY", false);

        imageUri = FileStorage.getFileUri(context, String.format("%s/%s", folderName, tempImageName));

        view.enterFullscreen();
        view.setHeaderText(headerText);
        view.setNextButtonText(isLastImage ? "MSI_Damages_Done" : "MSI_Damages_Next");

        if (isViableImage) {
            showPreview();
        } else {
            showCropper();
        }
    }

    /**
     * Next: the picture is kept under its final name.
     */
    public void setResultOk() {
        File tempFile = FileStorage.getFile(context, folderName, tempImageName);
        File pictureFile = FileStorage.getFile(context, folderName, originalImageName);
        if (!tempFile.renameTo(pictureFile)) {
            view.finishWithResult(Activity.RESULT_CANCELED);
            return;
        }
        view.finishWithResult(Activity.RESULT_OK);
    }

    /**
     * Retake: the picture is deleted.
     */
    public void discardImageAndCancel() {
        // OfflineFileStore.deleteFileAsync deletes the file.
        fileStore.deleteFileAsync(folderName, tempImageName, null);
        cancel();
    }

    public void rotateImage() {
        view.setCropRotation(ROTATION_STEP);
    }

    /**
     * Save in the cropper: the cropped area replaces the picture, which is then previewed.
     */
    public void acceptImage() {
        view.saveCroppedImage(imageUri);
        showPreview();
    }

    /**
     * Try again: back to the camera, which overwrites the temporary picture on the next shot.
     */
    public void cancel() {
        view.finishWithResult(Activity.RESULT_CANCELED);
    }

    private void showPreview() {
        view.setEditContainerHidden(true);
        view.setContainerVisible(true);
        view.loadPreview(imageUri);
    }

    private void showCropper() {
        view.setContainerVisible(false);
        view.setEditContainerHidden(false);
        view.setupCropper(imageUri);
    }
}
