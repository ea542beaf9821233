/*
 * Binds three views in SelectVinTypeActivity's layout (the scan button, the type-in button and the
 * help text) to the activity's single onClick, which tells them apart by view id. Each binding
 * uses a debouncing listener, so taps in quick succession do not all reach the activity. The
 * constructor needs all three views to be present. unbind clears the three listeners and
 * references and then lets the base class unbind its own views. Calling unbind a second time
 * throws.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class SelectVinTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectVinTypeActivity target;

  private View scanView;

  private View typeInView;

  private View helpView;

  public SelectVinTypeActivity_ViewBinding(final SelectVinTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local variable is reused for each view lookup, and each view is also stored in its own
    // field so that unbind can reach it later.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_FlowSelection_Scan, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_FlowSelection_TypeIn, "method 'onClick'");
    typeInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_VINTypeIn_Help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectVinTypeActivity target = this.target;
    // The target is cleared first, so any later unbind call meets the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so no view keeps a reference to
    // the activity.
    scanView.setOnClickListener(null);
    scanView = null;
    typeInView.setOnClickListener(null);
    typeInView = null;
    helpView.setOnClickListener(null);
    helpView = null;

    super.unbind();
  }
}
