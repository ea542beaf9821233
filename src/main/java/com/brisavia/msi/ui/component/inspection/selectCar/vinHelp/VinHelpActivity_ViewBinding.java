/*
 * Connects the got-it button in VinHelpActivity's layout to the activity's onClick, and removes
 * that link again in unbind. The constructor needs the button to be present and passes each
 * debounced tap to the activity.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class VinHelpActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VinHelpActivity target;

  private View gotItView;

  public VinHelpActivity_ViewBinding(final VinHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_VINTypeIn_GotIt, "method 'onClick'");
    gotItView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VinHelpActivity target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from keeping a reference to the activity.
    gotItView.setOnClickListener(null);
    gotItView = null;

    super.unbind();
  }
}
