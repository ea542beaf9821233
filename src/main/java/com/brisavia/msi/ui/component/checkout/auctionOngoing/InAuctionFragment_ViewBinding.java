/*
 * Binds InAuctionFragment's view fields to views found by id under a root view and routes clicks
 * on the phone row to the fragment's onClick. The constructor does every lookup, and each one
 * fails if the id is missing or has the wrong type. unbind undoes this exactly once by clearing
 * the fields and the click listener.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class InAuctionFragment_ViewBinding implements Unbinder {
  private InAuctionFragment target;

  /**
   * This reference is kept apart from the fragment field so that unbind can still remove the click
   * listener after it nulls the fragment's fields.
   */
  private View viewCarOverviewAuctionOverPhone;

  public InAuctionFragment_ViewBinding(final InAuctionFragment target, View source) {
    this.target = target;

    View view;
    target.txtEndTime = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_InAuction_Endtime, "field 'txtEndTime'", CustomTextView.class);
    target.txtExpectation = Utils.findRequiredViewAsType(source, R.id.txt_expectation, "field 'txtExpectation'", CustomTextView.class);
    target.txtAcceptedPhone = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_AuctionOver_Phone, "field 'txtAcceptedPhone'", CustomTextView.class);
    target.txtDateEnd = Utils.findRequiredViewAsType(source, R.id.txt_date_end, "field 'txtDateEnd'", CustomTextView.class);
    target.txtCarOverviewInAuctionTopBid = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_InAuction_TopBid, "field 'txtCarOverviewInAuctionTopBid'", CustomTextView.class);
    target.txtTopBid = Utils.findRequiredViewAsType(source, R.id.txt_top_bid, "field 'txtTopBid'", CustomTextView.class);
    // One lookup serves both the field and the click listener, and castView checks that the view
    // is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_CarOverview_AuctionOver_Phone, "field 'llCarOverviewAuctionOverPhone' and method 'onClick'");
    target.llCarOverviewAuctionOverPhone = Utils.castView(view, R.id.ll_CarOverview_AuctionOver_Phone, "field 'llCarOverviewAuctionOverPhone'", LinearLayout.class);
    viewCarOverviewAuctionOverPhone = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap starts
    // only one permission check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InAuctionFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEndTime = null;
    target.txtExpectation = null;
    target.txtAcceptedPhone = null;
    target.txtDateEnd = null;
    target.txtCarOverviewInAuctionTopBid = null;
    target.txtTopBid = null;
    target.llCarOverviewAuctionOverPhone = null;

    viewCarOverviewAuctionOverPhone.setOnClickListener(null);
    viewCarOverviewAuctionOverPhone = null;
  }
}
