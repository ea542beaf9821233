/*
 * Holds the FastPriceInput for the additional-data step and keeps it in step with the view: start
 * sets up listeners and spinners and then shows the model's values, and each on callback writes
 * one value into the model. Spinner positions map to entries of two fixed lists by index, whose
 * trailing null entry is the default. onRestoreState must supply the model before start or any
 * callback runs, since all of them dereference it.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import android.os.Bundle;

import com.brisavia.msi.fastprice.FastPriceInput;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class FastPriceAdditionalDataPresenter extends BasePresenter<FastPriceAdditionalDataView> {

    /**
     * Order fixes spinner positions: 0 WINTER through 3 ALL_SEASON, 4 null; the null slot is the
     * default selection, and picking it stores null in the model.
     */
    private final List<TireSeason> tireSeasons = Arrays.asList(TireSeason.WINTER, TireSeason.SUMMER, TireSeason.EMERGENCY, TireSeason.ALL_SEASON, null);
    /**
     * Same scheme for rims: positions 0 to 3 are materials and position 4 is null.
     */
    private final List<RimMaterial> rimTypes = Arrays.asList(RimMaterial.ALUMINIUM_FACTORY, RimMaterial.ALUMINIUM_SUPPLIER, RimMaterial.STEEL, RimMaterial.STEEL_COVER, null);

    private FastPriceInput model;

    /**
     * Listeners go first because that call also looks up the spinners that populateSpinners fills
     * next.
     */
    private void setupView() {
        view.setupListeners();
        populateSpinners();
    }

    private void populateSpinners() {
        view.showMainTireTypes(tireSeasons, lastIndex(tireSeasons));
        view.showMainRimTypes(rimTypes, lastIndex(rimTypes));
        view.showSecondaryTireTypes(tireSeasons, lastIndex(tireSeasons));
        view.showSecondaryRimTypes(rimTypes, lastIndex(rimTypes));
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        // Throws when the state is missing or lacks the key that newInstance writes; the model is
        // then read from that same key.
        if (savedState == null || !savedState.containsKey("fpAdditionalModel"))
            throw new IllegalArgumentException("You should pass additional data info here!");
        model = savedState.getParcelable("fpAdditionalModel");
    }

    public void onSecondaryTireTypeSelected(int index) {
        model.setSecondPosition(tireSeasons.get(index));
    }

    public void onMainTireTypeSelected(int index) {
        model.setFirstPosition(tireSeasons.get(index));
    }

    public void onSeatsChanged(int value) {
        model.setCount(value);
    }

    public void onSecondaryRimTypeSelected(int index) {
        model.setSecondCategory(rimTypes.get(index));
    }

    public void start() {
        setupView();
        bindModel(model);
    }

    /**
     * Dropping the adapters here is undone by setupView on the next start.
     */
    public void stop() {
        view.clearSpinnerAdapters();
    }

    public FastPriceInput getModel() {
        return this.model;
    }

    public void onVatStatusChanged(boolean status) {
        model.setSelected(status);
    }

    public void onMainRimTypeSelected(int index) {
        model.setFirstCategory(rimTypes.get(index));
    }

    public void onOtherNotesChanged(String notes) {
        model.setComment(notes);
    }

    /**
     * Example: firstPosition SUMMER selects index 1, a null firstCategory selects index 4, and a
     * null VAT flag shows as unchecked.
     */
    public void bindModel(FastPriceInput model) {
        view.setVatStatus(model.getSelected() != null ? model.getSelected() : false);
        view.setSeats(model.getCount());
        view.selectMainTireType(indexOrLast(model.getFirstPosition(), tireSeasons));
        view.selectMainRimType(indexOrLast(model.getFirstCategory(), rimTypes));
        view.selectSecondaryTireType(indexOrLast(model.getSecondPosition(), tireSeasons));
        view.selectSecondaryRimType(indexOrLast(model.getSecondCategory(), rimTypes));
        view.setOtherNotes(model.getComment());
    }

    private int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    /**
     * Gives the value's position, or 4 for null, which is the last index of both five-entry lists;
     * a value not in the list yields -1 from indexOf.
     */
    private <T> int indexOrLast(T enumType, List<T> enumList) {
        return enumType != null ? enumList.indexOf(enumType) : lastIndex(tireSeasons);
    }
}
