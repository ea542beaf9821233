/*
 * Drives the fast-price main-data form. onRestoreState loads the stored ValuationSettings, the
 * month list and a year list based on the vehicle from a Bundle. onViewReady then fills the view's
 * pickers and copies the model into them, and onFormShown arms the state refresh. Each picker or
 * text handler writes one model property, mostly by turning a picker position back into a number
 * through the option lists, and then recomputes field states. refreshFieldStates derives
 * isFormValid from ten model checks and pushes the negated checks to the view's enable and
 * visibility setters, but only once isReady is set; validateForm returns that flag after forcing a
 * recomputation.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import android.os.Bundle;
import android.text.Editable;

import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.fastprice.ValuationSettings;
import com.brisavia.msi.inspection.model.appointment.AppointmentStatus;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.model.UserRole;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.BooleanUtils;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.PickerData;
import com.brisavia.msi.util.StringUtils;
import translation.TranslationStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FastPriceMainDataPresenter extends BasePresenter<FastPriceMainDataView> {
    private UserProfileService roleChecker;
    private TranslationStore resourceProvider;

    /**
     * Option lists hold numbers as strings; picker positions index into them, and
     * parseSelectedValue parses the chosen entry back to an Integer.
     */
    private List<String> carYears;
    private List<String> inspectionYears;
    private List<String> monthOptions;

    /**
     * Gate for refreshFieldStates, false after onRestoreState and true from onFormShown onward, so
     * handlers that fire while the view is being filled change the model without touching field
     * states.
     */
    private boolean isReady;

    /**
     * Null marker for an unset picker value.
     */
    private static final Integer NO_VALUE = null;

    /**
     * Replaced wholesale by onRestoreState; getModel hands out this same instance.
     */
    private ValuationSettings model = new ValuationSettings();
    /**
     * Updated only inside refreshFieldStates, and only while isReady is true.
     */
    private boolean isFormValid;

    /**
     * Null until showAccidentOptions runs. Its order matches AppointmentStatus.values(), which
     * onAccidentOptionSelected relies on to map a position to a status.
     */
    private List<String> accidentOptionLabels;

    /**
     * All three option lists start empty, so until onRestoreState runs, any picker position yields
     * null.
     */
    public FastPriceMainDataPresenter(UserProfileService roleChecker, TranslationStore resourceProvider) {
        this.roleChecker = roleChecker;
        this.resourceProvider = resourceProvider;

        inspectionYears = new ArrayList<>();
        carYears = new ArrayList<>();
        monthOptions = new ArrayList<>();
    }

    private boolean hasInspectionMonth() {
        return model.getUpperBound() != null;
    }

    private boolean hasLastServiceMonth() {
        return model.getCutoff() != null;
    }

    private boolean hasLastServiceYear() {
        return model.getOffset() != null;
    }

    /**
     * True when no accident status is chosen, when the chosen status is NONE, or when minAverage
     * is set; for example, status NONE with minAverage null still gives true.
     */
    private boolean isInspectionMonthEnabled() {
        return !hasAccidentOption()
                || isAccidentNone()
                || model.getMinAverage() != null;
    }

    /**
     * Same three-way rule as the inspection-month check, using maxAverage.
     */
    private boolean isInspectionYearEnabled() {
        return !hasAccidentOption()
                || isAccidentNone()
                || model.getMaxAverage() != null;
    }

    /**
     * Same three-way rule, using spread.
     */
    private boolean isRepairCostEnabled() {
        return !hasAccidentOption()
                || isAccidentNone()
                || model.getSpread() != null;
    }

    private boolean hasMileage() {
        return model.getTotal() != null;
    }

    private boolean hasAccidentOption() {
        return model.getAppointmentStatus() != null;
    }

    /**
     * Null-safe: an unset status counts as not NONE.
     */
    private boolean isAccidentNone() {
        return hasAccidentOption() && model.getAppointmentStatus() == AppointmentStatus.NONE;
    }

    /**
     * Builds the labels from each status key in enum order and keeps them for bindModel's index
     * lookup.
     */
    private void showAccidentOptions() {
        AppointmentStatus[] statuses = AppointmentStatus.values();

        accidentOptionLabels = new ArrayList<>(statuses.length);

        for (AppointmentStatus status : statuses) {
            accidentOptionLabels.add(status.getKey());
        }

        view.setAccidentOptions(accidentOptionLabels);
    }

    private void showInspectionYears() {
        // Replaces the list each time the form data is shown; the list runs from 2011 to three
        // years after the current one, as an inspection expires in the future.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        inspectionYears = PickerData.getNumberRange(2011, currentYear + 3);
        view.setYearOptions(inspectionYears);
    }

    private void showMonths() {
        view.setMonthOptions(monthOptions);
    }

    /**
     * Order matters: bindModel reads accidentOptionLabels, which showAccidentOptions creates here.
     */
    private void showFormData() {
        showCarYears();
        showMonths();
        showInspectionYears();
        showAccidentOptions();
        hideProgress();
    }

    private void hideProgress() {
        view.refreshFieldStates();
    }

    private void showCarYears() {
        view.setCarYearOptions(carYears);
    }

    /**
     * Clears the limit property, which isPlateInvalid also reads.
     */
    private void clearInspectionYear() {
        model.setLimit(NO_VALUE);
    }

    /**
     * Clears the view's fields plus minAverage, maxAverage and spread, the values that the
     * last-service month, year and mileage handlers write.
     */
    private void clearFirstRegistration() {
        view.clearFormFields();
        model.setMinAverage(null);
        model.setMaxAverage(null);
        model.setSpread(null);
    }

    private void updateLicensePlateVisibility() {
        if (roleChecker.hasRole(UserRole.ROLE_REMARKETING_LICENSE_PLATE_GDPR)) {
            view.showPlateGdprNotice();
        } else {
            view.hidePlateGdprNotice();
        }
    }

    /**
     * Each computed check feeds both isFormValid and, negated, one view setter. For example, with
     * total stored, hasMileage is true and setMileageEnabled receives false.
     */
    private void refreshFieldStates() {
        if (isReady) {
            boolean hasFirstRegistrationYear = hasFirstRegistrationYear();
            boolean hasInspectionMonth = hasInspectionMonth();
            boolean hasAccidentOption = hasAccidentOption();
            boolean isInspectionMonthEnabled = isInspectionMonthEnabled();
            boolean isInspectionYearEnabled = isInspectionYearEnabled();
            boolean isRepairCostEnabled = isRepairCostEnabled();
            boolean isPlateValid = isPlateInvalid();
            boolean hasLastServiceMonth = hasLastServiceMonth();
            boolean hasLastServiceYear = hasLastServiceYear();
            boolean hasMileage = hasMileage();

            isFormValid = hasFirstRegistrationYear
                    && hasInspectionMonth
                    && hasAccidentOption
                    && isInspectionMonthEnabled
                    && isInspectionYearEnabled
                    && isRepairCostEnabled
                    && isPlateValid
                    && hasLastServiceMonth
                    && hasLastServiceYear
                    && hasMileage;

            view.setFirstRegistrationEnabled(!hasFirstRegistrationYear, !hasInspectionMonth);
            view.setAccidentOptionEnabled(!hasAccidentOption);
            view.setInspectionEnabled(!isInspectionMonthEnabled, !isInspectionYearEnabled);
            view.setRepairCostEnabled(!isRepairCostEnabled);
            view.setRepairCostVisible(!isPlateValid);
            view.setLastServiceEnabled(!hasLastServiceMonth, !hasLastServiceYear);
            view.setMileageEnabled(!hasMileage);
        }
    }

    /**
     * True when enabled is null or false, or when BundleUtil.isNullOrZero reports false for limit;
     * for example, enabled null gives true whatever the limit holds.
     */
    private boolean isPlateInvalid() {
        return BooleanUtils.isNotTrue(model.getEnabled()) || !BundleUtil.isNullOrZero(model.getLimit());
    }

    private boolean hasFirstRegistrationYear() {
        return model.getLowerBound() != null;
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        super.onRestoreState(bundle);

        // A missing bundle, or one without car info, is rejected as a caller error.
        if (bundle == null || !bundle.containsKey("carInfo")) {
            throw new IllegalArgumentException("You should pass car info here!");
        }

        // The model is taken from the bundle as is and replaces the default instance.
        model = bundle.getParcelable("fpMainDataModel");

        Vehicle vehicle = bundle.getParcelable("carInfo");

        monthOptions = PickerData.getMonthsUpTo(bundle.getStringArray("fpMonthList"), null);
        // The year list is derived from the vehicle's build year and serves both the
        // first-registration and last-service year pickers.
        carYears = PickerData.getYearsFrom(vehicle.getBuiltYear());
        // Resets the gate, so state refreshes wait for onFormShown after a restore.
        isReady = false;
    }

    public void onFirstRegistrationYearChanged(int position) {
        // A position at or past the list end stores null. For example, the "no value"
        // position from indexOfValue on a 2-entry list is 2 and yields null.
        Integer year = parseSelectedValue(carYears, position);
        model.setUpperBound(year);
        refreshFieldStates();
    }

    /**
     * Same position-to-value mapping as the year handler, using monthOptions; the month goes into
     * lowerBound.
     */
    void onFirstRegistrationMonthChanged(int position) {
        Integer month = parseSelectedValue(monthOptions, position);
        model.setLowerBound(month);
        refreshFieldStates();
    }

    void onInspectionYearChanged(int position) {
        Integer year = parseSelectedValue(inspectionYears, position);
        model.setOffset(year);
        refreshFieldStates();
    }

    public void onLastServiceMonthChanged(int position) {
        Integer month = parseSelectedValue(monthOptions, position);
        model.setMinAverage(month);
        refreshFieldStates();
    }

    public void onLastServiceYearChanged(int position) {
        Integer year = parseSelectedValue(carYears, position);
        model.setMaxAverage(year);
        refreshFieldStates();
    }

    public void onPreviousOwnersChanged(int position) {
        // Negative positions are ignored. Otherwise, position 0 stores 0 in sampleCount and shows
        // a total of 1.
        if (position >= 0) {

            view.setTotalOwnersLabel(formatOwnersLabel(position + 1));
            model.setSampleCount(position);
            refreshFieldStates();
        }
    }

    public void onAccidentOptionSelected(int position) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException; positions follow the
        // same enum order as accidentOptionLabels.
        AppointmentStatus status = AppointmentStatus.values()[position];
        model.setAppointmentStatus(status);

        boolean isAccidentNone = isAccidentNone();

        // Details stay visible for every status except NONE. NONE also wipes the last-service
        // values before the refresh.
        view.setAccidentDetailsVisible(!isAccidentNone);
        if (isAccidentNone) {
            clearFirstRegistration();
        }
        refreshFieldStates();
    }

    public void onAccidentTooltipClicked() {
        view.showAccidentTooltip();
        // eventTracker is an inherited field filled by members injection, so this must not run
        // before injection.
        eventTracker.trackEvent("AccidentCarTooltip");
    }

    /**
     * Fills the picker options before copying the model into the view; the reverse order would
     * leave bindModel without accidentOptionLabels.
     */
    public void onViewReady() {
        showFormData();
        bindModel(model);

        updateLicensePlateVisibility();
    }

    public void onCancel() {
        view.closeScreen();
    }

    public void onFormShown() {
        // The flag is set before the refresh; otherwise refreshFieldStates would return at once.
        isReady = true;

        view.showContent();
        refreshFieldStates();
    }

    /**
     * Returns the live model, so later handler calls keep changing what the caller holds.
     */
    public ValuationSettings getModel() {
        return model;
    }

    /**
     * For example, count 3 gives the translated text, a space and 3.
     */
    private String formatOwnersLabel(int count) {
        return String.format("%s %s", resourceProvider.readTranslation("MSI_CarDetail_TotalOwners"), count);
    }

    /**
     * Non-numeric text makes Integer.parseInt throw. An empty value stores null but skips the
     * refresh, so field states keep their previous values until another change recomputes them.
     */
    void onMileageChanged(String value) {
        model.setTotal(!StringUtils.isEmpty(value) ? Integer.parseInt(value) : null);
        if (!StringUtils.isEmpty(value)) {
            refreshFieldStates();
        }
    }

    /**
     * Same parsing and refresh rule as onMileageChanged, writing limit instead of total.
     */
    void onRepairCostChanged(String value) {
        model.setLimit(!StringUtils.isEmpty(value) ? Integer.parseInt(value) : null);
        if (!StringUtils.isEmpty(value)) {
            refreshFieldStates();
        }
    }

    /**
     * A null Editable stores an empty note; plate and internal-number edits do not refresh field
     * states.
     */
    void onPlateChanged(Editable editable) {
        model.setNote(editable != null ? editable.toString() : "");
    }

    void onInteriorConditionChanged(FastPriceLevel level) {
        model.setRangeMethod(level);
    }

    /**
     * Forces the ready flag and a fresh computation, so the result reflects the current model even
     * if onFormShown was never called.
     */
    public boolean validateForm() {
        onFormShown();
        return isFormValid;
    }

    void onExteriorConditionChanged(FastPriceLevel level) {
        model.setSummaryMethod(level);
    }

    public void onInspectionMonthChanged(int position) {
        Integer month = parseSelectedValue(monthOptions, position);
        model.setCutoff(month);
        refreshFieldStates();
    }

    /**
     * Same parsing and refresh rule as onMileageChanged, writing spread.
     */
    public void onLastServiceMileageChanged(String value) {
        model.setSpread(!StringUtils.isEmpty(value) ? Integer.parseInt(value) : null);
        if (!StringUtils.isEmpty(value)) {
            refreshFieldStates();
        }
    }

    void onTechnicalConditionChanged(FastPriceLevel level) {
        model.setCalcMethod(level);
    }

    /**
     * Unchecking clears limit, empties the mileage text and hides the repair cost, all without
     * recomputing field states.
     */
    void onAccidentCarChanged(boolean isChecked) {
        view.setAccidentCarSwitchEnabled(isChecked);
        model.setEnabled(isChecked);

        if (!isChecked) {
            clearInspectionYear();
            view.setMileageText("");
            view.setRepairCostVisible(false);
        }
    }

    void onInternalNumberChanged(Editable editable) {
        model.setLabel(editable != null ? editable.toString() : "");
    }

    /**
     * A negative position reaches options.get and throws; the 0 fallback only applies to positions
     * at or past the end.
     */
    private int parseSelectedIndex(List<String> options, int position) {
        return position < options.size() ? Integer.parseInt(options.get(position)) : 0;
    }

    /**
     * For example, with 12 month options, position 11 parses the last entry and position 12
     * returns NO_VALUE.
     */
    private Integer parseSelectedValue(List<String> options, int position) {
        return position < options.size() ? Integer.valueOf(parseSelectedIndex(options, position)) : NO_VALUE;
    }

    // A missing value maps to the position just past the options
    private Integer indexOfValue(Integer value, List options) {
        // A value that is not in the list yields -1 from indexOf.
        return value != null ? options.indexOf(value.toString()) : options.size();
    }

    /**
     * Needs showFormData to have run first. Unset values become an empty string, the no-value
     * position or AVERAGE.
     */
    public void bindModel(ValuationSettings model) {
        view.setFirstRegistrationMonthIndex(indexOfValue(model.getLowerBound(), monthOptions));
        view.setFirstRegistrationYearIndex(indexOfValue(model.getUpperBound(), carYears));

        // The view gets the stored zero-based count, while the label shows one more, matching
        // onPreviousOwnersChanged.
        int ownersCount = model.getSampleCount();

        view.setOwnersCount(ownersCount);
        view.setTotalOwnersLabel(formatOwnersLabel(ownersCount + 1));

        AppointmentStatus appointmentStatus = model.getAppointmentStatus();
        // A status whose key is missing from the labels yields -1; an unset status selects the
        // position after the last label.
        view.setAccidentOptionIndex(appointmentStatus != null
                ? accidentOptionLabels.indexOf(appointmentStatus.getKey())
                : accidentOptionLabels.size());

        view.setLastServiceMonthIndex(indexOfValue(model.getMinAverage(), monthOptions));

        view.setLastServiceYearIndex(indexOfValue(model.getMaxAverage(), carYears));

        Integer lastServiceMileage = model.getSpread();
        view.setLastServiceMileage(lastServiceMileage != null ? lastServiceMileage.toString() : "");

        view.setInspectionMonthIndex(indexOfValue(model.getCutoff(), monthOptions));
        view.setInspectionYearIndex(indexOfValue(model.getOffset(), inspectionYears));

        Boolean isAccidentCar = model.getEnabled();
        // A null flag shows as unchecked.
        view.setAccidentCarChecked(isAccidentCar != null && isAccidentCar);

        Integer mileage = model.getLimit();
        view.setMileageText(mileage != null ? mileage.toString() : "");

        Integer repairCost = model.getTotal();
        view.setRepairCost(repairCost != null ? repairCost.toString() : "");

        view.setPlateNumber(model.getNote() != null ? model.getNote() : "");

        view.setInternalNumber(model.getLabel() != null ? model.getLabel() : "");

        FastPriceLevel technicalCondition = model.getCalcMethod();
        // Unset conditions are displayed as AVERAGE, without writing that default into the model.
        view.setTechnicalCondition(technicalCondition == null ? FastPriceLevel.AVERAGE : technicalCondition);

        FastPriceLevel interiorCondition = model.getRangeMethod();
        view.setInteriorCondition(interiorCondition == null ? FastPriceLevel.AVERAGE : interiorCondition);

        FastPriceLevel exteriorCondition = model.getSummaryMethod();
        view.setExteriorCondition(exteriorCondition == null ? FastPriceLevel.AVERAGE : exteriorCondition);
    }
}
