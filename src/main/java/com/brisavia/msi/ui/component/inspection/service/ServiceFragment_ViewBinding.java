package com.brisavia.msi.ui.component.inspection.service;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomAppCompatSpinner;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.datePicker.CustomDatePicker;

/**
 * Uses ButterKnife to bind each layout view to the matching ServiceFragment field and to wire the
 * clear button to ServiceFragment.onClick. The constructor looks up every view by id, so all of
 * them must exist in the inflated layout. unbind reverses that work: it sets every bound field to
 * null and removes the click listener. A bound instance can be unbound only once, and a second
 * call throws.
 */
public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value means the bindings have already been cleared.
   */
  private ServiceFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View clearButtonView;

  public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given type. The
    // quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_service, "field 'scrollView'", NestedScrollView.class);
    target.containerServiceAppointment = Utils.findRequiredViewAsType(source, R.id.ll_container_service_appointment, "field 'containerServiceAppointment'", CustomLinearLayout.class);
    target.spServiceAppointment = Utils.findRequiredViewAsType(source, R.id.sp_service_appointment, "field 'spServiceAppointment'", CustomAppCompatSpinner.class);
    target.rlLastServiceMileage = Utils.findRequiredViewAsType(source, R.id.rl_container_last_service_mileage, "field 'rlLastServiceMileage'", RelativeLayout.class);
    target.editLastServiceMileage = Utils.findRequiredViewAsType(source, R.id.edit_last_service_mileage, "field 'editLastServiceMileage'", CustomSignEditText.class);
    target.containerLastServiceDate = Utils.findRequiredViewAsType(source, R.id.rl_container_last_service_date, "field 'containerLastServiceDate'", CustomRelativeLayout.class);
    target.lastServiceDatePicker = Utils.findRequiredViewAsType(source, R.id.last_service_date_picker, "field 'lastServiceDatePicker'", CustomDatePicker.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'recyclerView'", RecyclerView.class);
    target.containerDriveBeltChangeDate = Utils.findRequiredViewAsType(source, R.id.rl_drive_belt_expanded, "field 'containerDriveBeltChangeDate'", CustomRelativeLayout.class);
    target.switchDriveBeltChange = Utils.findRequiredViewAsType(source, R.id.switch_driveBeltChange, "field 'switchDriveBeltChange'", SwitchCompat.class);
    target.driveBeltChangeDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker_service_drive_belt, "field 'driveBeltChangeDatePicker'", CustomDatePicker.class);
    target.containerDriveBeltChangeMileage = Utils.findRequiredViewAsType(source, R.id.rl_drive_belt_change_mileage_expanded, "field 'containerDriveBeltChangeMileage'", CustomRelativeLayout.class);
    target.driveBeltChangeMileage = Utils.findRequiredViewAsType(source, R.id.edit_type_mileage, "field 'driveBeltChangeMileage'", CustomSignEditText.class);
    // The spacer is bound as a plain View, so no type check is done.
    target.vSpace = Utils.findRequiredView(source, R.id.view_space, "field 'vSpace'");
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.ll_service_drive_belt_root, "field 'layoutRoot'", LinearLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.sv_service, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Here the error text names the onClick method instead of a field.
    view = Utils.findRequiredView(source, R.id.txt_ServiceDate_Clear_Button, "method 'onClick'");
    clearButtonView = view;
    // The debouncing listener drops extra clicks that come in quick succession, so onClick runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above works even if a later step throws.
    this.target = null;

    // From here on, fragment code that touches these fields sees null. For example, the delayed
    // scroll in showAddEnabled checks scrollView for this reason.
    target.scrollView = null;
    target.containerServiceAppointment = null;
    target.spServiceAppointment = null;
    target.rlLastServiceMileage = null;
    target.editLastServiceMileage = null;
    target.containerLastServiceDate = null;
    target.lastServiceDatePicker = null;
    target.recyclerView = null;
    target.containerDriveBeltChangeDate = null;
    target.switchDriveBeltChange = null;
    target.driveBeltChangeDatePicker = null;
    target.containerDriveBeltChangeMileage = null;
    target.driveBeltChangeMileage = null;
    target.vSpace = null;
    target.layoutRoot = null;
    target.coordinatorLayout = null;

    // The listener is removed so the clear button no longer holds a reference to the fragment.
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
