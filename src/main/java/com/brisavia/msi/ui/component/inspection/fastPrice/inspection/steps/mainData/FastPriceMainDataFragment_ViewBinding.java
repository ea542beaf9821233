/*
 * Binds a FastPriceMainDataFragment to its inflated layout. The constructor looks up each required
 * view by id under the source view, casts it to its declared type and stores it in the matching
 * fragment field. It also attaches listeners that forward the tooltip click and the accident
 * switch's checked changes to the fragment. unbind reverses this by nulling every field and
 * detaching both listeners. The binding is single-use: after unbind the target reference is gone,
 * and a second unbind throws.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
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

public class FastPriceMainDataFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private FastPriceMainDataFragment target;

  /**
   * Kept so unbind can remove the click listener after it has already nulled the fragment's own
   * field for this view.
   */
  private View ivAccidentTooltipView;

  /**
   * Kept for the same reason as the tooltip view, so unbind can detach the checked-change
   * listener.
   */
  private View switchAccidentCarView;

  /**
   * Must run after the layout under source is inflated. An id that is absent, or that resolves to
   * a view of another type, makes the lookup throw and aborts the constructor, leaving the fields
   * assigned so far in place.
   */
  public FastPriceMainDataFragment_ViewBinding(final FastPriceMainDataFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and is used only in the exception message when the lookup
    // fails.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.svFastPriceMainData = Utils.findRequiredViewAsType(source, R.id.sv_fast_price_main_data, "field 'svFastPriceMainData'", ScrollView.class);
    target.txtFirstRegistrationTitle = Utils.findRequiredViewAsType(source, R.id.txt_first_registration_title, "field 'txtFirstRegistrationTitle'", CustomTextView.class);
    target.llFirstRegistration = Utils.findRequiredViewAsType(source, R.id.ll_first_registration, "field 'llFirstRegistration'", CustomLinearLayout.class);
    target.spMonthFirstRegistration = Utils.findRequiredViewAsType(source, R.id.sp_month_first_registration, "field 'spMonthFirstRegistration'", CustomAppCompatSpinner.class);
    target.spYearFirstRegistration = Utils.findRequiredViewAsType(source, R.id.sp_year_first_registration, "field 'spYearFirstRegistration'", CustomAppCompatSpinner.class);
    target.customUpDownOwners = Utils.findRequiredViewAsType(source, R.id.custom_previous_owners, "field 'customUpDownOwners'", CustomUpDownView.class);
    target.containerServiceAppointment = Utils.findRequiredViewAsType(source, R.id.ll_container_service_appointment, "field 'containerServiceAppointment'", CustomLinearLayout.class);
    target.spServiceAppointment = Utils.findRequiredViewAsType(source, R.id.sp_service_appointment, "field 'spServiceAppointment'", CustomAppCompatSpinner.class);
    target.llLastServiceDate = Utils.findRequiredViewAsType(source, R.id.ll_container_last_service_date, "field 'llLastServiceDate'", CustomLinearLayout.class);
    target.spMonthLastServiceDate = Utils.findRequiredViewAsType(source, R.id.sp_month_last_service, "field 'spMonthLastServiceDate'", CustomAppCompatSpinner.class);
    target.spYearLastServiceDate = Utils.findRequiredViewAsType(source, R.id.sp_year_last_service, "field 'spYearLastServiceDate'", CustomAppCompatSpinner.class);
    target.editLastServiceMileage = Utils.findRequiredViewAsType(source, R.id.edit_last_service_mileage, "field 'editLastServiceMileage'", CustomSignEditText.class);
    target.rlLastServiceMileage = Utils.findRequiredViewAsType(source, R.id.rl_last_service_mileage, "field 'rlLastServiceMileage'", CustomRelativeLayout.class);
    target.txtInspectionExpirationTitle = Utils.findRequiredViewAsType(source, R.id.txt_inspection_expiration_title, "field 'txtInspectionExpirationTitle'", CustomTextView.class);
    target.llInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.ll_inspection_expiry, "field 'llInspectionExpiry'", CustomLinearLayout.class);
    target.spMonthInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.sp_month_inspection_expiry, "field 'spMonthInspectionExpiry'", CustomAppCompatSpinner.class);
    target.spYearInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.sp_year_inspection_expiry, "field 'spYearInspectionExpiry'", CustomAppCompatSpinner.class);
    target.rlAccidentCarTitle = Utils.findRequiredViewAsType(source, R.id.rl_accident_car_title, "field 'rlAccidentCarTitle'", CustomRelativeLayout.class);
    // Looked up as a plain View first because the same view serves both as the typed field and as
    // the host of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_accident_tooltip, "field 'ivAccidentTooltip' and method 'onViewClicked'");
    target.ivAccidentTooltip = Utils.castView(view, R.id.iv_accident_tooltip, "field 'ivAccidentTooltip'", ImageView.class);
    ivAccidentTooltipView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view to the fragment's onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // The view must be a CompoundButton for the listener cast that follows; SwitchCompat is one.
    view = Utils.findRequiredView(source, R.id.switch_accident_car, "field 'switchAccidentCar' and method 'onAccidentCarSwitchClicked'");
    target.switchAccidentCar = Utils.castView(view, R.id.switch_accident_car, "field 'switchAccidentCar'", SwitchCompat.class);
    switchAccidentCarView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every checked-state change, including changes made in code through setChecked,
        // and passes the new state as p1.
        target.onAccidentCarSwitchClicked(p0, p1);
      }
    });
    target.rlRepairCost = Utils.findRequiredViewAsType(source, R.id.rl_repair_cost, "field 'rlRepairCost'", CustomRelativeLayout.class);
    target.editRepairCost = Utils.findRequiredViewAsType(source, R.id.edit_repair_cost, "field 'editRepairCost'", CustomSignEditText.class);
    target.flMileage = Utils.findRequiredViewAsType(source, R.id.fl_mileage, "field 'flMileage'", CustomFrameLayout.class);
    target.editMileage = Utils.findRequiredViewAsType(source, R.id.edit_mileage, "field 'editMileage'", CustomSignEditText.class);
    // The three condition views share one type and are told apart only by their ids.
    target.technicalCondition = Utils.findRequiredViewAsType(source, R.id.technical_condition, "field 'technicalCondition'", CustomConditionView.class);
    target.interiorCondition = Utils.findRequiredViewAsType(source, R.id.interior_condition, "field 'interiorCondition'", CustomConditionView.class);
    target.exteriorCondition = Utils.findRequiredViewAsType(source, R.id.exterior_condition, "field 'exteriorCondition'", CustomConditionView.class);
    target.editPlate = Utils.findRequiredViewAsType(source, R.id.edit_plate, "field 'editPlate'", CustomEditText.class);
    target.rlPlateTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_plate_title_layout, "field 'rlPlateTitleLayout'", ConstraintLayout.class);
    target.rlPlateLayout = Utils.findRequiredViewAsType(source, R.id.rl_plate, "field 'rlPlateLayout'", RelativeLayout.class);
    target.editInternalNumber = Utils.findRequiredViewAsType(source, R.id.edit_internal_number, "field 'editInternalNumber'", CustomEditText.class);
    // Bound as a plain View, so the only check is that the id exists.
    target.vSpace = Utils.findRequiredView(source, R.id.view_space, "field 'vSpace'");
    target.viewTechnicalConditions = Utils.findRequiredViewAsType(source, R.id.view_technical_conditions, "field 'viewTechnicalConditions'", CustomSectionTitleLayout.class);
    target.viewInteriorConditions = Utils.findRequiredViewAsType(source, R.id.view_interior_conditions, "field 'viewInteriorConditions'", CustomSectionTitleLayout.class);
    target.viewExteriorConditions = Utils.findRequiredViewAsType(source, R.id.view_exterior_conditions, "field 'viewExteriorConditions'", CustomSectionTitleLayout.class);
    target.viewServiceAppointments = Utils.findRequiredViewAsType(source, R.id.view_service_appointments, "field 'viewServiceAppointments'", CustomSectionTitleLayout.class);
    target.viewPreviousOwners = Utils.findRequiredViewAsType(source, R.id.view_previous_owners, "field 'viewPreviousOwners'", CustomSectionTitleLayout.class);
  }

  /**
   * Leaves the fragment holding no references to the views, so the discarded view hierarchy can be
   * released while the fragment lives on.
   */
  @Override
  public void unbind() {
    FastPriceMainDataFragment target = this.target;
    // A second call finds target null and throws here, instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops referencing the fragment; the local
    // copy is used for the rest of the method.
    this.target = null;

    // Every field set in the constructor is reset, in the same order as it was bound.
    target.coordinatorLayout = null;
    target.svFastPriceMainData = null;
    target.txtFirstRegistrationTitle = null;
    target.llFirstRegistration = null;
    target.spMonthFirstRegistration = null;
    target.spYearFirstRegistration = null;
    target.customUpDownOwners = null;
    target.containerServiceAppointment = null;
    target.spServiceAppointment = null;
    target.llLastServiceDate = null;
    target.spMonthLastServiceDate = null;
    target.spYearLastServiceDate = null;
    target.editLastServiceMileage = null;
    target.rlLastServiceMileage = null;
    target.txtInspectionExpirationTitle = null;
    target.llInspectionExpiry = null;
    target.spMonthInspectionExpiry = null;
    target.spYearInspectionExpiry = null;
    target.rlAccidentCarTitle = null;
    target.ivAccidentTooltip = null;
    target.switchAccidentCar = null;
    target.rlRepairCost = null;
    target.editRepairCost = null;
    target.flMileage = null;
    target.editMileage = null;
    target.technicalCondition = null;
    target.interiorCondition = null;
    target.exteriorCondition = null;
    target.editPlate = null;
    target.rlPlateTitleLayout = null;
    target.rlPlateLayout = null;
    target.editInternalNumber = null;
    target.vSpace = null;
    target.viewTechnicalConditions = null;
    target.viewInteriorConditions = null;
    target.viewExteriorConditions = null;
    target.viewServiceAppointments = null;
    target.viewPreviousOwners = null;

    // The anonymous listeners capture the fragment, so detaching them drops the views' references
    // back to it. The kept View fields are used here because the fragment fields are already null.
    ivAccidentTooltipView.setOnClickListener(null);
    ivAccidentTooltipView = null;
    ((CompoundButton) switchAccidentCarView).setOnCheckedChangeListener(null);
    // After this the binding holds no views at all.
    switchAccidentCarView = null;
  }
}
