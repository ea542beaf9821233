/*
 * Butter Knife binding for the tires-and-brakes fragment, which looks up its views in the inflated
 * layout and sets them on the fragment's fields. It also routes clicks from seven buttons to the
 * fragment's onClick. The constructor does all lookups and listener setup at once, and unbind
 * reverses both. unbind may run only once per binding.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.SelectableCircleView;

public class TiresAndBrakesFragment_ViewBinding implements Unbinder {
  private TiresAndBrakesFragment target;

  /**
   * References to each clickable view are kept here, separate from the fragment's fields, so
   * unbind can remove their listeners after the fragment's fields are cleared.
   */
  private View viewAddExtraSet;

  private View viewCleanAll;

  private View viewFrontRight;

  private View viewFrontLeft;

  private View viewBackLeft;

  private View viewBackRight;

  private View viewCopyToAll;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at bind time, and
   * the quoted description names the field or method in the error message.
   */
  public TiresAndBrakesFragment_ViewBinding(final TiresAndBrakesFragment target, View source) {
    this.target = target;

    View view;
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_tires, "field 'scrollView'", ScrollView.class);
    // Found as a plain View first so the same reference can serve both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_inspection_tires_add_extra_set, "field 'btnInspectionTiresAddExtraSet' and method 'onClick'");
    target.btnInspectionTiresAddExtraSet = Utils.castView(view, R.id.btn_inspection_tires_add_extra_set, "field 'btnInspectionTiresAddExtraSet'", CustomButton.class);
    viewAddExtraSet = view;
    // The debouncing listener drops further clicks until the main thread has run again, so a fast
    // double tap reaches onClick once; every button passes its view so one handler can tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_TiresBreaks_CleanAll, "field 'btnInspectionCleanSet' and method 'onClick'");
    target.btnInspectionCleanSet = Utils.castView(view, R.id.btn_TiresBreaks_CleanAll, "field 'btnInspectionCleanSet'", CustomButton.class);
    viewCleanAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Image views and other non-clickable widgets are only assigned to fields and get no listener.
    target.ivTiresCarFront = Utils.findRequiredViewAsType(source, R.id.iv_tires_car_front, "field 'ivTiresCarFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tires_car_front_right, "field 'btnTiresCarFrontRight' and method 'onClick'");
    target.btnTiresCarFrontRight = Utils.castView(view, R.id.btn_tires_car_front_right, "field 'btnTiresCarFrontRight'", SelectableCircleView.class);
    viewFrontRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tires_car_front_left, "field 'btnTiresCarFrontLeft' and method 'onClick'");
    target.btnTiresCarFrontLeft = Utils.castView(view, R.id.btn_tires_car_front_left, "field 'btnTiresCarFrontLeft'", SelectableCircleView.class);
    viewFrontLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTiresCarBack = Utils.findRequiredViewAsType(source, R.id.iv_tires_car_back, "field 'ivTiresCarBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tires_car_back_left, "field 'btnTiresCarBackLeft' and method 'onClick'");
    target.btnTiresCarBackLeft = Utils.castView(view, R.id.btn_tires_car_back_left, "field 'btnTiresCarBackLeft'", SelectableCircleView.class);
    viewBackLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tires_car_back_right, "field 'btnTiresCarBackRight' and method 'onClick'");
    target.btnTiresCarBackRight = Utils.castView(view, R.id.btn_tires_car_back_right, "field 'btnTiresCarBackRight'", SelectableCircleView.class);
    viewBackRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtCarTireName = Utils.findRequiredViewAsType(source, R.id.txt_car_tire_name, "field 'txtCarTireName'", CustomTextView.class);
    target.customUpDownProfileDepth = Utils.findRequiredViewAsType(source, R.id.custom_up_down_profile_depth, "field 'customUpDownProfileDepth'", CustomUpDownView.class);
    target.llTiresBreaksContainer = Utils.findRequiredViewAsType(source, R.id.ll_tires_breaks_container, "field 'llTiresBreaksContainer'", LinearLayout.class);
    target.containerBreakConditionsError = Utils.findRequiredViewAsType(source, R.id.fl_tires_brake_conditions_container, "field 'containerBreakConditionsError'", FrameLayout.class);
    // Spinners are only bound here; their adapters and selection handling are set by the fragment.
    target.spinnerBreakCondition = Utils.findRequiredViewAsType(source, R.id.spinner_break_condition, "field 'spinnerBreakCondition'", AppCompatSpinner.class);
    target.containerDotError = Utils.findRequiredViewAsType(source, R.id.ll_tires_dot_container, "field 'containerDotError'", LinearLayout.class);
    target.spinnerDotWeek = Utils.findRequiredViewAsType(source, R.id.spinner_dot_week, "field 'spinnerDotWeek'", AppCompatSpinner.class);
    target.spinnerDotYear = Utils.findRequiredViewAsType(source, R.id.spinner_dot_year, "field 'spinnerDotYear'", AppCompatSpinner.class);
    // Checkbox is bound without a listener, so its changes are handled by the fragment, if at all.
    target.cbDotNotAvailable = Utils.findRequiredViewAsType(source, R.id.cb_Global_Date_NA, "field 'cbDotNotAvailable'", CheckBox.class);
    target.containerTireTypeError = Utils.findRequiredViewAsType(source, R.id.fl_tires_tire_type_container, "field 'containerTireTypeError'", FrameLayout.class);
    target.spinnerTireType = Utils.findRequiredViewAsType(source, R.id.spinner_tire_type, "field 'spinnerTireType'", AppCompatSpinner.class);
    target.containerRimTypeError = Utils.findRequiredViewAsType(source, R.id.fl_tires_rim_type_container, "field 'containerRimTypeError'", FrameLayout.class);
    target.spinnerRimType = Utils.findRequiredViewAsType(source, R.id.spinner_tire_rim_type, "field 'spinnerRimType'", AppCompatSpinner.class);
    // The copy-to-all button has no field on the fragment and is bound only for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_TiresBreaks_Copy2All, "method 'onClick'");
    viewCopyToAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiresAndBrakesFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its hold on the fragment even though the
    // local variable is still used below.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views of a layout that is being torn
    // down.
    target.coordinatorLayout = null;
    target.scrollView = null;
    target.btnInspectionTiresAddExtraSet = null;
    target.btnInspectionCleanSet = null;
    target.ivTiresCarFront = null;
    target.btnTiresCarFrontRight = null;
    target.btnTiresCarFrontLeft = null;
    target.ivTiresCarBack = null;
    target.btnTiresCarBackLeft = null;
    target.btnTiresCarBackRight = null;
    target.txtCarTireName = null;
    target.customUpDownProfileDepth = null;
    target.llTiresBreaksContainer = null;
    target.containerBreakConditionsError = null;
    target.spinnerBreakCondition = null;
    target.containerDotError = null;
    target.spinnerDotWeek = null;
    target.spinnerDotYear = null;
    target.cbDotNotAvailable = null;
    target.containerTireTypeError = null;
    target.spinnerTireType = null;
    target.containerRimTypeError = null;
    target.spinnerRimType = null;

    // Listeners are removed because each anonymous listener refers to the fragment, and a view
    // that outlives the binding would otherwise keep the fragment alive.
    viewAddExtraSet.setOnClickListener(null);
    viewAddExtraSet = null;
    viewCleanAll.setOnClickListener(null);
    viewCleanAll = null;
    viewFrontRight.setOnClickListener(null);
    viewFrontRight = null;
    viewFrontLeft.setOnClickListener(null);
    viewFrontLeft = null;
    viewBackLeft.setOnClickListener(null);
    viewBackLeft = null;
    viewBackRight.setOnClickListener(null);
    viewBackRight = null;
    viewCopyToAll.setOnClickListener(null);
    viewCopyToAll = null;
  }
}
