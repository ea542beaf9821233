/*
 * View binder for PaintFragment: the constructor looks up each required view in the source by id,
 * casts it to its field type and stores it on the fragment, failing with the quoted description if
 * a view is missing or of the wrong type. Both switches get listeners that forward to the
 * fragment's onCheckedChanged, and their views are kept so unbind can remove those listeners.
 * unbind may run only once and clears every field the constructor set.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.paint;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;

public class PaintFragment_ViewBinding implements Unbinder {
  private PaintFragment target;

  /**
   * Kept only so unbind can detach the metallic switch listener.
   */
  private View metallicSwitchView;

  private View originalSwitchView;

  public PaintFragment_ViewBinding(final PaintFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.containerExteriorColor = Utils.findRequiredViewAsType(source, R.id.rl_paint_exterior_color_container, "field 'containerExteriorColor'", CustomRelativeLayout.class);
    target.spExteriorColor = Utils.findRequiredViewAsType(source, R.id.sp_paint_exteriorColor, "field 'spExteriorColor'", CustomAppCompatSpinner.class);
    target.containerUpholsteryColor = Utils.findRequiredViewAsType(source, R.id.rl_paint_upholstery_color_container, "field 'containerUpholsteryColor'", CustomRelativeLayout.class);
    target.spUpholstery = Utils.findRequiredViewAsType(source, R.id.sp_paint_upholstery, "field 'spUpholstery'", CustomAppCompatSpinner.class);
    target.containerPaintHood = Utils.findRequiredViewAsType(source, R.id.rl_paint_hood_container, "field 'containerPaintHood'", CustomRelativeLayout.class);
    target.editHood = Utils.findRequiredViewAsType(source, R.id.edit_hood, "field 'editHood'", CustomSignEditText.class);
    target.containerPaintDriverDoor = Utils.findRequiredViewAsType(source, R.id.rl_paint_driver_door_container, "field 'containerPaintDriverDoor'", CustomRelativeLayout.class);
    target.editDriversDoor = Utils.findRequiredViewAsType(source, R.id.edit_drivers_door, "field 'editDriversDoor'", CustomSignEditText.class);
    target.getContainerPaintPassengerDoor = Utils.findRequiredViewAsType(source, R.id.rl_paint_passenger_door_container, "field 'getContainerPaintPassengerDoor'", CustomRelativeLayout.class);
    target.editPassengerDoor = Utils.findRequiredViewAsType(source, R.id.edit_passenger_door, "field 'editPassengerDoor'", CustomSignEditText.class);
    // Switches are fetched as plain View first so the same reference can be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.switch_paint_metallic, "field 'switchPaintMetallic' and method 'onCheckedChanged'");
    target.switchPaintMetallic = Utils.castView(view, R.id.switch_paint_metallic, "field 'switchPaintMetallic'", SwitchCompat.class);
    metallicSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Both listeners forward to one fragment method, which tells the switches apart by view id.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_paint_original, "field 'switchPaintOriginal' and method 'onCheckedChanged'");
    target.switchPaintOriginal = Utils.castView(view, R.id.switch_paint_original, "field 'switchPaintOriginal'", SwitchCompat.class);
    originalSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    PaintFragment target = this.target;
    // A second unbind throws; target is cleared before the fields, so the check fires on any
    // repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the layout.
    target.coordinatorLayout = null;
    target.containerExteriorColor = null;
    target.spExteriorColor = null;
    target.containerUpholsteryColor = null;
    target.spUpholstery = null;
    target.containerPaintHood = null;
    target.editHood = null;
    target.containerPaintDriverDoor = null;
    target.editDriversDoor = null;
    target.getContainerPaintPassengerDoor = null;
    target.editPassengerDoor = null;
    target.switchPaintMetallic = null;
    // After this every fragment field is null, so the listeners are removed through the saved
    // views instead.
    target.switchPaintOriginal = null;
    ((CompoundButton) metallicSwitchView).setOnCheckedChangeListener(null);
    metallicSwitchView = null;
    ((CompoundButton) originalSwitchView).setOnCheckedChangeListener(null);
    originalSwitchView = null;
  }
}
