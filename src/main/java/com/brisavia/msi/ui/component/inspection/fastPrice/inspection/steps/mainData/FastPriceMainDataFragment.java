/*
 * Runs the main data step of a fast price inspection as an Android fragment. It shows the form
 * (plate, internal number, mileage, dates, service appointment, accident car, repair cost, owners
 * and three condition ratings), forwards edits to the presenter, and receives values, option
 * lists, visibility and error flags back through the view interface. Spinner and text listeners
 * all funnel into onFieldChanged, which picks the presenter call by view id. The presenter is
 * attached in initViews, listeners are installed by refreshFieldStates, and onStart and onStop
 * call onViewReady and onCancel. Error setters scroll to the first invalid field until showContent
 * resets the guard, and layout listeners keep the keyboard spacer and expanded rows in view.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.fastprice.FastPriceLevel;
import com.brisavia.msi.fastprice.ValuationSettings;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.adapter.TranslatedStringAdapter;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomFrameLayout;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSectionTitleLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.customConditionView.CustomConditionView;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.util.ViewUtils;

import java.util.List;

public class FastPriceMainDataFragment extends BaseFragment implements FastPriceMainDataView, ViewTreeObserver.OnGlobalLayoutListener, View.OnLayoutChangeListener {

    /**
     * Supplies absolute top offsets of views, which scrollToError subtracts to find a scroll
     * position inside the scroll view.
     */
    ViewUtils layoutHelper;

    /**
     * Receives every field change and drives the view back; it is handed to the base class and
     * attached in initViews, so dependency injection must have filled it first.
     */
    FastPriceMainDataPresenter presenter;

    CustomLinearLayout containerServiceAppointment;

    CustomFrameLayout flMileage;

    RelativeLayout rlPlateLayout;

    ConstraintLayout rlPlateTitleLayout;

    CoordinatorLayout coordinatorLayout;

    CustomConditionView technicalCondition;

    CustomConditionView exteriorCondition;

    CustomConditionView interiorCondition;

    CustomRelativeLayout rlAccidentCarTitle;

    CustomRelativeLayout rlRepairCost;

    CustomRelativeLayout rlLastServiceMileage;

    CustomSignEditText editRepairCost;

    CustomSignEditText editMileage;

    CustomSignEditText editLastServiceMileage;

    CustomEditText editPlate;

    CustomEditText editInternalNumber;

    CustomAppCompatSpinner spMonthFirstRegistration;

    CustomTextView txtFirstRegistrationTitle;

    CustomAppCompatSpinner spMonthInspectionExpiry;

    CustomAppCompatSpinner spMonthLastServiceDate;

    CustomAppCompatSpinner spYearFirstRegistration;

    CustomAppCompatSpinner spYearInspectionExpiry;

    CustomAppCompatSpinner spYearLastServiceDate;

    CustomTextView txtInspectionExpirationTitle;

    CustomUpDownView customUpDownOwners;

    CustomLinearLayout llLastServiceDate;

    CustomLinearLayout llFirstRegistration;

    CustomLinearLayout llInspectionExpiry;

    ScrollView svFastPriceMainData;

    SwitchCompat switchAccidentCar;

    CustomAppCompatSpinner spServiceAppointment;

    View vSpace;

    CustomSectionTitleLayout viewTechnicalConditions;

    CustomSectionTitleLayout viewInteriorConditions;

    CustomSectionTitleLayout viewExteriorConditions;

    CustomSectionTitleLayout viewServiceAppointments;

    CustomSectionTitleLayout viewPreviousOwners;

    ImageView ivAccidentTooltip;

    /**
     * Set by the first error scroll and cleared only in showContent, so a validation pass that
     * flags several fields scrolls once, to the first one reported.
     */
    private boolean scrollGuard;
    /**
     * Last keyboard visibility seen by onGlobalLayout, so the spacer is toggled only when that
     * state flips.
     */
    private boolean spaceVisible;
    /**
     * Built by addAllCapsFilter and shared by the internal number and plate fields; it stays null
     * until refreshFieldStates has run.
     */
    private InputFilter[] allCapsFilters;

    @Override
    protected void injectDependencies() {
        // Without an activity there is no application to inject from, and the injected fields stay
        // unset.
        if (getActivity() == null) {
            return;
        }
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * Builds a copy of the internal number field's current filters with AllCaps appended at the
     * end, for example one existing filter yields an array of two, so the existing filters keep
     * working.
     */
    private void addAllCapsFilter() {
        InputFilter[] filters = editInternalNumber.getFilters();
        allCapsFilters = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, allCapsFilters, 0, filters.length);
        allCapsFilters[filters.length] = new InputFilter.AllCaps();
    }

    @Override
    protected void initViews() {
        // The base class keeps its own presenter reference; it is set before attachView so both
        // point at the same injected instance.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fast_price_main_data;
    }

    /**
     * Binds the title and body text keys of each section's tooltip to the fragment manager that
     * shows it, then reveals the accident tooltip icon, whose clicks arrive through onViewClicked.
     */
    private void setupTooltips() {
        FragmentManager fragmentManager = getFragmentManager();
        viewTechnicalConditions.bindTooltip("MSI_FastPrice_TooltipTechnical_Title", "MSI_FastPrice_TooltipTechnical_Body", fragmentManager);
        viewInteriorConditions.bindTooltip("MSI_FastPrice_TooltipInterior_Title", "MSI_FastPrice_TooltipInterior_Body", fragmentManager);
        viewExteriorConditions.bindTooltip("MSI_FastPrice_TooltipExterior_Title", "MSI_FastPrice_TooltipExterior_Body", fragmentManager);
        viewServiceAppointments.bindTooltip("MSI_FastPrice_ServiceAppointments_Tooltip_Title", "MSI_FastPrice_ServiceAppointments_Tooltip_Body", fragmentManager);
        viewPreviousOwners.bindTooltip("MSI_FastPrice_PreviousOwners_Tooltip_Title", "MSI_FastPrice_PreviousOwners_Tooltip_Body", fragmentManager);
        ivAccidentTooltip.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches a change to the presenter by the id of the view that fired it. Text fields pass
     * their current text and spinners their selected position. An id not listed here is ignored.
     */
    private void onFieldChanged(int viewId) {
        switch (viewId) {
            case R.id.edit_plate:
                presenter.onPlateChanged(editPlate.getText());
                break;
            case R.id.edit_internal_number:
                presenter.onInternalNumberChanged(editInternalNumber.getText());
                break;
            case R.id.edit_mileage:
                presenter.onMileageChanged(editMileage.getText().toString());
                break;
            case R.id.edit_repair_cost:
                presenter.onRepairCostChanged(editRepairCost.getText().toString());
                break;
            case R.id.edit_last_service_mileage:
                presenter.onLastServiceMileageChanged(editLastServiceMileage.getText().toString());
                break;
            case R.id.sp_month_first_registration:
                presenter.onFirstRegistrationMonthChanged(spMonthFirstRegistration.getSelectedItemPosition());
                break;
            case R.id.sp_month_inspection_expiry:
                presenter.onInspectionMonthChanged(spMonthInspectionExpiry.getSelectedItemPosition());
                break;
            case R.id.sp_month_last_service:
                presenter.onLastServiceMonthChanged(spMonthLastServiceDate.getSelectedItemPosition());
                break;
            case R.id.sp_service_appointment:
                presenter.onAccidentOptionSelected(spServiceAppointment.getSelectedItemPosition());
                break;
            case R.id.sp_year_first_registration:
                presenter.onFirstRegistrationYearChanged(spYearFirstRegistration.getSelectedItemPosition());
                break;
            case R.id.sp_year_inspection_expiry:
                presenter.onInspectionYearChanged(spYearInspectionExpiry.getSelectedItemPosition());
                break;
            case R.id.sp_year_last_service:
                presenter.onLastServiceYearChanged(spYearLastServiceDate.getSelectedItemPosition());
                break;
        }
    }

    @Override
    public void clearFormFields() {
        // Selecting the position equal to the adapter count is the placeholder position used
        // across this fragment; the spinner listener does not forward it, so resetting does not
        // report a change back.
        spMonthLastServiceDate.setSelection(spMonthLastServiceDate.getAdapter().getCount());
        spYearLastServiceDate.setSelection(spYearLastServiceDate.getAdapter().getCount());
        editLastServiceMileage.clear();
    }

    @Override
    public void showAccidentTooltip() {
        GeneralDialog.newInstanceWithoutNegative(
                "MSI_FastPrice_AccidentCar_Tooltip_Title",
                "MSI_FastPrice_AccidentCar_Tooltip_Body",
                "MSI_FastPrice_Tooltip_Ok"
        ).show(getFragmentManager());
    }

    @Override
    public void closeScreen() {
        // Detaches every spinner from its adapter, including the adapters shared between spinners.
        spMonthFirstRegistration.setAdapter(null);
        spYearFirstRegistration.setAdapter(null);
        spServiceAppointment.setAdapter(null);
        spMonthLastServiceDate.setAdapter(null);
        spYearLastServiceDate.setAdapter(null);
        spMonthInspectionExpiry.setAdapter(null);
        spYearInspectionExpiry.setAdapter(null);
    }

    @Override
    public void setTechnicalCondition(FastPriceLevel level) {
        technicalCondition.setSelectedCondition(level);
    }

    @Override
    public void setExteriorCondition(FastPriceLevel level) {
        exteriorCondition.setSelectedCondition(level);
    }

    @Override
    public void setInteriorCondition(FastPriceLevel level) {
        interiorCondition.setSelectedCondition(level);
    }

    @Override
    public FastPriceInspectionModel getModel() {
        return presenter.getModel();
    }

    @Override
    public void setOwnersCount(Integer owners) {
        customUpDownOwners.setValue(owners);
    }

    @Override
    public boolean isMandatory() {
        // Form validity is decided by the presenter's validateForm, which may in turn call the
        // error setters below.
        return presenter.validateForm();
    }

    @Override
    public void setPlateNumber(String value) {
        editPlate.setText(value);
    }

    @Override
    public void hidePlateGdprNotice() {
        // Hides both the plate row and its title row.
        rlPlateLayout.setVisibility(View.GONE);
        rlPlateTitleLayout.setVisibility(View.GONE);
    }

    @Override
    public void setMileageText(String value) {
        // Empty or null input clears the repair cost field instead of writing an empty string into
        // it.
        if (StringUtils.isNullOrEmpty(value)) {
            editRepairCost.clear();
        } else {
            editRepairCost.setText(value);
        }
    }

    @Override
    public void setInternalNumber(String value) {
        editInternalNumber.setText(value);
    }

    @Override
    public void setMonthOptions(List<String> months) {
        // One adapter is shared by all three month spinners, with a month placeholder text for the
        // unselected state.
        TranslatedStringAdapter adapter = createAdapter(months, "MSI_Global_MM");
        spMonthFirstRegistration.setAdapter(adapter);
        spMonthInspectionExpiry.setAdapter(adapter);
        spMonthLastServiceDate.setAdapter(adapter);

        // Index months.size() is one past the last real month, for example 12 with twelve months,
        // which the spinner listener never forwards; only first registration and inspection expiry
        // are reset this way.
        int index = months.size();
        setFirstRegistrationMonthIndex(index);
        setInspectionMonthIndex(index);
    }

    @Override
    public void setYearOptions(List<String> years) {
        // These year options feed only the inspection expiry spinner; setCarYearOptions serves
        // first registration and last service.
        TranslatedStringAdapter adapter = createAdapter(years, "MSI_Global_YYYY");
        spYearInspectionExpiry.setAdapter(adapter);
        int index = years.size();
        setInspectionYearIndex(index);
    }

    @Override
    public void setAccidentOptions(List<String> accidentOptions) {
        TranslatedStringAdapter adapter = createAdapter(accidentOptions, "MSI_Global_Please_Select");
        spServiceAppointment.setAdapter(adapter);
        // Starts on the placeholder position one past the last option, which is not reported to
        // the presenter.
        spServiceAppointment.setSelection(accidentOptions.size(), true);
    }

    @Override
    public void setCarYearOptions(List<String> years) {
        // One adapter is shared by the first registration and last service year spinners, but only
        // the first registration year is reset to the placeholder.
        TranslatedStringAdapter adapter = createAdapter(years, "MSI_Global_YYYY");
        spYearFirstRegistration.setAdapter(adapter);
        spYearLastServiceDate.setAdapter(adapter);
        int index = years.size();
        setFirstRegistrationYearIndex(index);
    }

    @Override
    public void setFirstRegistrationEnabled(boolean first, boolean second) {
        // The first flag marks the month spinner and the second the year spinner; the group shows
        // an error if either is set, and only then is a scroll to its title attempted.
        boolean errorOnGroup = first || second;
        llFirstRegistration.setError(errorOnGroup);
        spMonthFirstRegistration.setError(first);
        spYearFirstRegistration.setError(second);
        scrollToError(errorOnGroup, txtFirstRegistrationTitle);
    }

    @Override
    public void setLastServiceEnabled(boolean first, boolean second) {
        boolean errorOnGroup = first || second;
        // Applies the error flags to the inspection expiry group and scrolls to its title.
        llInspectionExpiry.setError(errorOnGroup);
        spMonthInspectionExpiry.setError(first);
        spYearInspectionExpiry.setError(second);
        scrollToError(errorOnGroup, txtInspectionExpirationTitle);
    }

    @Override
    public void setInspectionEnabled(boolean first, boolean second) {
        boolean errorOnGroup = first || second;
        // Applies the error flags to the last service date group and scrolls to that group itself.
        llLastServiceDate.setError(errorOnGroup);
        spMonthLastServiceDate.setError(first);
        spYearLastServiceDate.setError(second);
        scrollToError(errorOnGroup, llLastServiceDate);
    }

    @Override
    public void setFirstRegistrationYearIndex(int index) {
        spYearFirstRegistration.setSelection(index, true);
    }

    @Override
    public void setAccidentOptionEnabled(boolean state) {
        // Marks the service appointment container and spinner, scrolling to the section title on
        // error.
        containerServiceAppointment.setError(state);
        spServiceAppointment.setError(state);
        scrollToError(state, viewServiceAppointments);
    }

    @Override
    public void setAccidentDetailsVisible(boolean state) {
        // Shows or hides the last service date and last service mileage rows together, then asks
        // the inspection expiry group to lay out again.
        int flag = state ? View.VISIBLE : View.GONE;
        llLastServiceDate.setVisibility(flag);
        rlLastServiceMileage.setVisibility(flag);
        llInspectionExpiry.requestLayout();
    }

    @Override
    public void setMileageEnabled(boolean hasError) {
        // Error state goes to both the mileage frame and its field, scrolling to the frame on
        // error.
        flMileage.setError(hasError);
        editMileage.setError(hasError);
        scrollToError(hasError, flMileage);
    }

    @Override
    public void setRepairCostEnabled(boolean hasError) {
        // Applies the error state to the last service mileage row and field.
        rlLastServiceMileage.setError(hasError);
        editLastServiceMileage.setError(hasError);
        scrollToError(hasError, rlLastServiceMileage);
    }

    @Override
    public void setRepairCostVisible(boolean isAccidentOptionSelected) {
        // Uses the flag as an error state on the repair cost row and field, scrolling to the
        // accident car title.
        rlRepairCost.setError(isAccidentOptionSelected);
        editRepairCost.setError(isAccidentOptionSelected);
        scrollToError(isAccidentOptionSelected, rlAccidentCarTitle);
    }

    @Override
    public void setFirstRegistrationMonthIndex(int index) {
        spMonthFirstRegistration.setSelection(index, true);
    }

    @Override
    public void setLastServiceMonthIndex(int index) {
        spMonthLastServiceDate.setSelection(index, true);
    }

    @Override
    public void setLastServiceYearIndex(int index) {
        spYearLastServiceDate.setSelection(index, true);
    }

    @Override
    public void setAccidentOptionIndex(int index) {
        spServiceAppointment.setSelection(index, true);
    }

    @Override
    public void setInspectionMonthIndex(int index) {
        spMonthInspectionExpiry.setSelection(index, true);
    }

    @Override
    public void setInspectionYearIndex(int index) {
        spYearInspectionExpiry.setSelection(index, true);
    }

    @Override
    public void setAccidentCarChecked(boolean state) {
        // Only moves the switch; the presenter hears of user taps through
        // onAccidentCarSwitchClicked.
        switchAccidentCar.setChecked(state);
    }

    @Override
    public void setAccidentCarSwitchEnabled(boolean state) {
        // The repair cost row is shown only while the switch is on; its text is cleared when hidden
        rlRepairCost.setVisibility(state ? View.VISIBLE : View.GONE);
        if (!state) {
            editRepairCost.getText().clear();
        }
    }

    /**
     * Meant to run once per view. Text watchers and the layout change listeners are added, not
     * replaced, so a second call would report every edit twice.
     */
    @Override
    public void refreshFieldStates() {
        // Spinners get a single listener each, replacing any earlier one.
        addSpinnerListener(spMonthFirstRegistration);
        addSpinnerListener(spYearFirstRegistration);
        addSpinnerListener(spMonthLastServiceDate);
        addSpinnerListener(spYearLastServiceDate);
        addSpinnerListener(spServiceAppointment);
        addSpinnerListener(spMonthInspectionExpiry);
        addSpinnerListener(spYearInspectionExpiry);

        // A click on the owners counter sends its current value to the presenter.
        customUpDownOwners.setOnClickListener(v -> presenter.onPreviousOwnersChanged(customUpDownOwners.getValue()));

        addSignTextWatcher(editLastServiceMileage);
        // Each sign field is capped with the same setMaxDigits(6, 2) arguments after its watcher
        // is attached.
        editLastServiceMileage.setMaxDigits(6, 2);

        addSignTextWatcher(editRepairCost);
        editRepairCost.setMaxDigits(6, 2);

        addSignTextWatcher(editMileage);
        editMileage.setMaxDigits(6, 2);

        // The filter array is built here from the internal number field's filters and reused later
        // for the plate field in showPlateGdprNotice, so that call must come after this one.
        addAllCapsFilter();
        editInternalNumber.setFilters(allCapsFilters);

        addTextWatcher(editInternalNumber);

        technicalCondition.setOnConditionSelectedListener(level ->
                presenter.onTechnicalConditionChanged(level));
        interiorCondition.setOnConditionSelectedListener(level ->
                presenter.onInteriorConditionChanged(level));
        exteriorCondition.setOnConditionSelectedListener(level ->
                presenter.onExteriorConditionChanged(level));

        // Removing before adding keeps the observer from holding this fragment twice.
        coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Both rows can appear or grow while the form is scrolled; onLayoutChange then scrolls to
        // keep them in view.
        rlLastServiceMileage.addOnLayoutChangeListener(this);
        rlRepairCost.addOnLayoutChangeListener(this);

        setupTooltips();
    }

    /**
     * The noSelection text is the translated placeholder shown while the spinner is on its
     * unselected position.
     */
    private TranslatedStringAdapter createAdapter(List<String> list, String noSelection) {
        return new TranslatedStringAdapter(getActivity(), list, noSelection);
    }

    private void scrollToError(boolean hasError, View view) {
        // Does nothing when there is no error or an earlier error already scrolled since the last
        // showContent.
        if (!hasError || scrollGuard) {
            return;
        }
        scrollGuard = true;
        // Target is the view's top relative to the scroll view, less a snackbar height margin; for
        // example a view at 900 px, scroll view at 100 px and a 48 px margin give 752.
        int defaultMarginSize = getResources().getDimensionPixelSize(R.dimen.snackbar_default_height);
        int targetScroll = layoutHelper.getViewTopOffset(view)
                - layoutHelper.getViewTopOffset(svFastPriceMainData)
                - defaultMarginSize;

        svFastPriceMainData.smoothScrollTo(0, targetScroll);
    }

    @Override
    public void showContent() {
        // Re-arms the error scroll so the next validation can scroll to its first error again.
        scrollGuard = false;
    }

    private void addSignTextWatcher(CustomSignEditText editText) {
        // Sign fields take the watcher through setExternalWatcher; only afterTextChanged reports,
        // using the field's id so onFieldChanged can route it.
        editText.setExternalWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                onFieldChanged(editText.getId());
            }
        });
    }

    private void addTextWatcher(CustomEditText editText) {
        // Plain text fields add a standard watcher, so each call adds one more listener to the
        // field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                onFieldChanged(editText.getId());
            }
        });
    }

    private void addSpinnerListener(Spinner spinner) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                // Positions at or past the count are the placeholder and are not reported; for
                // example with twelve months, position 12 is skipped.
                if (index < adapterView.getCount()) {
                    onFieldChanged(adapterView.getId());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    @Override
    public void showPlateGdprNotice() {
        // The plate field only starts reporting edits and forcing capitals here, using the filter
        // array built in refreshFieldStates.
        addTextWatcher(editPlate);
        editPlate.setFilters(allCapsFilters);
    }

    @Override
    public void setRepairCost(String repairCost) {
        // Writes the given value into the mileage field.
        editMileage.setText(repairCost);
    }

    @Override
    public void setLastServiceMileage(String lastServiceMileage) {
        // The digit cap is applied again before the text is set.
        editLastServiceMileage.setMaxDigits(6, 2);
        editLastServiceMileage.setText(lastServiceMileage);
    }

    @Override
    public void onGlobalLayout() {
        // The view may already be gone when a layout pass arrives late.
        if (coordinatorLayout == null) return;
        boolean keyboardVisible = KeyboardUtil.isKeyboardVisible(coordinatorLayout);
        // Acts only on a change of keyboard visibility, so repeated layout passes do not toggle
        // the spacer again.
        if (keyboardVisible == spaceVisible) return;
        spaceVisible = keyboardVisible;

        if (spaceVisible) {
            // The spacer is shown while the keyboard is up and hidden otherwise.
            vSpace.setVisibility(View.VISIBLE);
        } else {
            vSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTotalOwnersLabel(String totalPreviousOwnersLabel) {
        customUpDownOwners.setMoreInfo(totalPreviousOwnersLabel);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // At the top the form stays at the top; otherwise it scrolls by the row's height when the
        // row's bottom reaches or passes the visible bottom. For example visible height 800 and
        // scroll 400 give a bottom of 1200; a row at 1100 with height 200 ends at 1300, so the
        // form scrolls to 600.
        int currentScroll = svFastPriceMainData.getScrollY();
        if (currentScroll == 0) {
            svFastPriceMainData.smoothScrollTo(0, 0);
            return;
        }
        int visibleHeight = svFastPriceMainData.getHeight();
        int viewHeight = view.getHeight();

        if (visibleHeight + currentScroll <= top + viewHeight) {
            svFastPriceMainData.smoothScrollTo(0, currentScroll + viewHeight);
        }
    }

    /**
     * The presenter's start and stop follow the fragment's visible lifecycle (BaseFragment runs
     * them); the form is then filled in and, on stop, its spinners released.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Lets the presenter fill the form once the fragment is started.
        presenter.onViewReady();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the presenter the step stopped being visible.
        presenter.onCancel();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the global layout listener added in refreshFieldStates, if the layout was
        // bound.
        if (coordinatorLayout != null) {
            coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void finish() {
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    public static FastPriceMainDataFragment newInstance(Vehicle vehicle, ValuationSettings valuationSettings, String[] months) {
        // Stores the vehicle, valuation settings and month names under fixed argument keys in the
        // fragment's bundle.
        FastPriceMainDataFragment fragment = new FastPriceMainDataFragment();
        Bundle args = new Bundle();
        args.putParcelable("carInfo", vehicle);
        args.putParcelable("fpMainDataModel", valuationSettings);
        args.putStringArray("fpMonthList", months);
        fragment.setArguments(args);
        return fragment;
    }

    public void onViewClicked(View view) {
        // Only the accident tooltip icon is handled; clicks from other views are ignored.
        if (view.getId() == R.id.iv_accident_tooltip) {
            presenter.onAccidentTooltipClicked();
        }
    }

    public void onAccidentCarSwitchClicked(CompoundButton buttonView, boolean isChecked) {
        // Forwards the switch's new state; the presenter decides whether to show the repair cost
        // row through setAccidentCarSwitchEnabled.
        presenter.onAccidentCarChanged(isChecked);
    }
}
