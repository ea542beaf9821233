/*
 * Wires a SimpleViewHolder to one row. The container and label are required and throw if missing.
 * The radio button is looked up as optional and stays null when the row layout has none, which
 * lets the same holder serve both the plain layout and the radio-button layout. unbind clears all
 * three fields and throws if it is called twice.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class ManualSelectionAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private ManualSelectionAdapter.SimpleViewHolder target;

  public ManualSelectionAdapter$SimpleViewHolder_ViewBinding(ManualSelectionAdapter.SimpleViewHolder target, View source) {
    this.target = target;

    target.parentView = Utils.findRequiredViewAsType(source, R.id.ll_item_list, "field 'parentView'", LinearLayout.class);
    target.textViewCountry = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'textViewCountry'", CustomTextView.class);
    target.radioButton = Utils.findOptionalViewAsType(source, R.id.rbtn_content, "field 'radioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ManualSelectionAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentView = null;
    target.textViewCountry = null;
    target.radioButton = null;
  }
}
