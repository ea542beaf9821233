package com.brisavia.msi.ui.component.takePicture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.ImageUtil;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Locale;

/**
 * {@link ConfirmPictureActivity} allows user to crop taken bitmap, view taken image, and submit taken photo
 *
 * Presenter: {@link ConfirmPicturePresenter}
 */
public class ConfirmPictureActivity extends BaseActivity implements ConfirmPictureView {

    /**
     * Injected in initViews; initData dereferences it, so injection must already have run.
     */
    ConfirmPicturePresenter presenter;

    // Views.
    CustomButton btnCarDetailsNext;
    ImageView ivPreviewHolder;
    CropImageView ivEditPreviewHolder;

    RelativeLayout rlConfirmPictureContainer;
    RelativeLayout rlConfirmPictureEditContainer;

    CustomTextView txtImageSubscreenHeader;
    CustomTextView txtEditImageSubscreenHeader;

    /**
     * Routes clicks from the bound buttons to the presenter; ids not listed here are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_CarDetails_Next:
                presenter.setResultOk();
                break;
            case R.id.btn_MainImages_Retake:
                presenter.discardImageAndCancel();
                break;
            case R.id.btn_UploadReview_Rotate:
                presenter.rotateImage();
                break;
            case R.id.btn_UploadReview_Save:
                presenter.acceptImage();
                break;
            case R.id.btn_UploadReview_TryAgain:
                presenter.cancel();
                break;
            default:
                break;
        }
    }

    /**
     * This method starts a new instance of {@link ConfirmPictureActivity}
     */
    public static void start(Activity currentActivity,
                             int requestCode,
                             String folderName,
                             String headerText,
                             String tempImageName,
                             String originalImageName,
                             boolean isLastImage,
                             boolean isViableImage) {

        // The extra keys are plain string literals, so a renamed key here no longer matches
        // whatever reads it.
        Intent intent = new Intent(currentActivity, ConfirmPictureActivity.class);

        /**
         * Add parameters
         */
        intent.putExtra("CURRENT_IMAGE_HEADER_TEXT", headerText);
        intent.putExtra("FOLDER_NAME", folderName);

        intent.putExtra("TEMP_IMAGE_NAME_WITH_EXTENSION", tempImageName);
        intent.putExtra("ORIGINAL_IMAGE_NAME_WITH_EXTENSION", originalImageName);

        intent.putExtra("IS_LAST_IMAGE", isLastImage);
        // isViableImage is stored under IS_VALID_IMAGE_RATIO_KEY, not under a key matching its own
        // name.
        intent.putExtra("IS_VALID_IMAGE_RATIO_KEY", isViableImage);

        /**
         * Log bundle size
         */
        CrashLogger.logWithClass(ConfirmPictureActivity.class, String.format(Locale.getDefault(),
                "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));

        // The result comes back to currentActivity's onActivityResult with this same requestCode.
        currentActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only injection happens here. The views are bound by the base class.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication())
                .getAppComponent()
                .inject(this);
    }

    /**
     * Stores the presenter as the base class's presenter and attaches this view to it in one expression.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    /**
     * Set the header translation key on both the preview and the edit screen
     * @param headerText:   current image's title
     */
    @Override
    public void setHeaderText(String headerText) {
        txtImageSubscreenHeader.setTranslationKey(headerText);
        txtEditImageSubscreenHeader.setTranslationKey(headerText);
    }

    /**
     * Hide General Edit Screen
     */
    @Override
    public void setEditContainerHidden(boolean editState) {
        // The flag is inverted: true hides the edit container and false shows it.
        rlConfirmPictureEditContainer.setVisibility(editState ? View.GONE : View.VISIBLE);
    }

    /**
     * Show or hide the preview container
     * @param visible
     */
    @Override
    public void setContainerVisible(boolean visible) {
        rlConfirmPictureContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Switch to fullscreen
     */
    @Override
    public void enterFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void finishWithResult(int result) {
        // Always sends a non-null, empty Intent as result data, so the caller never receives null
        // data.
        setResult(result, new Intent());
        finish();
    }

    /**
     * Set the translation key of the next button
     * @param saveText
     */
    @Override
    public void setNextButtonText(String saveText) {
        btnCarDetailsNext.setTranslationKey(saveText);
    }

    /**
     * Rotate the crop image
     * @param rotation
     */
    @Override
    public void setCropRotation(int rotation) {
        ivEditPreviewHolder.rotateImage(rotation);
    }

    /**
     * Invalidate the cached image and load it into the preview
     * @param getImageUri
     */
    @Override
    public void loadPreview(Uri getImageUri) {
        // The cropped image is written back to the same URI, so Picasso's cache is cleared first.
        // Without this, the old bitmap cached for that URI would be shown.
        Picasso.get().invalidate(getImageUri);
        Picasso.get()
                .load(getImageUri)
                .into(ivPreviewHolder);
    }

    /**
     * Generate cropper with ratio 4:3
     * @param getImageUri
     */
    @Override
    public void setupCropper(Uri getImageUri) {
        // The image loads asynchronously, and the crop settings below apply to the view
        // regardless.
        ivEditPreviewHolder.setImageUriAsync(getImageUri);
        ivEditPreviewHolder.setAspectRatio(4, 3);
        // Locks the crop window to the ratio set above, so for example a 400 px wide crop is
        // always 300 px high.
        ivEditPreviewHolder.setFixedAspectRatio(true);
        ivEditPreviewHolder.setScaleType(CropImageView.ScaleType.FIT_CENTER);
        ivEditPreviewHolder.setAutoZoomEnabled(false);
    }

    /**
     * Save current visible crop's bitmap to {@link Uri}
     * @param getImageUri
     */
    @Override
    public void saveCroppedImage(Uri getImageUri) {
        // Captures only the area inside the current crop window, and overwrites the image at the
        // given URI with it.
        Bitmap revertedImg = ivEditPreviewHolder.getCroppedImage();

        ImageUtil.saveBitmapToUri(getContentResolver(), revertedImg, getImageUri);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.EDIT_PICTURE;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_confirm_picture_subscreen;
    }

}
