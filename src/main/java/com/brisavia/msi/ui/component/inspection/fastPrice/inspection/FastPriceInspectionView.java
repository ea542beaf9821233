/*
 * Lists the calls FastPriceInspectionPresenter makes on its screen. They cover building the step
 * fragments and setting the step total, progress updates, showing or popping steps, and hiding the
 * keyboard and showing errors. The rest are validity and data queries on the current step and
 * opening the overview with the final result.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import com.brisavia.msi.fastprice.FastPriceInput;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.fastprice.ValuationSettings;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;

public interface FastPriceInspectionView extends BasePresenter.View2 {
    void initStepData(Vehicle carInfo, ValuationSettings mainData, FastPriceInput additionalData);
    void setProgress(int currentStep, String currentStatus);
    void showStep(FastPriceStep step, boolean animate);
    void setTotalSections(int stepsCount);
    void restoreStepFragment();
    void hideKeyboard();
    /**
     * Answers for the step currently shown; false makes the presenter show the error instead of
     * advancing.
     */
    boolean isCurrentStepValid();
    FastPriceInspectionModel getStepData();
    void showErrorMessage(FastPriceStep step);
    void openOverview(Vehicle vehicle, FastPriceResult result);
}
