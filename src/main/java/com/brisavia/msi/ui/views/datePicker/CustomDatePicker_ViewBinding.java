/*
 * ButterKnife binding that looks up CustomDatePicker's three spinners by id and stores them in its
 * fields. unbind clears those fields and drops the target.
 */
package com.brisavia.msi.ui.views.datePicker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;

public class CustomDatePicker_ViewBinding implements Unbinder {
  private CustomDatePicker target;

  public CustomDatePicker_ViewBinding(CustomDatePicker target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a CustomAppCompatSpinner, so the
    // date_picker layout must contain all three spinners.
    target.spinnerDays = Utils.findRequiredViewAsType(source, R.id.sp_Global_DD, "field 'spinnerDays'", CustomAppCompatSpinner.class);
    target.spinnerMonths = Utils.findRequiredViewAsType(source, R.id.sp_Global_MM, "field 'spinnerMonths'", CustomAppCompatSpinner.class);
    target.spinnerYears = Utils.findRequiredViewAsType(source, R.id.sp_Global_YYYY, "field 'spinnerYears'", CustomAppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    CustomDatePicker target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerDays = null;
    target.spinnerMonths = null;
    target.spinnerYears = null;
  }
}
