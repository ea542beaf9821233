/*
 * Drives a checklist of car part photo slots for one inspection, where a slot counts as done if it
 * has a stored photo path or is enabled without one. onRestoreState must run first: it sets
 * inspection, inspectionId and the slot list, then asks carPartImageLoader for saved state, which
 * imageLoadCallback merges into the slots by part ordinal. uploadPhotos and setImageSelected
 * change slots, write each change back through syncImages and update completedImages.
 * updateProgress derives from that set both the view's enabled flag and the percentage stored on
 * the inspection. currentPosition, set by setCurrentPosition, decides which suffix of the slots
 * the camera flow sees and where returned paths land.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.local.db.cardetails.contract.ListDataView;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CarPartImagesPresenter extends BasePresenter<CarPartImagesView> {

    private final Context context;
    private final OfflineFileStore photoStorage;
    private final CarPartImageLoader carPartImageLoader;
    private final ImageUploader uploadService;
    private CarCard inspection;
    /**
     * Slots counted as done. Because this is a set, adding the same slot object twice still counts
     * it once, so its size divided by images.size() gives the progress.
     */
    private Set<DamageCarPart> completedImages =  new HashSet<>();
    private ArrayList<DamageCarPart> images;
    /**
     * Index of the first slot handed to the camera flow; uploadPhotos writes path i to slot i +
     * currentPosition.
     */
    private int currentPosition;
    private String inspectionId;
    private String photoPath;

    public CarPartImagesPresenter(Context context, OfflineFileStore photoStorage, CarPartImageLoader carPartImageLoader,
                                  ImageUploader uploadService) {
        this.context = context;
        this.photoStorage = photoStorage;
        this.carPartImageLoader = carPartImageLoader;
        this.uploadService = uploadService;
    }

    /**
     * Needs images and inspection to be set, so it can only run after onRestoreState has loaded
     * them. Proceeding is enabled only when every slot is done.
     */
    private void updateProgress() {
        view.onEnabledChanged(completedImages.size() == images.size());
        int progress = calculateProgress();
        inspection.setMissingCount(progress);
    }

    private int calculateProgress() {
        // Rounds up: 1 of 8 done gives 12.5, stored as 13, and 8 of 8 gives 100. With no slots,
        // 0/0 is NaN and the int cast yields 0.
        return (int) Math.ceil(((float) completedImages.size() / images.size()) * 100);
    }

    private void loadImages() {
        // The slot list must exist before the loader callback merges saved state into it.
        fetchImages();
        carPartImageLoader.fetchImages(inspectionId, imageLoadCallback);
    }

    private void fetchImages() {
        images = PickerData.getCarPartImages();
        view.setPhotos(images);
    }

    private ListDataView imageLoadCallback =
            new ListDataView() {
                @Override
                public void showItems(List<?> items) {
                    // Results that arrive while started is false are dropped, leaving slots and
                    // progress unchanged.
                    if (!started.get()) {
                        return;
                    }

                    for (DamageCarPart carPartImage : (ArrayList<DamageCarPart>) items) {
                        CarPart part = carPartImage.getPart();
                        // A saved entry lands on the slot at its part's ordinal, so the slot list
                        // must be in CarPart order. Entries with no part, or with an ordinal past
                        // the end, are skipped.
                        if (part != null && part.ordinal() < images.size()) {
                            DamageCarPart image = images.get(part.ordinal());
                            image.setDescription(carPartImage.getDescription());
                            image.setEnabled(carPartImage.getEnabled());

                            // A slot is done if it is enabled or has a non-empty stored path.
                            if (carPartImage.getEnabled() || !StringUtils.isEmpty(carPartImage.getDescription())) {
                                completedImages.add(image);
                            }
                        }
                    }

                    view.showAllPhotos(images, false);
                    updateProgress();
                }

                @Override
                public void refresh() {

                }
            };

    public void showImages() {
        // For 8 slots and currentPosition 3, the view gets a copy of slots 3 to 7, which is five
        // items.
        if (currentPosition == 0) {
            view.showPhotos(images, inspectionId);
        } else {
            ArrayList<DamageCarPart> filtered = new ArrayList<>(images.subList(currentPosition, images.size()));
            view.showPhotos(filtered, inspectionId);
        }
    }

    public void showCameraError() {
        view.showError("MSI_CameraDoesNotWork_ErrorMessage");
    }

    Parcelable getInspection() {
        return inspection;
    }

    public void onCaptureRequested() {
        view.onClose();
    }

    public void saveProgress() {
        carPartImageLoader.updateImageStatus(inspectionId, calculateProgress());
    }

    public void showAllImages() {
        view.showAllPhotos(images, true);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);
        view.onEnabledChanged(false);
        // Done state is rebuilt only from the loader results, so entries from an earlier run do
        // not survive.
        completedImages.clear();

        // With a null bundle, inspection and inspectionId keep their earlier values; if none were
        // set, loadImages runs with a null id.
        if (bundle != null) {
            currentPosition = bundle.getInt("CURRENT_IMAGE_POSITION", 0);
            inspection = bundle.getParcelable("inspection");
            // This id keys every loader call and prefixes each stored photo path.
            inspectionId = inspection.getColor();
        }

        loadImages();
    }

    /**
     * Only the position is written here; the inspection entry read back in onRestoreState is not
     * written by this method.
     */
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("CURRENT_IMAGE_POSITION", currentPosition);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        view.onRetry();
    }

    public boolean isSelectionEnabled() {
        return false;
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults, boolean shouldShowBeforeCheck, boolean shouldShowCurrentCheck) {
        // Only request code 1000 is handled. On grant the photo slots open; on denial, onRefresh
        // fires only when the rationale flag was false both before and after the request.
        if (requestCode == 1000) {
            if (!StringUtils.isEmpty(grantResults) && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showImages();
            } else if (shouldShowCurrentCheck == shouldShowBeforeCheck && !shouldShowCurrentCheck) {
                view.onRefresh();
            }
        }
    }

    /**
     * Paths arrive in slot order starting at currentPosition; passing more paths than there are
     * remaining slots throws IndexOutOfBoundsException.
     */
    public void uploadPhotos(final ArrayList<String> paths) {
        int count = paths.size();
        final ArrayList<String[]> uploadList = new ArrayList<>(count);
        DamageCarPart carPartImage;
        for (int i = 0; i < count; i++) {
            // Each path has one of three outcomes. An empty path marks the slot done without a
            // photo (enabled, empty path). A path whose file is missing is skipped, neither synced
            // nor counted. A present file is stored as inspectionId/filePath, e.g. abc/p.jpg, left
            // disabled and queued for upload.
            boolean uploaded = true;
            String filePath = paths.get(i);
            // Reset on each pass so that an empty path never inherits the previous slot's path.
            photoPath = "";
            carPartImage = images.get(i + currentPosition);

            if (!StringUtils.isEmpty(filePath)) {
                photoPath = String.format("%s/%s", inspectionId, filePath);

                if (!FileStorage.exists(context, inspectionId, filePath)) {
                    continue;
                }

                uploaded = false;
            }
            carPartImage.setDescription(photoPath);
            carPartImage.setEnabled(uploaded);
            carPartImageLoader.syncImages(new DamageCarPart(inspectionId, photoPath, carPartImage.getPart(), uploaded), true, null);

            completedImages.add(images.get(i + currentPosition));

            if (!uploaded) {
                // The array layout is {inspectionId, part name, stored path}; the subscriber logs
                // index 1 and passes the whole array to uploadImage.
                String[] values = new String[] {inspectionId, carPartImage.getPart().getPartName(), photoPath};
                uploadList.add(values);
            }
        }

        // No scheduler is given, so each uploadImage call is made on the calling thread, in list
        // order, before this method returns.
        Observable.fromIterable(uploadList)
                .subscribe(v -> {
                    String partName = v[1];
                    CrashLogger.logWithClass(CarPartImagesPresenter.class,"Uploading " + partName);
                    uploadService.uploadImage(v);
                });
        // count is the number of paths received, including any skipped because their file was
        // missing.
        view.notifyItemsInserted(currentPosition, count);
        updateProgress();
    }

    /**
     * Selecting a part marks it done without a photo. Any stored photo path goes to
     * photoStorage.deleteFileAsync and is then cleared. Deselecting removes the part from the done set
     * only if it has no photo path left.
     */
    public void setImageSelected(int position, boolean selected) {
        DamageCarPart image = images.get(position);
        image.setEnabled(selected);

        if (selected) {
            completedImages.add(image);

            if (!StringUtils.isEmpty(image.getDescription())) {
                photoStorage.deleteFileAsync(inspectionId, image.getDescription(), null);
                image.setDescription("");
            }
        } else if (StringUtils.isEmpty(image.getDescription())) {
            completedImages.remove(image);
        }

        // When selecting removed a photo, the synced record carries the now-empty path.
        carPartImageLoader.syncImages(new DamageCarPart(inspectionId, image.getDescription(), image.getPart(), selected), true, null);
        view.notifyItemChanged(position, image);
        updateProgress();
    }
}
