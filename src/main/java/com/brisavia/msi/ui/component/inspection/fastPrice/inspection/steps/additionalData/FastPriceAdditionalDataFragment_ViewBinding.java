/*
 * Binds the fragment's layout views to its fields by resource id and wires the VAT switch to
 * onVatStatusChanged; unbind nulls those fields and removes the listener.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomSectionTitleLayout;
import com.brisavia.msi.ui.views.CustomUpDownView;

public class FastPriceAdditionalDataFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private FastPriceAdditionalDataFragment target;

  /**
   * Kept separately so unbind can still remove the checked listener after the target's switch
   * field has been nulled.
   */
  private View switchVatStatusView;

  public FastPriceAdditionalDataFragment_ViewBinding(final FastPriceAdditionalDataFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing from the layout or the view has
    // another type, so layout edits must keep these ids and types.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.svFastPriceAdditionalData = Utils.findRequiredViewAsType(source, R.id.sv_fast_price_additional_data, "field 'svFastPriceAdditionalData'", ScrollView.class);
    // Looked up as a plain view first so the one reference serves both as the typed field and as
    // the CompoundButton that gets the listener.
    view = Utils.findRequiredView(source, R.id.switch_vat_status, "field 'switchVATStatus' and method 'onVatStatusChanged'");
    target.switchVATStatus = Utils.castView(view, R.id.switch_vat_status, "field 'switchVATStatus'", SwitchCompat.class);
    switchVatStatusView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onVatStatusChanged(button, checked);
      }
    });
    target.customUpDownSeats = Utils.findRequiredViewAsType(source, R.id.customUpDown_seats, "field 'customUpDownSeats'", CustomUpDownView.class);
    target.viewCarDetailSeats = Utils.findRequiredViewAsType(source, R.id.view_car_detail_seats, "field 'viewCarDetailSeats'", CustomSectionTitleLayout.class);
    // Only the frames are bound; the fragment's findSpinners fetches the spinners from inside
    // them, and unbind does not touch those spinner fields.
    target.flMainTireType = Utils.findRequiredViewAsType(source, R.id.include_main_tire_type, "field 'flMainTireType'", FrameLayout.class);
    target.flMainRimTypeContainer = Utils.findRequiredViewAsType(source, R.id.fl_tires_rim_type_container, "field 'flMainRimTypeContainer'", FrameLayout.class);
    target.flSecondaryTireType = Utils.findRequiredViewAsType(source, R.id.include_secondary_tire_type, "field 'flSecondaryTireType'", FrameLayout.class);
    target.flSecondaryRimType = Utils.findRequiredViewAsType(source, R.id.include_secondary_rim_type, "field 'flSecondaryRimType'", FrameLayout.class);
    target.editOtherNotes = Utils.findRequiredViewAsType(source, R.id.edit_fast_price_other_notes, "field 'editOtherNotes'", CustomEditText.class);
    target.viewOtherNotes = Utils.findRequiredViewAsType(source, R.id.view_other_notes, "field 'viewOtherNotes'", CustomSectionTitleLayout.class);
  }

  @Override
  public void unbind() {
    FastPriceAdditionalDataFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.svFastPriceAdditionalData = null;
    target.switchVATStatus = null;
    target.customUpDownSeats = null;
    target.viewCarDetailSeats = null;
    target.flMainTireType = null;
    target.flMainRimTypeContainer = null;
    target.flSecondaryTireType = null;
    target.flSecondaryRimType = null;
    target.editOtherNotes = null;
    target.viewOtherNotes = null;

    ((CompoundButton) switchVatStatusView).setOnCheckedChangeListener(null);
    switchVatStatusView = null;
  }
}
