/*
 * Finds the fragment's widgets in a root view by resource id, stores them in the fragment's fields
 * and routes accept-button clicks to the fragment's onClick. The constructor does all binding;
 * unbind undoes it and may run only once per binding object.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class CarPricedFragment_ViewBinding implements Unbinder {
  private CarPricedFragment target;

  private View view;

  public CarPricedFragment_ViewBinding(final CarPricedFragment target, View source) {
    this.target = target;

    // The findRequired lookups throw as soon as an id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.txtPricedAmount = Utils.findRequiredViewAsType(source, R.id.txt_priced_amount, "field 'txtPricedAmount'", CustomTextView.class);
    target.rlButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_Accept, "field 'rlButtonContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_Priced_Accept, "field 'btnPricedAccept' and method 'onClick'");
    target.btnPricedAccept = Utils.castView(view, R.id.btn_CarOverview_Priced_Accept, "field 'btnPricedAccept'", CustomButton.class);
    // The button is kept so unbind can later detach its click listener.
    this.view = view;
    // The debouncing listener ignores taps that follow another too quickly, so a double tap does
    // not fire accept twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.pbCarOverviewPricedAccept = Utils.findRequiredViewAsType(source, R.id.pb_car_overview_priced_accept, "field 'pbCarOverviewPricedAccept'", ProgressBar.class);
    target.txtNonDmMessage = Utils.findRequiredViewAsType(source, R.id.txt_IPEligibility_Priced_NonDM_InfoText, "field 'txtNonDmMessage'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CarPricedFragment target = this.target;
    // A second unbind throws instead of silently clearing fields that may belong to a newer
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPricedAmount = null;
    target.rlButtonContainer = null;
    target.btnPricedAccept = null;
    target.pbCarOverviewPricedAccept = null;
    target.txtNonDmMessage = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the
    // button no longer keeps it reachable.
    view.setOnClickListener(null);
    view = null;
  }
}
