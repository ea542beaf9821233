/*
 * Connects GenericCheckoutFragment to its inflated layout: the constructor finds four required
 * views by id, stores them in the fragment's fields, and routes clicks on the phone layout through
 * a debouncing listener to the fragment's onClick. unbind reverses this by clearing the fields and
 * the listener. A view missing from the layout makes the constructor fail with a message naming
 * the field.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class GenericCheckoutFragment_ViewBinding implements Unbinder {
  private GenericCheckoutFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's fields are cleared.
   */
  private View btnCallView;

  public GenericCheckoutFragment_ViewBinding(final GenericCheckoutFragment target, View source) {
    this.target = target;

    View view;
    target.btnCallText = Utils.findRequiredViewAsType(source, R.id.txt_btn_phone, "field 'btnCallText'", CustomTextView.class);
    target.textBody = Utils.findRequiredViewAsType(source, R.id.txt_body, "field 'textBody'", CustomTextView.class);
    target.textCallInstruction = Utils.findRequiredViewAsType(source, R.id.txt_callLabel, "field 'textCallInstruction'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_CarOverview_AuctionOver_Phone, "field 'btnCall' and method 'onClick'");
    // The same phone layout is both the btnCall field and the click source.
    target.btnCall = Utils.findRequiredViewAsType(view, R.id.ll_CarOverview_AuctionOver_Phone, "field 'btnCall'", LinearLayout.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GenericCheckoutFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCallText = null;
    target.textBody = null;
    target.textCallInstruction = null;
    target.btnCall = null;

    btnCallView.setOnClickListener(null);
    btnCallView = null;
  }
}
