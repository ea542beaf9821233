/*
 * Connects a CustomUpDownView to its layout by storing the container, both buttons and both text
 * views in the target's fields. Clicks on the up and down buttons go to the target's single
 * onClick, which tells them apart by id. The button views are kept in their own fields so that
 * unbind can remove the click listeners after clearing the target's fields.
 */
package com.brisavia.msi.ui.views;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

public class CustomUpDownView_ViewBinding implements Unbinder {
  private CustomUpDownView target;

  private View upView;
  private View downView;

  public CustomUpDownView_ViewBinding(CustomUpDownView target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.rl_up_down_view_container, "field 'container'", RelativeLayout.class);
    View view;
    // Looks up the view once and checks its type separately, so the same reference can also
    // receive the click listener.
    upView = view = Utils.findRequiredView(source, R.id.btn_up_value, "field 'btnUp' and method 'onClick'");
    target.btnUp = Utils.castView(view, R.id.btn_up_value, "field 'btnUp'", CustomButton.class);
    // ButterKnife's debouncing listener ignores a click that follows too closely on an earlier
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    downView = view = Utils.findRequiredView(source, R.id.btn_down_value, "field 'btnDown' and method 'onClick'");
    target.btnDown = Utils.castView(view, R.id.btn_down_value, "field 'btnDown'", CustomButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", CustomTextView.class);
    target.txtMoreInfo = Utils.findRequiredViewAsType(source, R.id.txt_more_info, "field 'txtMoreInfo'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CustomUpDownView target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.btnUp = null;
    target.btnDown = null;
    target.txtValue = null;
    target.txtMoreInfo = null;

    upView.setOnClickListener(null);
    upView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
