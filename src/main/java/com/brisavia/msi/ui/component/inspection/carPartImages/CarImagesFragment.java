/*
 * Screen for capturing car-part photos. It shows the presenter's part list in a two-column grid
 * through CarImagesAdapter, and passes adapter events, camera permission results and photo results
 * back to the presenter. The presenter drives it through CarPartImagesView calls such as
 * setPhotos, showPhotos, onClose, onRetry and onRefresh. The fragment reports whether the user may
 * proceed to the hosting CarDetailsView activity. The presenter field has to be injected before
 * initViews attaches this fragment to it.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.CarDetailsView;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.ActivityUtils;
import com.brisavia.msi.util.CrashLogger;

import android.support.v4.content.ContextCompat;
import translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.CAMERA;

public class CarImagesFragment extends BaseFragment implements CarPartImagesView {

    /**
     * Set by CarImagesFragmentMembersInjector; showError uses it to turn message keys into text.
     */
    TranslationStore stringResolver;
    CarPartImagesPresenter presenter;

    CoordinatorLayout coordinatorLayout;
    RecyclerView rvCarPartImages;

    private CarImagesAdapter adapter;
    private GeneralDialog dialog;
    private boolean permissionRequested;

    /**
     * Puts the CarCard into the arguments under "inspection", the same key CarPaintPresenter's
     * onRestoreState reads from its bundle.
     */
    public static CarImagesFragment newInstance(CarCard carCard) {
        CarImagesFragment fragment = new CarImagesFragment();
        Bundle args = new Bundle();
        args.putParcelable("inspection", carCard);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_inspection_car_part_images;
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initViews() {
        // the base fragment keeps its own reference to the presenter
        (super.presenter = presenter).attachView(this);
    }

    /**
     * Passes adapter events on by position: checkbox changes go to setImageSelected, taps go to
     * setCurrentPosition.
     */
    private final ImageSelectionListener adapterListener = new ImageSelectionListener() {

        @Override
        public void onImageSelected(int position, boolean value) {
            CarImagesFragment.this.presenter.setImageSelected(position, value);
        }

        @Override
        public void onPositionChanged(int position) {
            CarImagesFragment.this.presenter.setCurrentPosition(position);
        }
    };

    @Override
    public Parcelable getState() {
        return presenter.getInspection();
    }

    @Override
    public void showAllPhotos(List<DamageCarPart> damageParts, boolean enablePlaceholder) {
        // Each call builds a new adapter that replaces the old one; notifyItemChanged and
        // notifyItemsInserted then work on this newest adapter.
        adapter = new CarImagesAdapter(damageParts, adapterListener);
        adapter.setPlaceholderEnabled(enablePlaceholder);
        rvCarPartImages.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.INSPECTION_CAR_PART_IMAGES;
    }

    @Override
    public boolean hasPendingFields() {
        return false;
    }

    @Override
    public void finish() {
    }

    @Override
    public boolean isValid() {
        // The step counts as valid exactly when the presenter reports its selection as enabled.
        return presenter.isSelectionEnabled();
    }

    @Override
    public void commit() {
        presenter.saveProgress();
    }

    @Override
    public void onClose() {
        // Records whether a rationale should be shown before the request, so
        // onRequestPermissionsResult can pass the presenter the value from both before and after
        // the user answers.
        permissionRequested = shouldShowRequestPermissionRationale(CAMERA);
        // The answer comes back to onRequestPermissionsResult with request code 1000.
        requestPermissions(new String[]{CAMERA}, 1000);
    }

    @Override
    public void setPhotos(List<DamageCarPart> pictures) {
        // Does nothing while the list view is not bound.
        RecyclerView rvCarPartImages = this.rvCarPartImages;
        if (rvCarPartImages != null) {
            rvCarPartImages.setHasFixedSize(true);

            // Two photo slots per row.
            int columnCount = 2;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columnCount);

            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(getActivity(),
                    R.dimen.car_part_image_list_item_offset);

            this.rvCarPartImages.addItemDecoration(spacingItemDecoration);
            this.rvCarPartImages.setLayoutManager(gridLayoutManager);
            // Starts with placeholder mode off.
            showAllPhotos(pictures, false);
        }
    }

    @Override
    public void showPhotos(ArrayList<? extends OptionDetail> pictures, String title) {
        CrashLogger.logWithClass(
                CarImagesFragment.class,
                "#CarImagesFragment|gotoTakePictureView -> open TakePictureActivity"
        );

        // Request code 1 is the code onActivityResult checks before reading the returned photo
        // paths.
        TakePictureActivity.start(getActivity(), 1, pictures, title);
    }

    @Override
    public void showError(String message) {
        // The message is a translation key and is turned into text before it is shown.
        new SnackbarBuilder().show(coordinatorLayout, stringResolver.readTranslation(message));
    }

    @Override
    public void notifyItemChanged(int position, DamageCarPart carPartId) {
        adapter.notifyItemChanged(position, carPartId);
    }

    @Override
    public void notifyItemsInserted(int startRange, int itemCount) {
        // Refreshes an existing range with notifyItemRangeChanged; it does not report inserted
        // items.
        adapter.notifyItemRangeChanged(startRange, itemCount);
    }

    @Override
    public void reload() {
        presenter.showAllImages();
    }

    /**
     * Without camera permission, it asks the presenter to start a capture request; with permission
     * granted, it asks the presenter to show the images.
     */
    @Override
    public void onRetry() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                CAMERA) != PackageManager.PERMISSION_GRANTED) {

            presenter.onCaptureRequested();
        } else {
            presenter.showImages();
        }
    }

    @Override
    public void onEnabledChanged(boolean canProceed) {
        ((CarDetailsView)getActivity()).setCanProceed(canProceed);
    }

    /**
     * Handles only request code 1. On RESULT_OK, the paths under "PICTURE_PATH_ARRAY_LIST" go to
     * uploadPhotos. On any other result, a camera-error extra set to true leads to
     * showCameraError. If the intent or its extras are missing, nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        ArrayList<String> photos = bundle.getStringArrayList("PICTURE_PATH_ARRAY_LIST");
                        presenter.uploadPhotos(photos);
                    }
                }
            } else {
                if (data != null) {
                    boolean isCameraError = data.getBooleanExtra("EXTRA_IS_CAMERA_ERROR", false);
                    if (isCameraError) {
                        presenter.showCameraError();
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the rationale flag saved in onClose together with the current one, so the
        // presenter sees the value from before and after the request.
        presenter.onPermissionResult(requestCode, permissions, grantResults, permissionRequested,
                shouldShowRequestPermissionRationale(CAMERA));
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRefresh() {
        // The no-camera dialog is shown only while the fragment is attached to its activity.
        if (!isDetached() && isAdded()) {
            dialog = GeneralDialog.newInstance("MSI_NoCamera_Title", "MSI_NoCamera_Body",
                    "MSI_NoCamera_Cancel", "MSI_NoCamera_Settings");
            dialog.setButtonListener(dialogListener);
            dialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
        }
    }

    /**
     * The positive button opens the app's settings screen; both buttons first dismiss the dialog
     * stored by onRefresh.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            dialog.dismiss();
            ActivityUtils.openAppSettings(getActivity());
        }

        @Override
        public void onNegativeClick() {
            dialog.dismiss();
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter saves its state into the same bundle, after the base class.
        presenter.onSaveInstanceState(outState);
    }
}
