/*
 * Looks up the view with id txtCustomTab in the given source and stores it in tabTitle. The lookup
 * throws if that view is absent or is not a CustomTextView, and unbind nulls the field once.
 */
package com.brisavia.msi.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class CustomTabLayout_ViewBinding implements Unbinder {
  private CustomTabLayout target;

  public CustomTabLayout_ViewBinding(CustomTabLayout target, View source) {
    this.target = target;

    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.txtCustomTab, "field 'tabTitle'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CustomTabLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTitle = null;
  }
}
