/*
 * Backs a paint-details form. It loads a PaintChoice for the inspection from the repository, sends
 * its values and the exterior-colour and upholstery choices to a PaintView, and writes user edits
 * back into that model. onRestoreState has to run before anything else: it reads the CarCard from
 * the bundle, starts the load and creates the model objects that every setter writes into. Each
 * text edit and list choice goes through updatePaintState, which decides whether the form may
 * proceed and writes the calculator's count onto the CarCard. saveInspectionPaint stores the model
 * and that count through the repository.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import android.os.Bundle;
import android.os.Parcelable;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.k.repository.CarInspectionRepository;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.carDetail.VehicleSelection;
import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.PaintChoice;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarPaintPresenter extends BasePresenter<PaintView> {

    /**
     * Holds every enum constant in declaration order. The view works with list positions: get
     * turns a position into a constant, and indexOf turns a constant back into a position.
     */
    private final List<ExteriorColor> paintTypes;
    private final List<UpholsteryType> conditionTypes;

    private String inspectionId;
    /**
     * Copies of the three text values. updatePaintState reads them again from paintData before it
     * checks them.
     */
    private String paintValueOne, paintValueTwo, paintValueThree;
    private final ScoreCalculator paintCalculator;
    private PaintChoice paintData;
    private VehicleSelection paintSelection;

    /**
     * Five flags. They go to the calculator together with their length, and once checkbox sync is
     * on they are copied by index 0 to 4 to the view's five checkbox setters.
     */
    private boolean[] checkboxStates = new boolean[5];
    /**
     * Decides whether checkbox states are sent to the view. Every restore clears it, and
     * enableCheckboxSync sets it.
     */
    private boolean checkboxesBound = false;
    private CarCard inspection;
    private CarInspectionRepository repository;

    public CarPaintPresenter(CarInspectionRepository repository, ScoreCalculator paintCalculator) {
        this.repository = repository;
        paintTypes = Arrays.asList(ExteriorColor.values());
        conditionTypes = Arrays.asList(UpholsteryType.values());
        this.paintCalculator = paintCalculator;
    }

    /**
     * Handles the result of loadCarInspection. On success it always stores the loaded model and
     * selection, so later edits write into them. Only while the presenter is started does it
     * rebuild the option lists and copy the selections, flags and text values into the view.
     */
    private CarInspectionRepository.CarInspectionCallback dataListener = new CarInspectionRepository.CarInspectionCallback() {
        @Override
        public void onSuccess(PaintChoice data) {
            paintData = data;
            paintSelection = paintData.getPaintInfo();
            // When the model has no paint info, an empty selection takes its place, so the setters
            // and updatePaintState always have an object to read and write.
            if (paintSelection == null) {
                paintSelection = new VehicleSelection();
            }
            // only touch the view while the presenter is started
            if (!started.get()) {
                return;
            }
            // The option lists are rebuilt first. That way the positions set below point into
            // lists that follow the same enum order as paintTypes and conditionTypes.
            refreshPaintView();

            if (paintSelection == null) {
                paintSelection = new VehicleSelection();
            } else {
                ExteriorColor selection = paintSelection.getVehicle();
                UpholsteryType selectionListing = paintSelection.getListing();
                if (!StringUtils.isNull(selection)) {
                    // indexOf gives the constant's place in values(). For example, the third
                    // constant gives 2, which is its row in the list just shown.
                    view.setPaintTypeSelection(paintTypes.indexOf(selection));
                }
                if (!StringUtils.isNull(selectionListing)) {
                    view.setConditionTypeSelection(conditionTypes.indexOf(selectionListing));
                }
                view.setSelectionEnabled(paintSelection.isEnabled());
            }

            view.setPaintSelected(paintData.getSelected());
            view.setPaintValueOne(paintData.getCode());
            view.setPaintValueTwo(paintData.getName());
            view.setPaintValueThree(paintData.getDescription());
        }

        // On failure the view only gets fresh option lists; no values, flags or selections are
        // copied.
        @Override
        public void onError(ApiError error) {
            // only touch the view while the presenter is started
            if (!started.get()) {
                return;
            }
            refreshPaintView();
        }
    };

    /**
     * Expects a bundle with a CarCard under "inspection". The CarCard's getColor value becomes the
     * id used for both loading and saving.
     */
    @Override
    public void onRestoreState(Bundle b) {
        super.onRestoreState(b);
        // After each restore, the view has to call enableCheckboxSync again before checkbox states
        // reach it.
        checkboxesBound = false;

        inspection = b.getParcelable("inspection");
        inspectionId = inspection.getColor();

        repository.loadCarInspection(inspectionId, dataListener);

        paintData = new PaintChoice();
        paintSelection = new VehicleSelection();
        // The form starts out unable to proceed until updatePaintState finds every field valid.
        view.onEnabledChanged(false);
    }

    /**
     * Works out whether the form may proceed. That is true only when all three text values are
     * non-empty and parse as floats of zero or more, and both a colour and an upholstery type are
     * chosen. For example, "12", "0" and "3.5" with both choices passes; "-1" or "abc" in any
     * field fails.
     */
    private void updatePaintState() {
        paintValueOne = paintData.getCode();
        paintValueTwo = paintData.getName();
        paintValueThree = paintData.getDescription();
        view.onEnabledChanged(StringUtils.isNotEmpty(paintValueOne) && StringUtils.isNotEmpty(paintValueTwo)
                && StringUtils.isNotEmpty(paintValueThree) && !StringUtils.isNull(paintSelection.getVehicle()) && !StringUtils.isNull(paintSelection.getListing())
                && isNonNegative(paintValueOne) && isNonNegative(paintValueTwo)
                && isNonNegative(paintValueThree));

        // The count is written onto the CarCard, so getInspection returns it with the latest
        // value.
        int damageCount = paintCalculator.computeCompleteness(checkboxStates, paintSelection, paintData, checkboxStates.length);
        inspection.setDamageCount(damageCount);

        // Checkbox states go to the view only after the view has turned sync on.
        if (checkboxesBound) {
            view.setFirstCheckbox(checkboxStates[0]);
            view.setSecondCheckbox(checkboxStates[1]);
            view.setThirdCheckbox(checkboxStates[2]);
            view.setFourthCheckbox(checkboxStates[3]);
            view.setFifthCheckbox(checkboxStates[4]);
        }
    }

    /**
     * Parses the text with Float.valueOf. Text that is not a number, such as "abc", returns false
     * instead of throwing.
     */
    private static boolean isNonNegative(String value) {
        try {
            return Float.valueOf(value) >= 0.0f;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Gives the CarCard, including the damage count set by the latest updatePaintState.
     */
    Parcelable getInspection() {
        return inspection;
    }

    private void showPaintTypes() {
        ArrayList<String> paintTypesList = new ArrayList<>();
        for (ExteriorColor paintType : paintTypes) {
            paintTypesList.add(paintType.getKey());
        }
        view.showPaintTypes(paintTypesList);
    }

    /**
     * Clears the view's options and then sends both option lists in full.
     */
    private void refreshPaintView() {
        view.clearPaintOptions();
        showPaintTypes();
        showConditionTypes();
    }

    private void showConditionTypes() {
        ArrayList<String> paintTypesList = new ArrayList<>();
        for (UpholsteryType paintType : conditionTypes) {
            paintTypesList.add(paintType.getKey());
        }
        view.showConditionTypes(paintTypesList);
    }

    /**
     * Copies the current selection into the model before saving, so the saved PaintChoice holds
     * the chosen colour and upholstery. It then works out the count again and stores it as the
     * section's progress.
     */
    public void saveInspectionPaint(){
        paintData.setPaintInfo(paintSelection);
        repository.saveCarInspection(inspectionId, paintData);

        int damageCount = paintCalculator.computeCompleteness(checkboxStates, paintSelection, paintData, checkboxStates.length);
        repository.updatePaintSectionProgress(inspectionId, damageCount);
    }

    /**
     * Each of the three text setters writes its value into its own model field and then runs
     * updatePaintState again.
     */
    public void setPaintValueOne(String paintValueOne) {
        this.paintValueOne = paintValueOne;
        paintData.setCode(paintValueOne);
        updatePaintState();
    }

    public void setPaintValueTwo(String paintValueTwo) {
        this.paintValueTwo = paintValueTwo;
        paintData.setName(paintValueTwo);
        updatePaintState();
    }

    public void setPaintValueThree(String paintValueThree) {
        this.paintValueThree = paintValueThree;
        paintData.setDescription(paintValueThree);
        updatePaintState();
    }

    /**
     * Changes only the model's selected flag; the proceed state is not worked out again.
     */
    public void setPrimaryFlag(boolean value) {
        paintData.setSelected(value);
    }

    public void setSelectionFlag(boolean value) {
        paintSelection.setEnabled(value);
    }

    /**
     * Turns on checkbox updates and sends the current states at once through updatePaintState.
     */
    public void enableCheckboxSync() {
        checkboxesBound = true;
        updatePaintState();
    }

    /**
     * Only the upper bound is checked. A position at or past the size, for example 5 with five
     * constants, leaves the choice as it was, but validation still runs.
     */
    public void selectPaintType(int position) {
        if (position < paintTypes.size()) {
            paintSelection.setVehicle(paintTypes.get(position));
        }
        updatePaintState();
    }

    /**
     * Uses the same bounds rule as selectPaintType, applied to the upholstery list.
     */
    public void selectConditionType(int position) {
        if (position < conditionTypes.size()) {
            paintSelection.setListing(conditionTypes.get(position));
        }
        updatePaintState();
    }

    public boolean shouldRetainState() {
        return false;
    }
}
