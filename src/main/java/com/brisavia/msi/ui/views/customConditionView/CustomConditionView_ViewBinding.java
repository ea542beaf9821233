/*
 * ButterKnife binding for CustomConditionView. On construction it looks up the radio group and its
 * three buttons in the source view by id and stores them in the view's fields. unbind clears those
 * fields and drops the target.
 */
package com.brisavia.msi.ui.views.customConditionView;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomRadioButton;

public class CustomConditionView_ViewBinding implements Unbinder {
  private CustomConditionView target;

  public CustomConditionView_ViewBinding(CustomConditionView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another class, so the
    // inflated layout must contain all four views.
    target.rgCondition = Utils.findRequiredViewAsType(source, R.id.rg_condition, "field 'rgCondition'", RadioGroup.class);
    target.radioBtnGood = Utils.findRequiredViewAsType(source, R.id.radio_btn_good, "field 'radioBtnGood'", CustomRadioButton.class);
    target.radioBtnAverage = Utils.findRequiredViewAsType(source, R.id.radio_btn_average, "field 'radioBtnAverage'", CustomRadioButton.class);
    target.radioBtnBadCondition = Utils.findRequiredViewAsType(source, R.id.radio_btn_bad_condition, "field 'radioBtnBadCondition'", CustomRadioButton.class);
  }

  @Override
  public void unbind() {
    CustomConditionView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgCondition = null;
    target.radioBtnGood = null;
    target.radioBtnAverage = null;
    target.radioBtnBadCondition = null;
  }
}
