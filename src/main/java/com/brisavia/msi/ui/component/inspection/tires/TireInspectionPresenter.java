/*
 * Drives a tire inspection screen. It loads a DamageMaps set for the inspection's color key
 * through TireDataLoader, edits records as the view reports picker and toggle changes, and pushes
 * the state back to a TireInspectionView. Two maps share one screen: getDamages in simple mode and
 * getRepairs in advanced mode. Edits go to the current mode's map, to the record at selectedWheel,
 * except copyToAllWheels and reset, which touch the whole map. After each edit, refreshSummary
 * recomputes a 0 to 100 progress, the save and completion states and the wheel indicators.
 * onRestoreState must run first, since it sets the inspection and starts the load that fills
 * tireData.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.FlagSettings;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.tiresbreaks.DamageMaps;
import com.brisavia.msi.tiresbreaks.DamageRecord;
import com.brisavia.msi.tiresbreaks.DamageType;
import com.brisavia.msi.tiresbreaks.RimMaterial;
import com.brisavia.msi.tiresbreaks.TireSeason;
import com.brisavia.msi.tiresbreaks.WheelPosition;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.PickerData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class TireInspectionPresenter extends BasePresenter<TireInspectionView> {

    private TireDataLoader repository;
    private FlagSettings flagSettings;
    private CarCard inspection;
    private DamageMaps tireData;
    /**
     * Chooses which map of tireData is edited and shown: true uses getDamages, false uses
     * getRepairs. toggleMode flips it and onRestoreState sets it back to true.
     */
    private boolean simpleMode = true;
    /**
     * Set by refreshSummary to whether any record in the getRepairs map holds data; together with
     * simpleMode it gates the edited look and the per-field controls in updateWheelView.
     */
    private boolean rearInspected = false;
    /**
     * Copied from flagSettings on restore; while true, onBackPressed consumes the back press and
     * clears it through cancelPending.
     */
    private boolean pendingSave = false;
    /**
     * Key of the record being edited; toggleMode and reset put it back to FRONT_RIGHT.
     */
    private WheelPosition selectedWheel = WheelPosition.FRONT_RIGHT;
    /**
     * Both option lists are filled on first use by showYear and showTreadOptions; selectYear and
     * selectTreadDepth index into them, so a bindTire must have run first.
     */
    private ArrayList<String> yearOptions;
    private ArrayList<String> treadOptions;
    /**
     * The trailing null in each picker list is the no-value choice: picking the last index stores
     * null, and a record holding null is shown at that last index through indexOf.
     */
    private final List<TireSeason> seasons = Arrays.asList(TireSeason.WINTER,
            TireSeason.SUMMER, TireSeason.EMERGENCY, TireSeason.ALL_SEASON, null);
    private final List<RimMaterial> rimTypes = Arrays.asList(RimMaterial.ALUMINIUM_FACTORY, RimMaterial.ALUMINIUM_SUPPLIER, RimMaterial.STEEL, RimMaterial.STEEL_COVER, null);
    private final List<DamageType> damageTypes = Arrays.asList(DamageType.AS_GOOD_AS_NEW, DamageType.MORETHAN50, DamageType.LESSTHAN50, DamageType.WEARLIMIT, DamageType.BURR, DamageType.BADSUPPORTINGBREAK, DamageType.DRUMBREAK, DamageType.HIGHLIGHT, null);
    /**
     * Completion score from 0 to 100, computed by refreshSummary, stored on the inspection and
     * saved by saveInspection.
     */
    private int progress = 0;
    /**
     * Set to true only by markEdited; until then updateWheelView never shows the edited look or
     * touches the per-field controls.
     */
    private boolean userEdited = false;

    public TireInspectionPresenter(TireDataLoader tireDataLoader, FlagSettings vibration) {
        repository = tireDataLoader;
        flagSettings = vibration;
    }

    /**
     * Stores the loaded DamageMaps even when the presenter is not started, but touches the view
     * only while started.
     */
    private TireDataLoader.Callback repositoryCallback = new TireDataLoader.Callback() {
        @Override
        public void onSuccess(DamageMaps result) {
            tireData = result;

            if (!started.get()) {
                return;
            }

            bindTire(getSelectedTire());
            refreshSummary();
        }

        @Override
        public void onError(ApiError apiError) {
            if (!started.get()) {
                return;
            }

            view.showError(apiError.getMessage());
        }
    };

    /**
     * Parses the chosen option text into the selected record's depth; any index at or past the
     * list size returns before the record changes.
     */
    public void selectTreadDepth(int index) {
        if (index >= treadOptions.size()) {
            // the slot past the options stands for no value
            return;
        }

        DamageRecord tire = getSelectedTire();
        tire.setDepth(Integer.parseInt(treadOptions.get(index)));
        // Choosing a value clears the not-applicable flag that setNotApplicable sets.
        tire.setChecked(false);

        view.showUpdated();
        refreshSummary();
    }

    /**
     * Same flow as selectTreadDepth, writing the parsed year into the record's wear.
     */
    public void selectYear(int index) {
        if (index >= yearOptions.size()) {
            // the slot past the options stands for no value
            return;
        }

        DamageRecord tire = getSelectedTire();
        tire.setWear(Integer.parseInt(yearOptions.get(index)));
        tire.setChecked(false);

        view.showUpdated();
        refreshSummary();
    }

    /**
     * Sends the tread options through view.showYears with the index of the stored depth.
     */
    private void showTreadOptions(DamageRecord detail) {
        if (treadOptions == null) {
            treadOptions = PickerData.getWeeks();
        }

        int current = detail.getDepth();
        // A negative depth selects the extra slot at the list size; otherwise the index is depth
        // minus one, so depth 3 selects index 2.
        current = current < 0 ? treadOptions.size() : current - 1;
        view.showYears(treadOptions, current);
    }

    private void showYear(DamageRecord tire) {
        if (yearOptions == null) {
            yearOptions = PickerData.getYearsFrom(2005);
        }

        int wear = tire.getWear();
        // A positive wear is looked up by its text, giving -1 when that year is not in the list;
        // zero or negative selects the slot at the list size. The list goes out through
        // view.showTreadDepths.
        int year = wear > 0 ? yearOptions.indexOf(String.valueOf(wear)) : yearOptions.size();
        view.showTreadDepths(yearOptions, year);
    }

    /**
     * Example: four complete damage records give 100 and two complete repair records give 50, so
     * progress is (100 + 50) / 2 = 75. A repairs result of -1 leaves progress at the damages
     * score, and a damages result of -1 is clamped to 0.
     */
    private void refreshSummary() {
        int damagesProgress = countDefects(tireData.getDamages());
        progress = damagesProgress < 0 ? 0 : damagesProgress;
        int clothing = countDefects(tireData.getRepairs());
        rearInspected = clothing >= 0;

        if (rearInspected) {
            // Integer division truncates: 25 and 0 average to 12.
            progress = (progress + clothing) / 2;
        }

        inspection.setValidItemCount(progress);
        view.onEnabledChanged(progress == 100);

        // Saving needs data in the current mode's map, judged by the raw -1 result rather than the
        // clamped progress.
        boolean saveEnabled = simpleMode ? damagesProgress >= 0 : clothing >= 0;
        view.setSaveEnabled(saveEnabled);
        updateWheelView(getSelectedTire(), selectedWheel);
    }

    // -1 when no tire of the set holds any data
    private int countDefects(HashMap<WheelPosition, DamageRecord> tires) {
        int defectCount = 0;
        boolean atLeastOneValue = false;

        // Each complete record adds 25, so four complete wheels score 100. Records that hold data
        // but are not complete add nothing, yet they still prevent the -1 result.
        for (DamageRecord tire : tires.values()) {
            if (tire.isComplete()) {
                defectCount += 25;
            }

            atLeastOneValue |= tire.hasData();
        }

        return atLeastOneValue ? defectCount : -1;
    }

    private HashMap<WheelPosition, DamageRecord> getCurrentTires() {
        return simpleMode ? tireData.getDamages() : tireData.getRepairs();
    }

    private void showDamageScore(DamageRecord detail) {
        int damageCount = detail.getCount();
        view.showScore(damageCount);
    }

    /**
     * Looks up selectedWheel in the current mode's map, so after toggleMode the same wheel key
     * returns a different record.
     */
    private DamageRecord getSelectedTire() {
        return getCurrentTires().get(selectedWheel);
    }

    /**
     * Stores the count that showDamageScore later sends to view.showScore.
     */
    public void setWearLevel(int level) {
        getSelectedTire().setCount(level);
        refreshSummary();
    }

    public void setRimType(int selected) {
        getSelectedTire().setMaterial(rimTypes.get(selected));
        refreshSummary();
    }

    private void showRimTypes(DamageRecord tire) {
        RimMaterial rimType = tire.getMaterial();
        view.showRimTypeOptions(rimTypes, rimTypes.indexOf(rimType));
    }

    public void setSeason(int selected) {
        getSelectedTire().setSeason(seasons.get(selected));
        refreshSummary();
    }

    private void showSeasons(DamageRecord tire) {
        TireSeason season = tire.getSeason();
        view.showSeasonOptions(seasons, seasons.indexOf(season));
    }

    private void showFlag(DamageRecord tire) {
        view.setFlagChecked(tire.isChecked());
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // The inspection's color is the key for both loading and saving tire data.
        inspection = savedInstanceState.getParcelable("inspection");

        // The flag decides whether the loading indicator shows until cancelPending hides it.
        pendingSave = flagSettings.isTiresTutorialShown();
        if (pendingSave) {
            view.showLoading();
        }

        // initial state
        simpleMode = true;
        userEdited = false;
        view.showBasicMode();
        view.onEnabledChanged(false);

        // load tire data
        repository.loadTires(inspection.getColor(), repositoryCallback);
    }

    public Parcelable saveState() {
        return inspection;
    }

    /**
     * Progress is only as recent as the last refreshSummary call.
     */
    public void saveInspection() {
        repository.saveTireSet(inspection.getColor(), tireData);
        repository.setTireStatus(inspection.getColor(), progress);
    }

    /**
     * Copies season, rim, depth, wear and the not-applicable flag to all four wheels of the
     * current mode's map; count and damage type stay per wheel.
     */
    public void copyToAllWheels() {
        DamageRecord tire = getSelectedTire();
        TireSeason season = tire.getSeason();
        RimMaterial rim = tire.getMaterial();
        int depth = tire.getDepth();
        int wear = tire.getWear();
        boolean checked = tire.isChecked();

        copyTire(WheelPosition.FRONT_LEFT, season, rim, depth, wear, checked);
        copyTire(WheelPosition.FRONT_RIGHT, season, rim, depth, wear, checked);
        copyTire(WheelPosition.REAR_LEFT, season, rim, depth, wear, checked);
        copyTire(WheelPosition.REAR_RIGHT, season, rim, depth, wear, checked);

        updateAllTires();
        refreshSummary();
        view.showCopied();
    }

    private void copyTire(WheelPosition tire, TireSeason season, RimMaterial rim, int depth, int wear, boolean checked) {
        HashMap<WheelPosition, DamageRecord> tires = simpleMode ? tireData.getDamages() : tireData.getRepairs();
        DamageRecord toSave = tires.get(tire);
        toSave.setSeason(season);
        toSave.setMaterial(rim);
        toSave.setDepth(depth);
        toSave.setWear(wear);
        toSave.setChecked(checked);
    }

    public void selectFrontLeft() {
        selectWheel(WheelPosition.FRONT_LEFT);
    }

    public void selectFrontRight() {
        selectWheel(WheelPosition.FRONT_RIGHT);
    }

    public void selectRearLeft() {
        selectWheel(WheelPosition.REAR_LEFT);
    }

    public void selectRearRight() {
        selectWheel(WheelPosition.REAR_RIGHT);
    }

    private void selectWheel(WheelPosition wheel) {
        if (wheel == selectedWheel) {
            return;
        }
        // Runs while selectedWheel still names the old wheel, so the old record takes the selected
        // branch and is unchecked because the new wheel differs; after the switch, the new record
        // is checked.
        updateWheelView(getSelectedTire(), wheel);

        selectedWheel = wheel;
        DamageRecord newSelection = getSelectedTire();

        updateWheelView(newSelection, wheel);
        bindTire(newSelection);
    }

    /**
     * A wheel other than selectedWheel shows alert when its record is complete. It shows edited
     * once markEdited has run and simple mode or rearInspected holds, and default otherwise. The
     * selected wheel instead gets its checked state set to whether it equals the wheel argument.
     */
    @SuppressWarnings("ConstantConditions")
    private void updateWheelView(DamageRecord detail, WheelPosition wheel) {
        WheelPosition tire = detail.getWheel();

        switch (tire) {
            case FRONT_LEFT:
                if (selectedWheel != WheelPosition.FRONT_LEFT) {
                    if (detail.isComplete()) {
                        view.showFrontLeftAlert();
                    } else if (userEdited && (simpleMode || rearInspected)) {
                        view.showFrontLeftEdited();
                    } else {
                        view.showFrontLeftDefault();
                    }
                } else {
                    view.setFrontLeftChecked(wheel == WheelPosition.FRONT_LEFT);
                }

                break;
            case FRONT_RIGHT:
                if (selectedWheel != WheelPosition.FRONT_RIGHT) {
                    if (detail.isComplete()) {
                        view.showFrontRightAlert();
                    } else if (userEdited && (simpleMode || rearInspected)) {
                        view.showFrontRightEdited();
                    } else {
                        view.showFrontRightDefault();
                    }
                } else {
                    view.setFrontRightChecked(wheel == WheelPosition.FRONT_RIGHT);
                }

                break;
            case REAR_LEFT:
                if (selectedWheel != WheelPosition.REAR_LEFT) {
                    if (detail.isComplete()) {
                        view.showRearLeftAlert();
                    } else if (userEdited && (simpleMode || rearInspected)) {
                        view.showRearLeftEdited();
                    } else {
                        view.showRearLeftDefault();
                    }
                } else {
                    view.setRearLeftSelected(wheel == WheelPosition.REAR_LEFT);
                }
                break;
            case REAR_RIGHT:
                if (selectedWheel != WheelPosition.REAR_RIGHT) {
                    if (detail.isComplete()) {
                        view.showRearRightAlert();
                    } else if (userEdited && (simpleMode || rearInspected)) {
                        view.showRearRightEdited();
                    } else {
                        view.showRearRightDefault();
                    }
                } else {
                    view.setRearRightSelected(wheel == WheelPosition.REAR_RIGHT);
                }
                break;
        }

        // Only for the selected record after markEdited: each false entry of the record's flags
        // (indexes 0 to 4) enables its control when simple mode or rearInspected holds, and manual
        // records skip the index 1 control.
        if (userEdited && tire == selectedWheel) {
            boolean[] flags = detail.getFlags();
            view.setFrontLeftEnabled(!flags[0] && (simpleMode || rearInspected));
            if (!detail.isManual()) {
                view.setRearLeftChecked(!flags[1] && (simpleMode || rearInspected));
            }
            boolean special = !flags[2] && (simpleMode || rearInspected);
            if (special) {
                // The two extra arguments say whether depth and wear are unset (zero or negative),
                // as after setNotApplicable stores -1.
                view.setSpecialChecked(true, detail.getDepth() <= 0, detail.getWear() <= 0);
            } else {
                view.setSpecialChecked(false, false, false);
            }
            view.setRearRightEnabled(!flags[3] && (simpleMode || rearInspected));
            view.setRimChecked(!flags[4] && (simpleMode || rearInspected));
        }
    }

    private void showDamageTypes(DamageRecord detail) {
        DamageType damageType = detail.getDamageType();
        view.showDamageTypes(damageTypes, damageTypes.indexOf(damageType));
    }

    public void setDamageType(int damageType) {
        getSelectedTire().setDamageType(damageTypes.get(damageType));
        refreshSummary();
    }

    public void abort() {
        cancelPending();
    }

    /**
     * Resets the selection before rebinding, so the shown record comes from the new map; progress
     * is not recomputed here.
     */
    public void toggleMode() {
        selectedWheel = WheelPosition.FRONT_RIGHT;
        simpleMode = !simpleMode;

        if (simpleMode) {
            view.showBasicMode();
        } else {
            view.showAdvanced();
        }

        view.setBasicEnabled(!simpleMode);
        view.setModeChecked(simpleMode);
        bindTire(getSelectedTire());
    }

    public void setNotApplicable(boolean checked) {
        DamageRecord tire = getSelectedTire();
        tire.setChecked(checked);

        if (checked) {
            // A not-applicable record gets -1 for depth and wear, which the pickers show as the
            // no-value slot; unchecking leaves the values as they are.
            tire.setDepth(-1);
            view.showRimWarning();
            tire.setWear(-1);
            view.clearRimWarning();
        }

        refreshSummary();
    }

    private void resetTires(HashMap<WheelPosition, DamageRecord> tires) {
        for (DamageRecord tire : tires.values()) {
            tire.reset();
        }
    }

    /**
     * Clears only the current mode's map, then selects FRONT_RIGHT and repaints the pickers,
     * summary and wheels.
     */
    public void reset() {
        resetTires(getCurrentTires());
        selectedWheel = WheelPosition.FRONT_RIGHT;
        bindTire(getSelectedTire());
        refreshSummary();
        updateAllTires();
    }

    public void openDetails() {
        view.openDetailsScreen();
    }

    /**
     * Turning the vibration flag off keeps the next restore from showing loading again.
     */
    private void cancelPending() {
        pendingSave = false;
        view.hideLoading();
        flagSettings.setTiresTutorialShown(false);
    }

    /**
     * Returns true when the press was consumed to cancel the pending loading state.
     */
    public boolean onBackPressed() {
        if (pendingSave) {
            cancelPending();
            return true;
        }

        return false;
    }

    private void updateAllTires() {
        HashMap<WheelPosition, DamageRecord> tires = getCurrentTires();
        for (DamageRecord tire : tires.values()) {
            updateWheelView(tire, selectedWheel);
        }
    }

    /**
     * Enables the edited look and per-field controls from now on, then repaints every wheel.
     */
    public void markEdited() {
        userEdited = true;
        updateAllTires();
    }

    /**
     * Pushes each field of the record to the view; ending with updateAllTires keeps every wheel
     * indicator consistent with the new selection.
     */
    private void bindTire(DamageRecord tire) {
        view.setWheelLabel(tire.getWheel().getKey());
        showDamageScore(tire);
        showTreadOptions(tire);
        showYear(tire);
        showFlag(tire);
        showSeasons(tire);
        showRimTypes(tire);
        showDamageTypes(tire);
        updateAllTires();
    }
}
