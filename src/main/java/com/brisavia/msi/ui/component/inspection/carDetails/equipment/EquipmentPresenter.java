/*
 * Presenter for the equipment section: it loads the card's option items through the
 * EquipmentLoader, keyed by the card's getColor value, and keeps the set of positions whose items
 * count as checked. onRestoreState reads the card and starts the load; the callback stores the
 * items, scores each one with updateCheckState and hands the list and the set to the view.
 * showItemDetails must run before setSelectedValue, since it records the row the later value
 * applies to. The ready flag, copied from dataLoaded by restoreSelection, decides whether per-row
 * changes reach the view at once.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.k.repository.EquipmentLoader;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EquipmentPresenter extends BasePresenter<EquipmentView> implements ConnectionChangeListener {

    private List<VehicleOption> items;

    private CarCard inspection;

    /**
     * Positions of items that pass the check rule in updateCheckState; the section is treated as
     * enabled only while this set is empty.
     */
    private Set<Integer> checkedPositions = new HashSet<>();

    /**
     * Gates the per-row markItemChecked and highlightItem calls; it becomes true only when
     * restoreSelection runs after a successful load.
     */
    private boolean ready;

    private boolean dataLoaded;

    private EquipmentLoader repository;

    /**
     * Stays -1 until showItemDetails records a row; setSelectedValue indexes items with it.
     */
    private int selectedPosition = -1;

    public EquipmentPresenter(EquipmentLoader repository) {
        this.repository = repository;
    }

    public boolean hasUnsavedChanges() {
        return false;
    }

    public void restoreSelection() {
        ready = dataLoaded;
        if (dataLoaded) {
            view.showCheckedItems(checkedPositions);
        }
    }

    public void showItemDetails(int position) {
        this.selectedPosition = position;
        VehicleOption item = items.get(position);
        // The cast requires getValues to return an ArrayList, and the second argument counts
        // original values only.
        view.showItemDetails((ArrayList<OptionValue>) item.getValues(), item.getOriginalValues().size());
    }

    public Parcelable saveState() {
        return inspection;
    }

    public void saveItems() {
        String id = inspection.getColor();
        // items stays null until a load succeeds, so nothing is saved before that.
        if (items != null) {
            repository.saveEquipment(id, items);
        }
    }

    private void loadInspection() {
        view.showMessage(null);
        repository.loadEquipment(inspection.getColor(), repositoryCallback);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        // The card must be present under the "inspection" key, because loadInspection calls
        // getColor on it straight away.
        inspection = savedState.getParcelable("inspection");

        loadInspection();

        view.onEnabledChanged(false);
    }

    void setSelectedValue(int selectedValue) {
        // Relies on showItemDetails having set selectedPosition; at -1 the list lookup fails.
        VehicleOption item = items.get(selectedPosition);
        item.setSelectedValue(selectedValue);

        updateCheckState(item, selectedPosition);

        view.hideLoading();
        view.refreshItem(selectedPosition);
    }

    /**
     * Swaps the item in place and rescores its row, so items must already be loaded.
     */
    public void replaceItem(int position, VehicleOption item) {
        items.set(position, item);
        updateCheckState(item, position);
    }

    @Override
    public void onConnectionChanged() {
        loadInspection();
    }

    private void updateCheckState(VehicleOption item, int position) {
        Integer selectedValue = item.getSelectedValue();
        List<OptionValue> originalValues = item.getOriginalValues();
        List<OptionValue> replacementValues = item.getReplacementValues();
        // Adds the original and replacement counts, treating a null list as empty.
        int totalValues = (originalValues != null ? originalValues.size() : 0) +
            (replacementValues != null ? replacementValues.size() : 0);

        if (item.getExists() == null) {
            // an unset presence flag falls back to the item's default
            item.setExists(item.getPresentByDefault());
        }

        // A row is checked only if its presence flag is true, it has at least one value, and
        // either no value is selected or the selection equals the total. Example: 2 original and 1
        // replacement give 3, so a selected value of 3 checks the row, 2 leaves it unchecked, and
        // an item with 0 values is never checked.
        boolean checked = item.getExists() && totalValues > 0 && (selectedValue == null || selectedValue == totalValues);
        if (checked) {
            checkedPositions.add(position);

            if (ready) {
                view.markItemChecked(position);
            }
        } else {
            checkedPositions.remove(position);

            if (ready) {
                view.highlightItem(position);
            }
        }

        // Enabled state, progress and done count all follow the whole set, not just this item:
        // done count is 100 when no position is checked and 0 otherwise.
        boolean enabled = checkedPositions.size() == 0;
        view.onEnabledChanged(enabled);
        repository.updateProgress(inspection.getColor(), enabled);

        inspection.setDoneCount(enabled ? 100 : 0);
    }

    private EquipmentLoader.Callback repositoryCallback = new EquipmentLoader.Callback() {
        @Override
        public void onError(final ApiError error) {
            // Errors that arrive after the presenter has stopped are dropped.
            if (!started.get()){
                return;
            }

            handleResponse(error, view);
            view.clearMessage();
        }

        @Override
        public void onSuccess(final List<VehicleOption> loadedItems) {
            // The list is kept even when the presenter has stopped, so saveItems still sees it,
            // but dataLoaded then stays false.
            items = loadedItems;

            if (!started.get()) {
                return;
            }

            view.clearMessage();

            if (StringUtils.isEmpty(loadedItems)) {
                view.showEmpty();

                // An empty list counts as fully done.
                inspection.setDoneCount(100);
            } else {
                int length = loadedItems.size();
                for (int i = 0; i < length; i++) {
                    updateCheckState(loadedItems.get(i), i);
                }

                view.showItems(loadedItems, checkedPositions);
            }

            view.onEnabledChanged(checkedPositions.size() == 0);
            dataLoaded = true;
        }
    };
}
