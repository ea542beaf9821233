/*
 * Runs the service-book section of an inspection. It loads one AppointmentDetails record for the
 * inspection id and lets the user edit its status, numeric fields and picker fields. It also keeps
 * a list of service-book photos whose paths are stored in the record's title, joined by "#".
 * onRestoreState reads the inspection and starts the load, and serviceCallback then sets
 * serviceBook, builds bookImages and binds every view field, so the public setters depend on
 * serviceBook already being set. Each edit ends in refreshView, which revalidates, toggles submit
 * and recomputes the inspection's item total. Photos are added through onBookSelected and removed
 * through deleteImage and then itemCallback.
 */
package com.brisavia.msi.ui.component.inspection.service;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.local.db.cardetails.contract.PagedView;
import com.brisavia.msi.damage.CarPart;
import com.brisavia.msi.damage.DamageCarPart;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.appointment.AppointmentDetails;
import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.option.OptionDetail;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.service.ServiceBookAdapter.ChangeType;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.FileStorage;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceBookPresenter extends BasePresenter<ServiceBookView> {
    private final Context context;
    private final ServiceRepository serviceRepository;
    private final OfflineFileStore offlineFileStore;
    private final CarPartImageLoader carPartImageLoader;
    private final ImageUploader imageUploader;
    private final ScoreCalculator scoreCalculator;
    /**
     * Null until parseBookImages runs; after that it always ends with one placeholder note whose
     * text is null, and onBookSelected fills that placeholder when a new photo is added.
     */
    private List<AppointmentNote> bookImages = null;
    private AppointmentDetails serviceBook;
    private CarCard inspection;
    /**
     * While false, the validation methods still compute their results but do not show error
     * indicators; enableValidation switches it on.
     */
    private boolean validationEnabled = false;
    /**
     * groupName becomes the description of the image option built in uploadServiceBookImage;
     * remotePath holds the last "inspectionId/file" path built in onBookSelected.
     */
    private String groupName, remotePath;
    private List<String> optionNames, bookNames;
    /**
     * Last score returned by ScoreCalculator, also copied into the inspection's total items.
     */
    private int photoCount;
    /**
     * Receives the result of offlineFileStore.deleteItemFileAsync started in deleteImage. It drops the note,
     * rewrites the title paths and tells the view only while started.
     */
    private final OfflineFileStore.ItemCallback itemCallback = new OfflineFileStore.ItemCallback() {
        @Override
        public void onItem(AppointmentNote item) {
            // The index is read before removal so the view is told the position the note held.
            int index = bookImages.indexOf(item);
            bookImages.remove(item);
            updateImagePaths();

            if (started.get()) {
                view.notifyImageChanged(ServiceBookAdapter.ChangeType.DELETE, index);
            }
        }

        @Override
        public void onError() {

        }
    };

    private final ServiceRepository.ServiceCallback serviceCallback = new ServiceRepository.ServiceCallback() {
        @Override
        public void onSuccess(AppointmentDetails result) {
            // Results that arrive after the presenter has stopped are dropped, and serviceBook
            // keeps its previous value.
            if (!started.get()) return;

            // When there is no stored record, one is built for this inspection with -1 in every
            // numeric field to mean unset and a null status, which checkServiceBookSet treats as
            // nothing chosen.
            if (result == null) {
                result = new AppointmentDetails();
                result.setLocation(inspection.getColor());
                result.setMinimum(-1);
                result.setStatus(null);
                result.setMaximum(-1);
                result.setPriority(-1);
                result.setWeight(-1);
                result.setDuration(-1);
                result.setSlots(-1);
                result.setCount(-1);
                result.setCapacity(-1);
            }

            serviceBook = result;
            // bookImages must exist before showServiceBook, and loadPartNames must run before the
            // bind methods that pass bookNames; refreshView comes last because it reads every
            // field.
            parseBookImages();
            view.showServiceBook(serviceBook, bookImages);
            view.refreshList();
            loadPartNames();
            bindOptions();
            bindPrimaryFields();
            bindSecondaryFields();
            refreshView();
        }

        @Override
        public void onError(String message) {

        }
    };
    private final PagedView pagedView = new PagedView() {
        @Override
        public void loadNextPage() {
            // Uploads the current joined title paths for the service-book part;
            // carPartImageLoader.syncImages receives this object in onBookSelected.
            String partName = CarPart.CAR_PART_SERVICE_BOOK.getPartName();
            CrashLogger.logWithClass(getClass(), "Uploading " + partName);
            imageUploader.uploadImage(inspection.getColor(), partName, serviceBook.getTitle());
        }

        @Override
        public void refresh() {

        }
    };

    public ServiceBookPresenter(Context context, ServiceRepository serviceRepository,
                                OfflineFileStore offlineFileStore, CarPartImageLoader carPartImageLoader,
                                ImageUploader imageUploader, ScoreCalculator scoreCalculator) {
        this.context = context;
        this.serviceRepository = serviceRepository;
        this.offlineFileStore = offlineFileStore;
        this.carPartImageLoader = carPartImageLoader;
        this.imageUploader = imageUploader;
        this.scoreCalculator = scoreCalculator;
    }

    private boolean checkServiceBookSet() {
        // A null status means no option has been picked; the error indicator appears only once
        // validation is enabled, but the result is returned either way.
        boolean hideState = serviceBook.getStatus() == null;

        if (validationEnabled) {
            view.showError(hideState);
        }

        return !hideState;
    }

    // Image paths are stored in the title joined by "#"; the trailing placeholder has no path.
    private void updateImagePaths() {
        StringBuilder builder = new StringBuilder();

        for (int index = 0; index < bookImages.size(); index++) {
            AppointmentNote note = bookImages.get(index);

            if (note.getText() != null) {
                builder.append(note.getText());

                // Trace for [a, b, placeholder], size 3: index 0 is below 1 and gives "a#", index
                // 1 is not below 1 and gives "b", so the title becomes "a#b".
                if (index < bookImages.size() - 2) {
                    builder.append("#");
                }
            }
        }

        String paths = builder.toString();
        // With no paths the title becomes null, not an empty string.
        serviceBook.setTitle(paths.length() <= 0 ? null : paths);
    }

    private void saveInspection() {
        if (serviceBook != null) {
            serviceRepository.saveService(serviceBook);
        }
    }

    private void refreshPhotoCount() {
        // The score is computed from the whole record; openServiceBook later hands the
        // inspection's total items to the repository.
        photoCount = scoreCalculator.calculateAppointmentScore(serviceBook);
        inspection.setTotalItems(photoCount);
    }

    private void parseBookImages() {
        String title = serviceBook.getTitle();

        // An empty or missing title yields a list holding only the placeholder.
        if (StringUtils.isEmpty(title)) {
            bookImages = new ArrayList<>(1);
            bookImages.add(new AppointmentNote(null));
            return;
        }

        // For example, "x#y" gives [x, y, placeholder]; "x##y" gives the same list because
        // addImages skips the empty segment.
        String[] imagePaths = title.contains("#")
                ? title.split("#")
                : new String[]{title};

        // The extra slot is for the trailing placeholder.
        bookImages = new ArrayList<>(imagePaths.length + 1);
        addImages(imagePaths);
    }

    private void addImages(String[] imagePaths) {
        for (String path : imagePaths) {
            if (!StringUtils.isEmpty(path)) {
                bookImages.add(new AppointmentNote(path));
            }
        }

        // The placeholder must stay last, because updateImagePaths and onBookSelected both rely on
        // its position.
        bookImages.add(new AppointmentNote(null));
    }

    private AppointmentNote findSelectedImage() {
        // Before the record has loaded there is nothing to select.
        if (bookImages == null) return null;

        for (AppointmentNote image : bookImages) {
            // Only the first flagged note is returned.
            if (image.getFlagged()) {
                return image;
            }
        }

        return null;
    }

    public boolean isBusy() {
        return false;
    }

    private void bindOptions() {
        AppointmentStatus[] options = AppointmentStatus.values();
        // Starting at values().length means that when the status matches no value, for example
        // when it is null, the spinner receives an index one past the last name.
        int defaultItem = options.length;
        optionNames = new ArrayList<>(defaultItem);

        for (int index = 0; index < options.length; index++) {
            AppointmentStatus appointment = options[index];
            optionNames.add(appointment.getKey());

            if (serviceBook.getStatus() == appointment) {
                defaultItem = index;
            }
        }

        view.showSpinner(optionNames, defaultItem);
        // With the NONE status chosen, the other option inputs are disabled.
        view.setOptionsEnabled(!isNoneOption());
    }

    private void bindSecondaryFields() {
        view.showPartValues(bookNames, serviceBook.getCount(), serviceBook.getSlots(), serviceBook.getDuration());

        // Both 0 and -1 are shown as empty text.
        int number = serviceBook.getCapacity();
        String capacity = number > 0 ? String.valueOf(number) : "";
        view.showMessage(serviceBook.getRequired(), capacity);
    }

    private void bindPrimaryFields() {
        view.showOptionValues(bookNames, serviceBook.getMaximum(), serviceBook.getPriority(), serviceBook.getWeight());

        int value = serviceBook.getMinimum();
        String textValue = value > 0 ? String.valueOf(value) : "";
        view.showCountText(textValue);
    }

    private void loadPartNames() {
        // The picker names come from the inspection's mileage and are passed to both bind methods.
        bookNames = PickerData.getYearsFrom(inspection.getMileage());
    }

    private boolean validateInput() {
        // The checks apply only when the record is required; otherwise the method passes. For
        // example, count 2 with slots -1 is a numeric error, and capacity -1 is a spinner error.
        if (serviceBook.getRequired()) {
            boolean numericError, spinnerError = serviceBook.getCapacity() < 0;
            boolean error = serviceBook.getCount() < 0
                    || serviceBook.getSlots() < 0
                    || serviceBook.getDuration() < 0;
            numericError = error;

            if (validationEnabled) {
                view.showDeleteEnabled(numericError);
                view.showNoneWarning(spinnerError);
            }

            return !numericError && !spinnerError;
        }

        return true;
    }

    // Complete when the none option is chosen, or the three values are all set or all unset.
    private boolean isComplete() {
        boolean theme = serviceBook.getMaximum() > -1;
        boolean icon = serviceBook.getPriority() > -1;
        boolean reference = serviceBook.getWeight() > -1;
        // Example: maximum 2 with priority and weight both -1 means one value is set and two are
        // not, so the record is incomplete unless the status is NONE.
        return isNoneOption() || !((!theme || !icon || !reference) && (theme || icon || reference));
    }

    private boolean isNoneOption() {
        return serviceBook.getStatus() != null && serviceBook.getStatus() == AppointmentStatus.NONE;
    }

    private void refreshView() {
        boolean equal = isComplete();
        // The non-short-circuit & makes every check run and update its own indicator even after an
        // earlier check has failed.
        boolean condition = validateInput() & checkServiceBookSet() & equal;

        view.setSubmitEnabled(condition);
        // Recomputed on every refresh so the inspection total is current when openServiceBook
        // stores it.
        refreshPhotoCount();
        view.showRetakeHint(!equal & validationEnabled);
    }

    public void setPartIndex(int index) {
        serviceBook.setSlots(index);
        // A new slots value clears count to -1, as setPageCount does for duration, so count must
        // be picked again through setSelectedOption before validateInput passes.
        serviceBook.setCount(-1);
        refreshView();
    }

    public void setCountInput(String value) {
        // Empty or non-numeric input stores -1; unlike setPartText, this setter does not refresh
        // the view.
        int number = -1;

        try {
            if (!StringUtils.isEmpty(value)) {
                number = Integer.valueOf(value);
            }
        } catch (NumberFormatException ignored) {
        }

        serviceBook.setMinimum(number);
    }

    public void setPageIndex(int pageIndex) {
        serviceBook.setMaximum(pageIndex);
        refreshView();
    }

    public void setDamageIndex(int damageIndex) {
        serviceBook.setPriority(damageIndex);
        // Changing priority or weight clears maximum, which leaves the three values partly set
        // until setPageIndex sets maximum again.
        serviceBook.setMaximum(-1);
        refreshView();
    }

    public void setSeverityIndex(int severityIndex) {
        serviceBook.setWeight(severityIndex);
        serviceBook.setMaximum(-1);
        refreshView();
    }

    public void setOptionIndex(int index) {
        // The index is a position in AppointmentStatus.values(), the same order bindOptions used
        // for optionNames; an index outside that range throws.
        AppointmentStatus status = AppointmentStatus.values()[index];
        serviceBook.setStatus(status);

        view.setOptionsEnabled(!isNoneOption());
        refreshView();
    }

    public void uploadServiceBookImage() {
        ArrayList<OptionDetail> items = new ArrayList<>();
        // Builds a single option entry for the service-book part, described by the groupName last
        // passed to setGroupName.
        OptionDetail detail = new OptionDetail(-1, "MSI_Service_ServiceBookImage", CarPart.CAR_PART_SERVICE_BOOK.getPartName());
        detail.setDescription(groupName);
        items.add(detail);
        view.showImageList(inspection.getColor(), items);
    }

    public void showCameraError() {
        view.showError("MSI_CameraDoesNotWork_ErrorMessage");
    }

    Parcelable getInspectionState() {
        // Null until onRestoreState has run.
        return inspection;
    }

    public void showEmptyState() {
        view.onClose();
    }

    public void openServiceBook() {
        // Stores the total computed by the last refreshView, then saves the record if it has
        // loaded.
        serviceRepository.updateServiceSectionProgress(inspection.getColor(), inspection.getTotalItems());
        saveInspection();
    }

    public void resetFields() {
        serviceBook.setMaximum(-1);
        serviceBook.setPriority(-1);
        serviceBook.setWeight(-1);
        refreshView();
        view.showSaved();
    }

    public void enableValidation() {
        validationEnabled = true;
        refreshView();
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);
        // The inspection must be in the bundle under this key; its color value is the id used both
        // for the load and for photo paths.
        inspection = state.getParcelable("key_inspection");
        serviceRepository.loadService(inspection.getColor(), serviceCallback);
    }

    public void setPartText(String value) {
        int number = -1;

        try {
            if (!StringUtils.isEmpty(value)) {
                number = Integer.valueOf(value);
            }
        } catch (NumberFormatException ignored) {
        }

        // Empty or non-numeric input stores -1, which validateInput reports as an error when the
        // record is required.
        serviceBook.setCapacity(number);
        refreshView();
    }

    public void setPageCount(int pages) {
        serviceBook.setDuration(pages);
        serviceBook.setCount(-1);
        refreshView();
    }

    public void setReadOnly(boolean readOnly) {
        // The same flag both enables adding in the view and marks the record required.
        view.showAddEnabled(readOnly);

        serviceBook.setRequired(readOnly);
        refreshView();
    }

    public void setGroupName(String text) {
        groupName = text;
        view.onRetry();
    }

    public void setSelectedOption(int index) {
        serviceBook.setCount(index);
        refreshView();
    }

    public void deleteImage(AppointmentNote item) {
        String path = item.getText();

        if (StringUtils.isEmpty(path)) return;

        // Example: "abc/img.jpg" yields the file name "img.jpg" and the folder "abc". A path made
        // only of slashes splits into an empty array and returns at the next check.
        String[] names = path.split("/");
        int length = names.length;
        length = length <= 0
                ? -1
                : length;

        if (length <= 0) return;

        String text = names[length - 1];
        // This local remotePath is separate from the field of the same name.
        String remotePath = path.substring(0, path.length() - text.length() - 1);
        // The file is removed asynchronously, and the note leaves bookImages only when
        // itemCallback.onItem runs, while cached images are cleared at once.
        offlineFileStore.deleteItemFileAsync(item, remotePath, text, itemCallback);
        carPartImageLoader.deleteImages(path);
    }

    public void onPermissionResult(int requestCode, String[] permissions, int[] value, boolean userPressedNever, boolean isUnknown) {
        // Only request code 1000 is handled. A granted first result opens the image options;
        // otherwise the view is refreshed only when both flags are false.
        if (requestCode == 1000) {
            boolean supported = !StringUtils.isArrayEmpty(value) && value.length > 0;

            if (supported && value[0] == PackageManager.PERMISSION_GRANTED) {
                uploadServiceBookImage();
            } else if (isUnknown == userPressedNever && !isUnknown) {
                view.onRefresh();
            }
        }
    }

    public void onPartsLoaded(ArrayList<String> result) {
        onBookSelected(result);
    }

    private void onBookSelected(List<String> paths) {
        // A null result cancels the pick, so the flag is cleared and no note stays marked for
        // retake.
        if (paths == null) {
            AppointmentNote selectedImage = findSelectedImage();
            if (selectedImage != null) selectedImage.setFlagged(false);
            return;
        }
        // Only the first path is used; the stored path is built as inspection id, "/", file name.
        String serviceBook1 = paths.get(0);
        if (StringUtils.isEmpty(serviceBook1)) return;

        AppointmentNote selectedImage = findSelectedImage();
        String inspectionId = inspection.getColor();
        remotePath = String.format("%s/%s", inspectionId, serviceBook1);

        // Picking the same file the flagged note already holds only clears the flag.
        if (selectedImage != null && selectedImage.getText().equalsIgnoreCase(remotePath)) {
            selectedImage.setFlagged(false);
            return;
        }

        DamageCarPart damagePart = new DamageCarPart(inspectionId, remotePath, CarPart.CAR_PART_SERVICE_BOOK, false);
        final boolean exists = FileStorage.exists(context, inspectionId, serviceBook1);
        // If the file is not in local storage nothing changes, and any flag stays set.
        if (!exists) return;

        // Passing pagedView lets its loadNextPage upload the joined title paths.
        carPartImageLoader.syncImages(damagePart, false, pagedView);

        int position;
        ChangeType type;
        AppointmentNote item = null;

        // With no flagged note, the placeholder becomes the new photo and a fresh placeholder is
        // appended, so [a, placeholder] becomes [a, new, placeholder] with ADDED at position 1.
        // Otherwise the flagged note is replaced in place as RETAKE, and its old cached images are
        // cleared.
        if (selectedImage == null) {
            selectedImage = bookImages.get(bookImages.size() - 1);
            item = new AppointmentNote(null);
            type = ChangeType.ADDED;
            position = bookImages.size() - 1;
        } else {
            type = ChangeType.RETAKE;
            position = bookImages.indexOf(selectedImage);
            selectedImage.setFlagged(false);
            carPartImageLoader.deleteImages(selectedImage.getText());
        }

        selectedImage.setText(remotePath);

        if (item != null)
            bookImages.add(item);

        // The title is rewritten only after the note's text is set, so the saved paths include the
        // new photo.
        updateImagePaths();
        view.notifyImageChanged(type, position);
        refreshView();
    }
}
