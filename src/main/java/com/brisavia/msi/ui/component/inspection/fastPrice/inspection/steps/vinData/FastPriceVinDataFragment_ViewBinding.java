/*
 * ButterKnife binding that looks up eight CustomTextView children of the inflated layout by id and
 * stores them in the fragment's fields. unbind clears all eight fields again.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class FastPriceVinDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks this binding as used up.
   */
  private FastPriceVinDataFragment target;

  public FastPriceVinDataFragment_ViewBinding(FastPriceVinDataFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a CustomTextView, and the quoted text names
    // the field in that error.
    target.txtCarBrand = Utils.findRequiredViewAsType(source, R.id.txt_car_brand, "field 'txtCarBrand'", CustomTextView.class);
    target.txtModelYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'txtModelYear'", CustomTextView.class);
    target.txtFuelType = Utils.findRequiredViewAsType(source, R.id.txt_fuel, "field 'txtFuelType'", CustomTextView.class);
    target.txtPower = Utils.findRequiredViewAsType(source, R.id.txt_power, "field 'txtPower'", CustomTextView.class);
    target.txtCylinder = Utils.findRequiredViewAsType(source, R.id.txt_cylinder, "field 'txtCylinder'", CustomTextView.class);
    target.txtGearBox = Utils.findRequiredViewAsType(source, R.id.txt_gear_box, "field 'txtGearBox'", CustomTextView.class);
    target.txtBodyType = Utils.findRequiredViewAsType(source, R.id.txt_body_type, "field 'txtBodyType'", CustomTextView.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    FastPriceVinDataFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the views, and any setter called on the fragment
    // afterwards fails on null.
    target.txtCarBrand = null;
    target.txtModelYear = null;
    target.txtFuelType = null;
    target.txtPower = null;
    target.txtCylinder = null;
    target.txtGearBox = null;
    target.txtBodyType = null;
    target.txtLocation = null;
  }
}
