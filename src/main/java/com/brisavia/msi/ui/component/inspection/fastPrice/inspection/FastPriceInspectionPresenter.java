/*
 * Drives the three-step fast price flow. onRestoreState reads the vehicle, resets both data
 * holders and shows the first step. onNextClicked validates the step, copies its model into
 * mainData or additionalData and advances, or after the last step builds a FastPriceResult for the
 * overview. exit steps back until the first step and only then leaves. currentStep is the state
 * all three share, and every move updates the view's progress with the step's 1-based number.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import android.os.Bundle;

import com.brisavia.msi.fastprice.FastPriceInput;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.fastprice.ValuationSettings;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;

public class FastPriceInspectionPresenter extends BasePresenter<FastPriceInspectionView> {
    private Vehicle carInfo;
    private ValuationSettings mainData;
    private FastPriceInput additionalData;
    /**
     * Null until onRestoreState runs, so exit and onNextClicked must not be called before it.
     */
    private FastPriceStep currentStep;

    FastPriceInspectionPresenter() {
    }

    private int getCurrentStepNumber() {
        // Ordinal plus one gives 1 for VIN_DATA, 2 for MAIN_DATA and 3 for ADDITIONAL_DATA,
        // matching the total of 3 sent to setTotalSections.
        return currentStep.ordinal() + 1;
    }

    private void loadStepData() {
        FastPriceInspectionModel model = view.getStepData();
        // A null model keeps whatever was stored before. VIN_DATA models are never stored, since
        // the switch has no case for it.
        if (model == null)
            return;

        switch (currentStep) {
            case MAIN_DATA:
                mainData = (ValuationSettings) model;
                break;
            case ADDITIONAL_DATA:
                additionalData = (FastPriceInput) model;
                break;

        }
    }

    @Override
    public void onRestoreState(Bundle activityStateBundle) {
        super.onRestoreState(activityStateBundle);

        // Both holders are replaced on every restore, so earlier input is dropped and the flow
        // starts over at VIN_DATA.
        this.mainData = new ValuationSettings();
        this.additionalData = new FastPriceInput();

        // A null bundle, or one without "carInfo", throws IllegalArgumentException before the view
        // is touched.
        if (activityStateBundle != null && activityStateBundle.containsKey("carInfo"))
            carInfo = activityStateBundle.getParcelable("carInfo");
        else
            throw new IllegalArgumentException("You should pass car info here!");

        this.currentStep = FastPriceStep.VIN_DATA;
        int stepsCount = FastPriceStep.values().length;

        // initStepData must come before showStep, because the activity builds the step fragments
        // there and showStep adds them.
        view.initStepData(carInfo, mainData, additionalData);
        view.setTotalSections(stepsCount);
        view.setProgress(getCurrentStepNumber(), "MSI_FastPrice_ProgressBarWording_FastPrice");
        view.showStep(currentStep, false);
    }

    @Override
    public void exit() {
        // Back from MAIN_DATA moves to VIN_DATA and pops the top fragment; back from VIN_DATA
        // falls through to the base exit.
        if (currentStep.hasPrevious()) {
            currentStep = currentStep.previous();
            view.setProgress(getCurrentStepNumber(), "MSI_FastPrice_ProgressBarWording_FastPrice");
            view.restoreStepFragment();
        } else
            super.exit();
    }

    void onNextClicked() {
        view.hideKeyboard();
        // An invalid step stops here: no data is copied and the step stays the same.
        if (!view.isCurrentStepValid()) {
            view.showErrorMessage(currentStep);

            return;
        }

        loadStepData();

        // ADDITIONAL_DATA has no next step, so the collected mainData and additionalData go into
        // the result instead.
        if (currentStep.hasNext()) {
            currentStep = currentStep.next();
            view.setProgress(getCurrentStepNumber(), "MSI_FastPrice_ProgressBarWording_FastPrice");
            view.showStep(currentStep, true);
        } else {
            FastPriceResult result = new FastPriceResult(mainData, additionalData);
            view.openOverview(carInfo, result);
        }
    }
}
