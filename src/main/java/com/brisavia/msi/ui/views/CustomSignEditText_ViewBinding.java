/*
 * Binds the edit field and sign label of a CustomSignEditText into its fields and nulls both on
 * unbind. Each lookup throws if its id is missing or the view has another type.
 */
package com.brisavia.msi.ui.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class CustomSignEditText_ViewBinding implements Unbinder {
  private CustomSignEditText target;

  public CustomSignEditText_ViewBinding(CustomSignEditText target, View source) {
    this.target = target;

    target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", CustomEditText.class);
    target.txtSign = Utils.findRequiredViewAsType(source, R.id.txt_sign, "field 'txtSign'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CustomSignEditText target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editValue = null;
    target.txtSign = null;
  }
}
