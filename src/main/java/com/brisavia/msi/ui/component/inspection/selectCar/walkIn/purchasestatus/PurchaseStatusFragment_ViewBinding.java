/*
 * Binds PurchaseStatusFragment's price text and send-to-auction button from the inflated layout,
 * and routes the button's clicks to onSendToAuctionClick. The constructor sets up the bindings and
 * unbind reverses them. The button view is kept in its own field so that its listener can be
 * removed.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ProgressButton;

public class PurchaseStatusFragment_ViewBinding implements Unbinder {
  private PurchaseStatusFragment target;

  private View viewSendToAuction;

  public PurchaseStatusFragment_ViewBinding(final PurchaseStatusFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.walkin_purchase_tv_price, "field 'tvPrice'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.walkin_purchase_btn_send_to_auction, "field 'btnSendToAuction' and method 'onSendToAuctionClick'");
    target.btnSendToAuction = Utils.castView(view, R.id.walkin_purchase_btn_send_to_auction, "field 'btnSendToAuction'", ProgressButton.class);
    viewSendToAuction = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // normally leads to only one sendToAuction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendToAuctionClick();
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseStatusFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvPrice = null;
    target.btnSendToAuction = null;

    viewSendToAuction.setOnClickListener(null);
    viewSendToAuction = null;
  }
}
