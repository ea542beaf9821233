/*
 * Drives an inspection's damage list. It loads the damage-parts map, then the saved damages for
 * the inspection's color, and pushes list, empty-state and edit-mode changes to the DamagesView.
 * Two repository callbacks chain these loads: a map result or error either ends a user-started
 * load, which may open the new-damage form, or, during restore, moves on to load the damage list.
 * onRestoreState must run first, because it sets the inspection that later calls read. Adding and
 * deleting a damage keep the local list, the view, the repository count and the inspection
 * progress in step, and start or remove image files.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.DamageRepository;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.CrashLogger;

import java.util.List;

public class DamagesPresenter extends BasePresenter<DamagesView> implements ConnectionChangeListener {
    private final DamageRepository damagesRepository;
    private final ImageUploader imageUploader;
    private final OfflineFileStore offlineFileStore;
    private final CarPartImageLoader carPartImageLoader;

    /**
     * Null until the parts map loads; addDamage and onConnectionChanged both test it to decide
     * whether a load is still needed.
     */
    private DamagePartsMap damageCollection;
    private CarCard inspection;
    private List<DamageSelection> damages;

    /**
     * A value of 0 or more makes saveDamage replace that list entry instead of appending a new
     * one.
     */
    private int selectedPosition = -1;
    private boolean editMode = false;
    /**
     * True while a load started by addDamage or by a connection change is running, so the map
     * callback hides the loading view instead of chaining on to the damage-list load.
     */
    private boolean loadPending;
    /**
     * Set only when addDamage has to wait for the map; the success callback then opens the form
     * and clears the flag.
     */
    private boolean openPending = false;

    private final DamageRepository.DamageListCallback damagesListener = new DamageRepository.DamageListCallback() {
        @Override
        public void onLoaded(List<DamageSelection> rawItems) {
            // The list is kept even when the presenter is not started, so later edits and
            // toggleEditMode still see it.
            damages = rawItems;

            // A result that arrives while the presenter is not started leaves the view untouched.
            if (!started.get()) {
                return;
            }

            view.clearMessage();
            view.showDamages(damages);

            // With 0 damages the empty state shows and the list hides; with 3 damages it is the
            // other way round.
            int damagesSize = damages.size();
            view.setEmptyStateVisible(damagesSize == 0);
            view.setListVisible(damagesSize > 0);
        }

        @Override
        public void onError(ApiError error) {
            if (!started.get()) {
                return;
            }
            view.clearMessage();
            view.showError(error.getMessage());
        }
    };

    private final DamageRepository.DamageCallback collectionListener = new DamageRepository.DamageCallback() {
        @Override
        public void onSuccess(DamagePartsMap damageCollection) {
            // Keeping the map lets later addDamage calls open the form at once, without loading.
            DamagesPresenter.this.damageCollection = damageCollection;

            // In the restore chain loadPending is false, so a successful map load goes on to fetch
            // the damage list for the inspection's color.
            if (loadPending) {
                view.hideLoading();

                if (openPending) {
                    openPending = false;
                    final DamageSelection damage = new DamageSelection(inspection.getColor());
                    view.showDamageForm(damageCollection, damage, inspection);
                }
            } else {
                damagesRepository.loadDamages(inspection.getColor(), damagesListener);
            }

            // Cleared in both branches, so the next map result counts as part of the restore chain
            // unless a new load sets the flag again.
            loadPending = false;
        }

        @Override
        public void onError(ApiError error) {
            // Only user-started loads report the error; a failed restore load still goes on to
            // fetch the damage list.
            if (loadPending) {
                view.hideLoading();
                handleResponse(error, (ErrorDisplay) view);
            } else {
                damagesRepository.loadDamages(inspection.getColor(), damagesListener);
            }

            loadPending = false;
        }
    };

    public DamagesPresenter(DamageRepository damageRepository,
                            ImageUploader imageUploader,
                            OfflineFileStore offlineFileStore,
                            CarPartImageLoader carPartImageLoader) {
        this.damagesRepository = damageRepository;
        this.imageUploader = imageUploader;
        this.offlineFileStore = offlineFileStore;
        this.carPartImageLoader = carPartImageLoader;
    }

    void onItemClicked(int position) {
        view.scrollToItem(position);
    }

    public void onStop() {

    }

    public boolean isSwipeEnabled() {
        return false;
    }

    void onItemSelected(int position) {

    }

    void addDamage() {
        // A repeated tap while a load runs only shows the loading view again and starts no extra
        // request.
        if (loadPending) {
            view.showLoading();
            return;
        }

        // Both flags are set before the request, so the callback knows to open the form once the
        // map arrives.
        if (damageCollection == null) { // Not loaded
            openPending = true;
            view.showLoading();
            loadPending = true;
            damagesRepository.loadDamageById(true, collectionListener);
        } else {
            // A new damage starts with only the inspection's color.
            final DamageSelection damage = new DamageSelection(inspection.getColor());
            view.showDamageForm(damageCollection, damage, inspection);
        }
    }

    void toggleEditMode() {
        editMode = !editMode;
        if (editMode) {
            view.showEditActions();
        } else {
            view.hideEditActions();
        }
        // damages is still null before the first list load, hence the null check.
        view.setListVisible(damages != null && damages.size() > 0);
        view.setEditModeActive(editMode);
    }

    Parcelable getInspection() {
        return inspection;
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);

        // The inspection is read from the bundle key "inspection"; the later getColor calls depend
        // on it being present.
        inspection = savedState.getParcelable("inspection");
        view.showMessage(null);

        // loadPending false marks this as the restore chain, so the map result leads on to loading
        // the damage list.
        loadPending = false;
        damagesRepository.loadDamageById(false, collectionListener);

        view.setEmptyStateVisible(true);
        view.onEnabledChanged(true);
    }

    @Override
    public void onConnectionChanged() {
        // Once the map is loaded a reconnect does nothing. Otherwise the map is reloaded as a
        // user-style load that hides the loading view but does not open the form.
        if (damageCollection != null) {
            return;
        }

        openPending = false;
        loadPending = true;
        damagesRepository.loadDamageById(true, collectionListener);
    }

    void saveDamage(@NonNull final DamageSelection damage) {
        // damages must already be loaded, since both branches write into that list.
        if (selectedPosition > -1) { // Updating
            damages.set(selectedPosition, damage);
            view.updateDamage(damage, selectedPosition);
        } else {
            damages.add(damage);
            view.addDamage(damage);
        }

        // The repository saves the damage and returns a name, which becomes the label after the
        // view has already received the damage.
        final String damageName = damagesRepository.saveDamage(damage);
        damage.setLabel(damageName);

        final int size = damages.size();

        final String path = damage.getPartKey();
        // The stored count and the inspection progress both equal the new list size, for example 4
        // after adding to a list of 3.
        damagesRepository.updateNumberOfDamages(inspection.getColor(), size);
        // Part key P and comment C give the file name "P/C".
        final String fileName = String.format("%s/%s", path, damage.getComment());
        final String paKey = damage.getSubPart().getPaKey();
        CrashLogger.logWithClass(DamagesPresenter.class, "Uploading " + paKey);
        // The four-argument upload is lazy; it runs once subscribed.
        imageUploader.uploadImage(inspection.getColor(), paKey, fileName, true)
                .subscribe(uploaded -> { }, CrashLogger::logThrowable);

        view.setListVisible(size > 0);
        inspection.setInspectionProgress(size);
    }

    void deleteDamage(int position) {
        // The damage is read before it is removed, because the repository, the file store and the
        // image loader all need it afterwards.
        final DamageSelection damage = damages.get(position);
        damagesRepository.removeDamage(damage);

        damages.remove(position);
        view.removeItem(position);

        final int size = damages.size();
        view.setEmptyStateVisible(size == 0);
        // Emptying the list also leaves edit mode, so the edit actions are not left showing over
        // an empty list.
        if (size == 0) {
            editMode = false;
            view.hideEditActions();
            view.setEditModeActive(false);
        }
        view.setListVisible(damages.size() > 0);

        final String status = inspection.getColor();
        damagesRepository.updateNumberOfDamages(status, size);
        inspection.setInspectionProgress(size);
        // The offline file and the image path are both keyed by the inspection's color and the
        // damage's comment; color C and comment N give "C/N".
        offlineFileStore.deleteFileAsync(status, damage.getComment(), null);

        final String path = String.format("%s/%s", status, damage.getComment());
        carPartImageLoader.deleteImages(path);
    }
}
