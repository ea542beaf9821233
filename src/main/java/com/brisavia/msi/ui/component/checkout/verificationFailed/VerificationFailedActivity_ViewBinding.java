/*
 * Butter Knife binding for the activity. It finds the list, phone row, acknowledge button and
 * separator, and routes clicks on the phone row and the button to the activity's onClick. The base
 * binding runs first. unbind clears this class's fields and listeners before it calls
 * super.unbind.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CustomButton;

public class VerificationFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerificationFailedActivity target;

  /**
   * Kept so that unbind can remove the click listeners after the target's fields are cleared.
   */
  private View callButtonView;
  private View acknowledgeButtonView;

  public VerificationFailedActivity_ViewBinding(VerificationFailedActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRejectionReasons = Utils.findRequiredViewAsType(source, R.id.rv_rejection_reasons, "field 'rvRejectionReasons'", RecyclerView.class);
    View view;
    // A missing view makes the required lookup throw, and the message names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_CarOverview_ReviewFailed_Phone, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.ll_CarOverview_ReviewFailed_Phone, "field 'btnCall'", LinearLayout.class);
    callButtonView = view;
    // The debouncing listener drops rapid repeated clicks, then hands the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_ReviewFailed_AcknowledgeLabel, "field 'acknowledgeButton' and method 'onClick'");
    target.acknowledgeButton = Utils.castView(view, R.id.btn_CarOverview_ReviewFailed_AcknowledgeLabel, "field 'acknowledgeButton'", CustomButton.class);
    acknowledgeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.separator = Utils.findRequiredViewAsType(source, R.id.rl_separator, "field 'separator'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VerificationFailedActivity target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRejectionReasons = null;
    target.btnCall = null;
    target.acknowledgeButton = null;
    target.separator = null;

    callButtonView.setOnClickListener(null);
    callButtonView = null;
    acknowledgeButtonView.setOnClickListener(null);
    acknowledgeButtonView = null;

    super.unbind();
  }
}
