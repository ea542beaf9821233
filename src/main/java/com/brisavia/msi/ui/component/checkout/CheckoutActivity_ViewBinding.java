/*
 * Connects CheckoutActivity's view fields to views in its inflated layout. The constructor looks
 * each one up by id after the base binding has run, and unbind clears them again before releasing
 * the base bindings.
 */
package com.brisavia.msi.ui.component.checkout;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;

public class CheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CheckoutActivity target;

  public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
    // Binds the BaseActivity fields first.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has the wrong type, and its
    // error names the quoted field.
    target.txtInspectionStatus = Utils.findRequiredViewAsType(source, R.id.txt_inspection_status, "field 'txtInspectionStatus'", CustomTextView.class);
    target.txtInspectionName = Utils.findRequiredViewAsType(source, R.id.txt_inspection_name, "field 'txtInspectionName'", CustomTextView.class);
    target.txtInspectionStockNumber = Utils.findRequiredViewAsType(source, R.id.txt_inspection_stock_number, "field 'txtInspectionStockNumber'", CustomTextView.class);
    target.txtInspectionLocation = Utils.findRequiredViewAsType(source, R.id.txt_inspection_location, "field 'txtInspectionLocation'", CustomTextView.class);
    target.ivProgressWaitingPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_progress_status_icon, "field 'ivProgressWaitingPriceIcon'", ImageView.class);
    target.inspectionLayoutRoot = Utils.findRequiredViewAsType(source, R.id.rl_inspection_layout_root, "field 'inspectionLayoutRoot'", FrameLayout.class);
    target.viewInspectionSummary = Utils.findRequiredViewAsType(source, R.id.view_inspection_summary, "field 'viewInspectionSummary'", InspectionSummaryView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the eight fields set in the constructor; checkoutPresenter and messageResolver
    // are left alone.
    target.txtInspectionStatus = null;
    target.txtInspectionName = null;
    target.txtInspectionStockNumber = null;
    target.txtInspectionLocation = null;
    target.ivProgressWaitingPriceIcon = null;
    target.inspectionLayoutRoot = null;
    target.viewInspectionSummary = null;
    target.coordinatorLayout = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
