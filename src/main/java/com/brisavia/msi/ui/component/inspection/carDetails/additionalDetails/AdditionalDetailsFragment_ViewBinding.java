/*
 * Looks up every view the additional-details screen uses by resource id inside a given root view
 * and stores each one in a field of the fragment. It wires eight switches to the fragment's single
 * onCheckedChanged handler and six clickable views to its single onClick handler. All lookups and
 * wiring happen once, in the constructor. unbind undoes them by nulling the fragment's view fields
 * and then detaching listeners through view references this binding keeps in its own fields. A
 * binding can be unbound only once, because target is cleared first and checked on entry.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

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
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomToggleButton;
import com.brisavia.msi.ui.views.CustomUpDownView;

public class AdditionalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null as meaning the bindings were
   * already cleared.
   */
  private AdditionalDetailsFragment target;

  /**
   * Views that carry a listener are kept here as well as in the fragment. unbind nulls the
   * fragment's fields before detaching listeners, so these copies are the only way left to reach
   * the views.
   */
  private View switchDeregisteredView;
  private View btnKey1View;
  private View btnKey2View;
  private View btnKey3View;
  private View btnKey4View;
  private View switchVatStatusView;
  private View switchOriginalEngineView;
  private View removeCocView;
  private View switchAccidentCarView;
  private View switchNonCommercialView;
  private View switchCo2View;
  private View switchLpgView;
  private View switchTuningCarView;
  /**
   * The camera frame has a click listener but no field on the fragment, so this is the only
   * reference to it.
   */
  private View cameraView;

  /**
   * The source view must contain every id looked up below. A single missing or wrongly typed view
   * stops construction with an error that names the field, leaving the fragment partly bound.
   */
  public AdditionalDetailsFragment_ViewBinding(AdditionalDetailsFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not the given class. The
    // quoted text only labels the error message.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.txtLicensePlateTitle = Utils.findRequiredViewAsType(source, R.id.txt_license_plate_title, "field 'txtLicensePlateTitle'", CustomTextView.class);
    target.rlLicensePlate = Utils.findRequiredViewAsType(source, R.id.rl_license_plate, "field 'rlLicensePlate'", CustomRelativeLayout.class);
    target.editLicensePlate = Utils.findRequiredViewAsType(source, R.id.edit_license_plate, "field 'editLicensePlate'", CustomEditText.class);
    target.txtFirstRegistrationTitle = Utils.findRequiredViewAsType(source, R.id.txt_first_registration_title, "field 'txtFirstRegistrationTitle'", CustomTextView.class);
    target.llFirstRegistration = Utils.findRequiredViewAsType(source, R.id.ll_first_registration, "field 'llFirstRegistration'", CustomLinearLayout.class);
    target.spMonthFirstRegistration = Utils.findRequiredViewAsType(source, R.id.sp_month_first_registration, "field 'spMonthFirstRegistration'", CustomAppCompatSpinner.class);
    target.spYearFirstRegistration = Utils.findRequiredViewAsType(source, R.id.sp_year_first_registration, "field 'spYearFirstRegistration'", CustomAppCompatSpinner.class);
    target.txtRegistrationCountryTitle = Utils.findRequiredViewAsType(source, R.id.txt_registration_country_title, "field 'txtRegistrationCountryTitle'", CustomTextView.class);
    target.rlRegistrationCountry = Utils.findRequiredViewAsType(source, R.id.rl_registration_country, "field 'rlRegistrationCountry'", CustomRelativeLayout.class);
    target.spRegistrationCountry = Utils.findRequiredViewAsType(source, R.id.sp_registration_country, "field 'spRegistrationCountry'", CustomAppCompatSpinner.class);
    target.rlDeregisteredDateTitle = Utils.findRequiredViewAsType(source, R.id.rl_deregistered_date_title, "field 'rlDeregisteredDateTitle'", CustomRelativeLayout.class);
    // Views with listeners take two steps: first the untyped View, which keeps the listener and
    // stays in this binding, then castView to type-check it for the fragment's field.
    view = Utils.findRequiredView(source, R.id.switch_deregistered, "field 'switchDeregistered' and method 'onCheckedChanged'");
    target.switchDeregistered = Utils.castView(view, R.id.switch_deregistered, "field 'switchDeregistered'", SwitchCompat.class);
    // Kept so unbind can remove the listener after the fragment's field is nulled.
    switchDeregisteredView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every switch forwards to this same method, so the fragment must tell switches apart by
        // the button passed in; the boolean is its new checked state.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llDeregisteredDate = Utils.findRequiredViewAsType(source, R.id.ll_deregistered_date, "field 'llDeregisteredDate'", CustomLinearLayout.class);
    target.spMonthDeregistered = Utils.findRequiredViewAsType(source, R.id.sp_month_deregistered, "field 'spMonthDeregistered'", CustomAppCompatSpinner.class);
    target.spYearDeregistered = Utils.findRequiredViewAsType(source, R.id.sp_year_deregistered, "field 'spYearDeregistered'", CustomAppCompatSpinner.class);
    target.llHandoverCount = Utils.findRequiredViewAsType(source, R.id.ll_handover_count, "field 'llHandoverCount'", CustomLinearLayout.class);
    target.txtHandoverCountTitle = Utils.findRequiredViewAsType(source, R.id.txt_handover_count_title, "field 'txtHandoverCountTitle'", CustomTextView.class);
    // Four key toggle buttons, the COC remove icon and the camera frame all route to one onClick,
    // so the fragment must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_key_1, "field 'btnKey1' and method 'onClick'");
    target.btnKey1 = Utils.castView(view, R.id.btn_key_1, "field 'btnKey1'", CustomToggleButton.class);
    btnKey1View = view;
    // DebouncingOnClickListener swallows further clicks that arrive right after one is being
    // handled, then calls doClick, so a rapid double tap on a key button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, not its id; the fragment reads what it needs from it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_key_2, "field 'btnKey2' and method 'onClick'");
    target.btnKey2 = Utils.castView(view, R.id.btn_key_2, "field 'btnKey2'", CustomToggleButton.class);
    btnKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_key_3, "field 'btnKey3' and method 'onClick'");
    target.btnKey3 = Utils.castView(view, R.id.btn_key_3, "field 'btnKey3'", CustomToggleButton.class);
    btnKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_key_4, "field 'btnKey4' and method 'onClick'");
    target.btnKey4 = Utils.castView(view, R.id.btn_key_4, "field 'btnKey4'", CustomToggleButton.class);
    btnKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is switch_vat_status while the fragment field is switchVATStatus; the mapping comes
    // from the id argument, not from the names.
    view = Utils.findRequiredView(source, R.id.switch_vat_status, "field 'switchVATStatus' and method 'onCheckedChanged'");
    target.switchVATStatus = Utils.castView(view, R.id.switch_vat_status, "field 'switchVATStatus'", SwitchCompat.class);
    switchVatStatusView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The previous-owners counter is bound from id custom_previous_owners into the field
    // customUpDownOwners, so a search by field name will not find the layout id.
    target.customUpDownOwners = Utils.findRequiredViewAsType(source, R.id.custom_previous_owners, "field 'customUpDownOwners'", CustomUpDownView.class);
    target.rlOriginalEngineTitle = Utils.findRequiredViewAsType(source, R.id.rl_original_engine_title, "field 'rlOriginalEngineTitle'", CustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.switch_original_engine, "field 'switchOriginalEngine' and method 'onCheckedChanged'");
    target.switchOriginalEngine = Utils.castView(view, R.id.switch_original_engine, "field 'switchOriginalEngine'", SwitchCompat.class);
    switchOriginalEngineView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.rlEngineExchangeMileage = Utils.findRequiredViewAsType(source, R.id.rl_engine_exchange_mileage, "field 'rlEngineExchangeMileage'", CustomRelativeLayout.class);
    target.editEngineExchangeMileage = Utils.findRequiredViewAsType(source, R.id.edit_engine_exchange_mileage, "field 'editEngineExchangeMileage'", CustomSignEditText.class);
    // The COC title text comes from id txt_coc_title, while the field is named tvCarDetailCOC.
    target.tvCarDetailCOC = Utils.findRequiredViewAsType(source, R.id.txt_coc_title, "field 'tvCarDetailCOC'", CustomTextView.class);
    // The camera placeholder is found by the id of an included layout and typed as a plain
    // RelativeLayout, not one of the custom layout classes used elsewhere.
    target.rlCameraCapture = Utils.findRequiredViewAsType(source, R.id.include_camera_placeholder, "field 'rlCameraCapture'", RelativeLayout.class);
    target.ivCameraCapture = Utils.findRequiredViewAsType(source, R.id.iv_camera_capture, "field 'ivCameraCapture'", ImageView.class);
    // The COC remove icon needs both a field and a click handler, so it uses the two-step lookup
    // like the switches.
    view = Utils.findRequiredView(source, R.id.ic_remove_coc, "field 'ivRemoveCoc' and method 'onClick'");
    target.ivRemoveCoc = Utils.castView(view, R.id.ic_remove_coc, "field 'ivRemoveCoc'", ImageView.class);
    removeCocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAccidentCarTitle = Utils.findRequiredViewAsType(source, R.id.rl_accident_car_title, "field 'rlAccidentCarTitle'", CustomRelativeLayout.class);
    // The accident-car switch goes to the shared onCheckedChanged like every other switch here.
    view = Utils.findRequiredView(source, R.id.switch_accident_car, "field 'switchAccidentCar' and method 'onCheckedChanged'");
    target.switchAccidentCar = Utils.castView(view, R.id.switch_accident_car, "field 'switchAccidentCar'", SwitchCompat.class);
    switchAccidentCarView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.rlRepairCost = Utils.findRequiredViewAsType(source, R.id.rl_repair_cost, "field 'rlRepairCost'", CustomRelativeLayout.class);
    target.editRepairCost = Utils.findRequiredViewAsType(source, R.id.edit_repair_cost, "field 'editRepairCost'", CustomSignEditText.class);
    target.rlCommercialTypeTitle = Utils.findRequiredViewAsType(source, R.id.rl_commercial_type_title, "field 'rlCommercialTypeTitle'", CustomRelativeLayout.class);
    // The non-commercial switch sits between its title row and the commercial-type container, all
    // bound in layout order.
    view = Utils.findRequiredView(source, R.id.switch_non_commercial, "field 'switchNonCommercial' and method 'onCheckedChanged'");
    target.switchNonCommercial = Utils.castView(view, R.id.switch_non_commercial, "field 'switchNonCommercial'", SwitchCompat.class);
    switchNonCommercialView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llCommercialType = Utils.findRequiredViewAsType(source, R.id.ll_commercial_type, "field 'llCommercialType'", CustomLinearLayout.class);
    target.spCommercialType = Utils.findRequiredViewAsType(source, R.id.sp_commercial_type, "field 'spCommercialType'", CustomAppCompatSpinner.class);
    target.txtInventoryTypeTitle = Utils.findRequiredViewAsType(source, R.id.txt_inventory_type_title, "field 'txtInventoryTypeTitle'", CustomTextView.class);
    target.rlInventoryType = Utils.findRequiredViewAsType(source, R.id.rl_inventory_type, "field 'rlInventoryType'", CustomRelativeLayout.class);
    target.spInventoryType = Utils.findRequiredViewAsType(source, R.id.sp_inventory_type, "field 'spInventoryType'", CustomAppCompatSpinner.class);
    target.txtInspectionExpirationTitle = Utils.findRequiredViewAsType(source, R.id.txt_inspection_expiration_title, "field 'txtInspectionExpirationTitle'", CustomTextView.class);
    target.llInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.ll_inspection_expiry, "field 'llInspectionExpiry'", CustomLinearLayout.class);
    target.spMonthInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.sp_month_inspection_expiry, "field 'spMonthInspectionExpiry'", CustomAppCompatSpinner.class);
    target.spYearInspectionExpiry = Utils.findRequiredViewAsType(source, R.id.sp_year_inspection_expiry, "field 'spYearInspectionExpiry'", CustomAppCompatSpinner.class);
    target.txtMileageTitle = Utils.findRequiredViewAsType(source, R.id.txt_mileage_title, "field 'txtMileageTitle'", CustomTextView.class);
    target.flMileage = Utils.findRequiredViewAsType(source, R.id.fl_mileage, "field 'flMileage'", CustomFrameLayout.class);
    target.editMileage = Utils.findRequiredViewAsType(source, R.id.edit_mileage, "field 'editMileage'", CustomSignEditText.class);
    target.txtOriginalCountryTitle = Utils.findRequiredViewAsType(source, R.id.txt_origin_country_title, "field 'txtOriginalCountryTitle'", CustomTextView.class);
    target.rlOriginalCountry = Utils.findRequiredViewAsType(source, R.id.rl_origin_country, "field 'rlOriginalCountry'", CustomRelativeLayout.class);
    target.spOriginCountry = Utils.findRequiredViewAsType(source, R.id.sp_origin_country, "field 'spOriginCountry'", CustomAppCompatSpinner.class);
    // The seats counter is looked up by id customUpDown_seats, whose casing differs from the other
    // ids.
    target.customUpDownSeats = Utils.findRequiredViewAsType(source, R.id.customUpDown_seats, "field 'customUpDownSeats'", CustomUpDownView.class);
    target.txtEnvironmentalClassTitle = Utils.findRequiredViewAsType(source, R.id.txt_environmental_class_title, "field 'txtEnvironmentalClassTitle'", CustomTextView.class);
    target.rlEnvClass = Utils.findRequiredViewAsType(source, R.id.rl_env_class, "field 'rlEnvClass'", CustomRelativeLayout.class);
    target.spEnvClass = Utils.findRequiredViewAsType(source, R.id.sp_env_class, "field 'spEnvClass'", CustomAppCompatSpinner.class);
    target.rlCo2Title = Utils.findRequiredViewAsType(source, R.id.rl_co2_title, "field 'rlCo2Title'", CustomRelativeLayout.class);
    // The CO2 switch has its own title row and data container, following the same title, switch
    // and container pattern as LPG and tuning.
    view = Utils.findRequiredView(source, R.id.switch_co2, "field 'switchCo2' and method 'onCheckedChanged'");
    target.switchCo2 = Utils.castView(view, R.id.switch_co2, "field 'switchCo2'", SwitchCompat.class);
    switchCo2View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llCo2Data = Utils.findRequiredViewAsType(source, R.id.ll_co2_data, "field 'llCo2Data'", CustomLinearLayout.class);
    target.editCo2Emission = Utils.findRequiredViewAsType(source, R.id.edit_co2, "field 'editCo2Emission'", CustomSignEditText.class);
    target.rlLPGNoteTitle = Utils.findRequiredViewAsType(source, R.id.rl_lpg_title, "field 'rlLPGNoteTitle'", CustomRelativeLayout.class);
    // The field switchLPG is stored under the retained name switchLpgView for listener removal.
    view = Utils.findRequiredView(source, R.id.switch_lpg, "field 'switchLPG' and method 'onCheckedChanged'");
    target.switchLPG = Utils.castView(view, R.id.switch_lpg, "field 'switchLPG'", SwitchCompat.class);
    switchLpgView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llLPGNote = Utils.findRequiredViewAsType(source, R.id.ll_lpg_note, "field 'llLPGNote'", CustomLinearLayout.class);
    target.editLPGNote = Utils.findRequiredViewAsType(source, R.id.edit_lpg_note, "field 'editLPGNote'", CustomEditText.class);
    target.rlTuningCommentTitle = Utils.findRequiredViewAsType(source, R.id.rl_tuning_note_title, "field 'rlTuningCommentTitle'", CustomRelativeLayout.class);
    // Last of the eight switches; each one gets a new anonymous listener holding a reference to
    // target.
    view = Utils.findRequiredView(source, R.id.switch_tuning_car, "field 'switchTuningCar' and method 'onCheckedChanged'");
    target.switchTuningCar = Utils.castView(view, R.id.switch_tuning_car, "field 'switchTuningCar'", SwitchCompat.class);
    switchTuningCarView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.llTuningComment = Utils.findRequiredViewAsType(source, R.id.ll_tuning_comment, "field 'llTuningComment'", CustomLinearLayout.class);
    target.editTuningComment = Utils.findRequiredViewAsType(source, R.id.edit_tuning_comment, "field 'editTuningComment'", CustomEditText.class);
    // Found as a plain View with no type check, since the field needs nothing more specific.
    target.vSpace = Utils.findRequiredView(source, R.id.view_space, "field 'vSpace'");
    // The scroll view is bound like any other field, with no listener.
    target.svCarDetails = Utils.findRequiredViewAsType(source, R.id.sv_car_details, "field 'svCarDetails'", ScrollView.class);
    // The only lookup whose description names just a method: the camera frame sets no fragment
    // field and is reachable later only through cameraView.
    view = Utils.findRequiredView(source, R.id.fl_CarDetail_Camera, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks on the camera frame reach the same onClick as the key buttons and the COC icon.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the checks and nulling below
    // still reach the fragment.
    AdditionalDetailsFragment target = this.target;
    // The first unbind sets this.target to null, so a second call reaches this check with null and
    // throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment drop the view tree it was bound to. After this,
    // any fragment code that reads these fields gets null until a new binding is made.
    target.coordinatorLayout = null;
    target.txtLicensePlateTitle = null;
    target.rlLicensePlate = null;
    target.editLicensePlate = null;
    target.txtFirstRegistrationTitle = null;
    target.llFirstRegistration = null;
    target.spMonthFirstRegistration = null;
    target.spYearFirstRegistration = null;
    target.txtRegistrationCountryTitle = null;
    target.rlRegistrationCountry = null;
    target.spRegistrationCountry = null;
    target.rlDeregisteredDateTitle = null;
    // Clearing the switch field does not detach its listener; that happens below through
    // switchDeregisteredView.
    target.switchDeregistered = null;
    target.llDeregisteredDate = null;
    target.spMonthDeregistered = null;
    target.spYearDeregistered = null;
    target.llHandoverCount = null;
    target.txtHandoverCountTitle = null;
    target.btnKey1 = null;
    target.btnKey2 = null;
    target.btnKey3 = null;
    target.btnKey4 = null;
    target.switchVATStatus = null;
    target.customUpDownOwners = null;
    target.rlOriginalEngineTitle = null;
    target.switchOriginalEngine = null;
    target.rlEngineExchangeMileage = null;
    target.editEngineExchangeMileage = null;
    target.tvCarDetailCOC = null;
    // rlCameraCapture and ivCameraCapture are cleared here, but the camera frame's own listener is
    // removed only at the end.
    target.rlCameraCapture = null;
    target.ivCameraCapture = null;
    target.ivRemoveCoc = null;
    target.rlAccidentCarTitle = null;
    target.switchAccidentCar = null;
    target.rlRepairCost = null;
    target.editRepairCost = null;
    target.rlCommercialTypeTitle = null;
    target.switchNonCommercial = null;
    target.llCommercialType = null;
    target.spCommercialType = null;
    target.txtInventoryTypeTitle = null;
    target.rlInventoryType = null;
    target.spInventoryType = null;
    target.txtInspectionExpirationTitle = null;
    target.llInspectionExpiry = null;
    target.spMonthInspectionExpiry = null;
    target.spYearInspectionExpiry = null;
    target.txtMileageTitle = null;
    target.flMileage = null;
    target.editMileage = null;
    target.txtOriginalCountryTitle = null;
    target.rlOriginalCountry = null;
    target.spOriginCountry = null;
    target.customUpDownSeats = null;
    target.txtEnvironmentalClassTitle = null;
    target.rlEnvClass = null;
    target.spEnvClass = null;
    target.rlCo2Title = null;
    target.switchCo2 = null;
    target.llCo2Data = null;
    target.editCo2Emission = null;
    target.rlLPGNoteTitle = null;
    target.switchLPG = null;
    target.llLPGNote = null;
    target.editLPGNote = null;
    target.rlTuningCommentTitle = null;
    target.switchTuningCar = null;
    target.llTuningComment = null;
    target.editTuningComment = null;
    target.vSpace = null;
    // The last view field. The listener views below are handled separately because the fragment no
    // longer holds them.
    target.svCarDetails = null;

    ((CompoundButton) switchDeregisteredView).setOnCheckedChangeListener(null);
    // Each anonymous listener holds the fragment, so removing it by passing null stops the
    // detached views from keeping the fragment reachable.
    switchDeregisteredView = null;
    // Click listeners are removed the same way, and the retained reference is nulled right after
    // so this binding lets go of the view too.
    btnKey1View.setOnClickListener(null);
    btnKey1View = null;
    btnKey2View.setOnClickListener(null);
    btnKey2View = null;
    btnKey3View.setOnClickListener(null);
    btnKey3View = null;
    btnKey4View.setOnClickListener(null);
    btnKey4View = null;
    ((CompoundButton) switchVatStatusView).setOnCheckedChangeListener(null);
    switchVatStatusView = null;
    ((CompoundButton) switchOriginalEngineView).setOnCheckedChangeListener(null);
    switchOriginalEngineView = null;
    // The COC icon's click listener is removed here, matching its two-step lookup in the
    // constructor.
    removeCocView.setOnClickListener(null);
    removeCocView = null;
    ((CompoundButton) switchAccidentCarView).setOnCheckedChangeListener(null);
    switchAccidentCarView = null;
    ((CompoundButton) switchNonCommercialView).setOnCheckedChangeListener(null);
    switchNonCommercialView = null;
    ((CompoundButton) switchCo2View).setOnCheckedChangeListener(null);
    // Every retained switch view is handled in this same detach-then-null pair, so no listener
    // outlives the binding.
    switchCo2View = null;
    ((CompoundButton) switchLpgView).setOnCheckedChangeListener(null);
    switchLpgView = null;
    ((CompoundButton) switchTuningCarView).setOnCheckedChangeListener(null);
    switchTuningCarView = null;
    // The camera frame is released last; since it has no fragment field, this is the only place
    // its listener is cleared.
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
