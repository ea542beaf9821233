/*
 * Binds the scan screen's layout to the activity. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It also routes clicks on the bulb, cancel,
 * type-in, help and manual controls to the activity's onClick through debouncing listeners. unbind
 * undoes this, clearing the fields and listeners before the base binding's own cleanup, and may
 * run only once per binding.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomTextView;

public class ScanVinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScanVinActivity target;

  private View viewBtnBulb;

  private View viewBtnTypeIn;

  private View viewTxtHelp;

  private View viewBtnCancel;

  private View viewBtnManual;

  public ScanVinActivity_ViewBinding(final ScanVinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of another type throws an exception that names the field, so a layout
    // mismatch shows up at bind time.
    target.flCameraPreview = Utils.findRequiredViewAsType(source, R.id.fl_camera_preview, "field 'flCameraPreview'", FrameLayout.class);
    target.rlVinScanInstructions = Utils.findRequiredViewAsType(source, R.id.rl_vinscan_instructions, "field 'rlVinScanInstructions'", RelativeLayout.class);
    target.rlVinScanResult = Utils.findRequiredViewAsType(source, R.id.rl_vinscan_result, "field 'rlVinScanResult'", RelativeLayout.class);
    target.rlVinScanActions = Utils.findRequiredViewAsType(source, R.id.rl_vinscan_actions, "field 'rlVinScanActions'", RelativeLayout.class);
    target.vScanIndicator = Utils.findRequiredView(source, R.id.view_scan_indicator, "field 'vScanIndicator'");
    target.txtVinScanResult = Utils.findRequiredViewAsType(source, R.id.txt_vinscan_result, "field 'txtVinScanResult'", CustomTextView.class);
    target.txtSendingData = Utils.findRequiredViewAsType(source, R.id.txt_VINScan_SendingData, "field 'txtSendingData'", CustomTextView.class);
    target.rlVinScanManually = Utils.findRequiredViewAsType(source, R.id.rl_vinscan_manually, "field 'rlVinScanManually'", RelativeLayout.class);
    // The bulb is both a stored field and a click source, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.btn_bulb, "field 'btnBulb' and method 'onClick'");
    target.btnBulb = Utils.castView(view, R.id.btn_bulb, "field 'btnBulb'", ToggleButton.class);
    viewBtnBulb = view;
    // Debouncing drops clicks that arrive before the previous click's handling has been posted
    // through, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel, type-in, help and manual views are kept only so unbind can detach their
    // listeners; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.btn_VINScan_Cancel, "method 'onClick'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_VINScan_TypeIn, "method 'onClick'");
    viewBtnTypeIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_VINScan_Help, "method 'onClick'");
    viewTxtHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_FlowSelection_Manual, "method 'onClick'");
    viewBtnManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanVinActivity target = this.target;
    // Nulling target before the cleanup makes a second unbind fail here instead of touching views
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCameraPreview = null;
    target.rlVinScanInstructions = null;
    target.rlVinScanResult = null;
    target.rlVinScanActions = null;
    target.vScanIndicator = null;
    target.txtVinScanResult = null;
    target.txtSendingData = null;
    target.rlVinScanManually = null;
    target.btnBulb = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    viewBtnBulb.setOnClickListener(null);
    viewBtnBulb = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnTypeIn.setOnClickListener(null);
    viewBtnTypeIn = null;
    viewTxtHelp.setOnClickListener(null);
    viewTxtHelp = null;
    viewBtnManual.setOnClickListener(null);
    viewBtnManual = null;

    // The base cleanup runs last, after this binding's own fields are cleared.
    super.unbind();
  }
}
