/*
 * Connects EditLocationActivity's fields to views in the inflated layout and routes clicks on the
 * save button and the current-location icon to the activity's onClick. The constructor looks up
 * each view by id and assigns it, and unbind reverses this by nulling the fields and detaching
 * both click listeners.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomAutoCompleteTextView;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomTextView;

public class EditLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditLocationActivity target;

  private View locationButtonView;

  private View currentLocationView;

  /**
   * Butter Knife's required lookups throw if an id is missing or the view has the wrong type, and
   * the description strings name the field in that error.
   */
  public EditLocationActivity_ViewBinding(final EditLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rlBranchName = Utils.findRequiredViewAsType(source, R.id.rl_branch_name, "field 'rlBranchName'", CustomRelativeLayout.class);
    target.rlBranchPhone = Utils.findRequiredViewAsType(source, R.id.rl_branch_phone, "field 'rlBranchPhone'", CustomRelativeLayout.class);
    target.rlBranchAddress = Utils.findRequiredViewAsType(source, R.id.rl_branch_address, "field 'rlBranchAddress'", CustomRelativeLayout.class);
    target.editBranchName = Utils.findRequiredViewAsType(source, R.id.edit_branch_name, "field 'editBranchName'", CustomEditText.class);
    target.editBranchPhone = Utils.findRequiredViewAsType(source, R.id.edit_branch_phone, "field 'editBranchPhone'", CustomEditText.class);
    target.editBranchAddress = Utils.findRequiredViewAsType(source, R.id.edit_branch_address, "field 'editBranchAddress'", CustomAutoCompleteTextView.class);
    target.txtLocationButton = Utils.findRequiredViewAsType(source, R.id.txt_location_button, "field 'txtLocationButton'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location_button, "field 'rlLocationButton' and method 'onClick'");
    target.rlLocationButton = Utils.castView(view, R.id.rl_location_button, "field 'rlLocationButton'", RelativeLayout.class);
    locationButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pbLocation = Utils.findRequiredViewAsType(source, R.id.pb_location, "field 'pbLocation'", ProgressBar.class);
    target.pbCurrentLocation = Utils.findRequiredViewAsType(source, R.id.pb_current_location, "field 'pbCurrentLocation'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_current_location, "field 'ivCurrentLocation' and method 'onClick'");
    target.ivCurrentLocation = Utils.castView(view, R.id.iv_current_location, "field 'ivCurrentLocation'", ImageView.class);
    currentLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_error_message, "field 'txtErrorMessage'", CustomTextView.class);
    target.clEditBranchAddress = Utils.findRequiredViewAsType(source, R.id.cl_edit_branch_address, "field 'clEditBranchAddress'", ConstraintLayout.class);
  }

  /**
   * A second call throws, because target is cleared on the first. Fields are nulled before the
   * base class unbinds.
   */
  @Override
  public void unbind() {
    EditLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.rlBranchName = null;
    target.rlBranchPhone = null;
    target.rlBranchAddress = null;
    target.editBranchName = null;
    target.editBranchPhone = null;
    target.editBranchAddress = null;
    target.txtLocationButton = null;
    target.rlLocationButton = null;
    target.pbLocation = null;
    target.pbCurrentLocation = null;
    target.ivCurrentLocation = null;
    target.txtErrorMessage = null;
    target.clEditBranchAddress = null;

    // Detaching the listeners drops their reference to the activity held through target, and the
    // stored views are cleared afterwards.
    locationButtonView.setOnClickListener(null);
    locationButtonView = null;
    currentLocationView.setOnClickListener(null);
    currentLocationView = null;

    super.unbind();
  }
}
