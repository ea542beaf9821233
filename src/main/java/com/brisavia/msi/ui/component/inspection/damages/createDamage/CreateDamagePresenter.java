/*
 * Runs the create-damage flow with a step counter (0 for car part, 1 for sub-part, 2 for damage
 * type) and fills one DamageSelection as the user picks a part, a sub-part, a photo and a damage
 * type. onRestoreState must run first, because it reads the parts map, the damage and the
 * inspection from the bundle and shows step 0. A sub-part choice leads through the view's
 * permission check to startCameraCapture, and the photo result leads to onPhotosSelected. The type
 * choice hands the finished damage back, while exit steps back and undoes that step's choices.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateDamagePresenter extends BasePresenter<CreateDamageView> {

    private final Context context;
    private final CarPartImageLoader repository;

    private DamageSelection damage;

    private CarCard inspection;

    /**
     * Car parts looked up by the chosen section's title key.
     */
    private HashMap<String, DamageCarPartModel> carPartsByName;

    /**
     * Index into the chosen car part's sub-part list, kept until the camera can start, because a
     * permission request may come in between.
     */
    private int selectedSubPartIndex;

    private int step;

    public CreateDamagePresenter(Context appContext,
                                 CarPartImageLoader repository) {
        this.context = appContext;
        this.repository = repository;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);

        final DamagePartsMap collection =
                savedInstanceState.getParcelable("damageCollection");
        carPartsByName = collection.getParts();

        damage =
                savedInstanceState.getParcelable("damage");
        inspection =
                savedInstanceState.getParcelable("inspection");
        // A restored screen always begins at the car part step.
        step = 0;
        updateTitle();
        view.hideLoading();
    }

    /**
     * Unlike onRestoreState, this leaves the step, the parts map and the title alone.
     */
    public void restoreState(@NonNull final Bundle savedState) {
        damage = savedState.getParcelable("damage");
        inspection = savedState.getParcelable("inspection");
    }

    public Bundle saveState(@NonNull final Bundle outState) {
        outState.putParcelable("damage", damage);
        outState.putParcelable("inspection", inspection);
        return outState;
    }

    @Override
    public void exit() {
        // Step 0 closes the screen. Step 1 clears the sub-part, and step 2 deletes the uploaded
        // images and clears the type and comment; both then step back and pop the top fragment.
        switch (step) {
            case 0:
                view.finish();
                return;

            case 1:
                damage.setSubPart(null);
                break;

            case 2:
                releaseUpload();
                damage.setDamageType(null);
                damage.setComment(null);
                break;
        }

        step--;
        view.showLoading();
        updateTitle();
    }

    private void updateTitle() {
        // Step 1 reads the car part's title and step 2 the sub-part's, so those must be set before
        // the step changes.
        switch (step) {
            case 0:
                view.setToolbarTitle("MSI_Damages_SelectMain");
                break;

            case 1:
                final DamageCarPartModel carPart = damage.getCarPart();
                view.setToolbarTitle(carPart.getTranslationKey());
                break;

            case 2:
                final DamageCarSubPartModel subPart = damage.getSubPart();
                view.setToolbarTitle(subPart.getTranslationKey());
                break;
        }
    }

    @Override
    public void goBack() {
        view.openHome(inspection);
    }

    public void startCameraCapture() {
        DamageCarPartModel carPart = damage.getCarPart();
        // The sub-part is set only now, from the index stored by onSubPartSelected.
        DamageCarSubPartModel subPart = carPart.getDamageCarSubPartModelList().get(selectedSubPartIndex);
        damage.setSubPart(subPart);

        ArrayList<OptionDetail> options = new ArrayList<>();
        // A single option with id -1 is passed, labelled with the sub-part's translation key and
        // keyed by PickerData for this damage.
        options.add(new OptionDetail(-1,
                                     subPart.getTranslationKey(),
                                     PickerData.getDamageKey(damage)
        ));

        view.showDamageImages(damage.getPartKey(), options);
    }

    void onCameraError() {
        view.showError("MSI_CameraDoesNotWork_ErrorMessage");
    }

    void moveToSubPartStep() {
        step = 1;
        updateTitle();
    }

    public void requestCameraPermission() {
        view.onClose();
    }

    public void onPermissionResult(final int requestCode,
                                   final String[] permissions,
                                   final int[] grantResults,
                                   final boolean permissionWasAsked,
                                   final boolean shouldShowRationale) {
        if (requestCode == 1000) {
            // Capture starts only when the first grant result is PERMISSION_GRANTED.
            if (!StringUtils.isEmpty(grantResults) && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCameraCapture();
            } else {
                // On denial the no-camera dialog shows only if the rationale was false both before
                // and after the request; before false and after true, as on a first denial, shows
                // nothing.
                if (shouldShowRationale == permissionWasAsked) {
                    if (!shouldShowRationale) {
                        view.onRefresh();
                    }
                }
            }
        }
    }

    void onCarPartSelected(@NonNull final DamageSection section) {
        // The chosen section's title key selects the car part from the map read in onRestoreState.
        final DamageCarPartModel carPart = carPartsByName.get(section.getSectionTitleKey());
        damage.setCarPart(carPart);
        step = 1;
        updateTitle();
        view.onCarPartSelected(carPart);
    }

    void onSubPartSelected(int position) {
        selectedSubPartIndex = position;
        view.onRetry();
    }

    void onDamageTypeSelected(@Nullable final DamageTypeModel damageType,
                              @Nullable final String comment) {
        damage.setDamageType(damageType);
        damage.setComment(comment);
        view.showDamageDetails(damage);
    }

    private DamageCarPart uploadRequest;

    void onPhotosSelected(List<String> photos) {
        final String partsPath = damage.getPartKey();
        final String photo = photos.get(0);
        final String fileName = String.format("%s/%s", partsPath, photo);
        final DamageCarSubPartModel subPart = damage.getSubPart();

        // If the first photo's file is missing under the part key, the flow drops back to the
        // sub-part step instead of moving on.
        if (!FileStorage.exists(context, partsPath, photo)) {
            moveToSubPartStep();
            return;
        }

        // The request is kept so releaseUpload can delete its images if the user backs out of step
        // 2.
        uploadRequest = new DamageCarPart(partsPath, fileName, subPart, false);
        repository.syncImages(uploadRequest, false, null);

        // The photo name sits in the comment until onDamageTypeSelected replaces it with the
        // chosen comment.
        damage.setComment(photo);
        step = 2;
        view.showDamageTypes(damage, new ArrayList<>(subPart.getDamageTypeModelList()));
        updateTitle();
    }

    private void releaseUpload() {
        // Called only from exit at step 2, and step 2 is set only in onPhotosSelected after
        // uploadRequest is assigned.
        repository.deleteImages(uploadRequest.getDescription());
        uploadRequest = null;
    }
}
