/*
 * Lists the calls the presenter makes on its screen: option lists for the pickers, index and value
 * setters used when copying the model in, and enable, visibility and content calls driven by
 * refreshFieldStates and the handlers. It also inherits BasePresenter.View2 and FastPriceStepHost.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceStepHost;

import java.util.List;

public interface FastPriceMainDataView extends BasePresenter.View2, FastPriceStepHost {
    /**
     * Index setters receive the list size when the model value is unset, and -1 when the value is
     * not in the list.
     */
    void setLastServiceYearIndex(int indexOfValue);

    void setLastServiceMonthIndex(int indexOfValue);

    void setInspectionYearIndex(int indexOfValue);

    void setInspectionMonthIndex(int indexOfValue);

    void setAccidentOptionIndex(int indexOfValue);

    void setInteriorCondition(FastPriceLevel interiorCondition);

    /**
     * Receives the stored zero-based owner count.
     */
    void setOwnersCount(Integer ownersCount);

    void setFirstRegistrationMonthIndex(int indexOfValue);

    void setTechnicalCondition(FastPriceLevel technicalCondition);

    void setAccidentCarSwitchEnabled(boolean enabled);

    void setExteriorCondition(FastPriceLevel technicalCondition);

    void setRepairCostVisible(boolean visible);

    void setAccidentCarChecked(boolean accidentCar);

    /**
     * The presenter passes negated checks to the enable setters, so a stored value arrives as
     * false.
     */
    void setFirstRegistrationEnabled(boolean yearEnabled, boolean monthEnabled);

    void setLastServiceEnabled(boolean monthEnabled, boolean yearEnabled);

    void setInternalNumber(String label);

    void setInspectionEnabled(boolean monthEnabled, boolean yearEnabled);

    void setFirstRegistrationYearIndex(int indexOfValue);

    void setRepairCost(String value);

    void closeScreen();

    void setMileageEnabled(boolean enabled);

    void setMileageText(String valueOf);

    void setPlateNumber(String plate);

    void showContent();

    void setMonthOptions(List<String> monthList);

    void setTotalOwnersLabel(String ownersTotal);

    /**
     * Called when the accident status becomes NONE, together with clearing the model's
     * last-service values.
     */
    void clearFormFields();

    void showAccidentTooltip();

    void setYearOptions(List<String> inspectionYearsOptions);

    void setAccidentDetailsVisible(boolean visible);

    void setCarYearOptions(List<String> carYears);

    void setAccidentOptions(List<String> labels);

    void setRepairCostEnabled(boolean enabled);

    void showPlateGdprNotice();

    void setAccidentOptionEnabled(boolean enabled);

    void setLastServiceMileage(String valueOf);

    /**
     * Called by the presenter's hideProgress after the form data has been shown.
     */
    void refreshFieldStates();

    void hidePlateGdprNotice();

}
