/*
 * Binds the fragment's layout views to its fields and wires two click handlers. The constructor
 * looks up each view by id and fails with a message naming the field when a view is missing or has
 * the wrong type. The phone container and the accept-offer button both route to the fragment's
 * single onClick, which dispatches on view id. Those two views are kept so unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class AuctionCompletedOrRejectedFragment_ViewBinding implements Unbinder {
  private AuctionCompletedOrRejectedFragment target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View callAuctionClickListenerView;
  private View acceptOfferClickListenerView;

  public AuctionCompletedOrRejectedFragment_ViewBinding(
      final AuctionCompletedOrRejectedFragment target, View source) {
    this.target = target;

    target.txtDateEnd = Utils.findRequiredViewAsType(source, R.id.txt_date_end, "field 'txtDateEnd'", CustomTextView.class);
    target
        .txtMSICarOverviewAuctionOverExpectation = Utils.findRequiredViewAsType(source,
        R.id.txt_CarOverview_AuctionOver_Expectation,
        "field 'txtMSICarOverviewAuctionOverExpectation'", CustomTextView.class);
    target
        .txtTopBidValue = Utils.findRequiredViewAsType(source, R.id.txt_completed_top_bid, "field 'txtTopBidValue'",
        CustomTextView.class);
    target
        .txtExpectation = Utils.findRequiredViewAsType(source, R.id.txt_completed_expectation, "field 'txtExpectation'",
        CustomTextView.class);
    target
        .callTextView = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_AuctionOver_Phone, "field 'callTextView'",
        CustomTextView.class);
    target
        .topBidLabelTextView = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_InAuction_TopBid,
        "field 'topBidLabelTextView'", CustomTextView.class);
    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_CarOverview_AuctionOver_Phone,
        "field 'callAuctionContainer' and method 'onClick'");
    target.callAuctionContainer = Utils.castView(view, R.id.ll_CarOverview_AuctionOver_Phone,
        "field 'callAuctionContainer'", LinearLayout.class);
    callAuctionClickListenerView = view;
    // Debounced so that a rapid repeat tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_AuctionFinished_AcceptOffer_Button,
        "field 'acceptOfferButton' and method 'onClick'");
    target.acceptOfferButton = Utils.castView(view, R.id.btn_AuctionFinished_AcceptOffer_Button,
        "field 'acceptOfferButton'", CustomButton.class);
    acceptOfferClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target
        .txtNonDmMessage = Utils.findRequiredViewAsType(source, R.id.txt_IPEligibility_Priced_NonDM_InfoText,
        "field 'txtNonDmMessage'", CustomTextView.class);
    target
        .acceptOfferButtonContainer = Utils.findRequiredViewAsType(source, R.id.rl_Accept, "field 'acceptOfferButtonContainer'",
        RelativeLayout.class);
    target
        .auctionEndedMessage = Utils.findRequiredViewAsType(source, R.id.txt_auction_ended_message, "field 'auctionEndedMessage'",
        CustomTextView.class);
    target
        .auctionCallMessage = Utils.findRequiredViewAsType(source, R.id.txt_auction_call_message, "field 'auctionCallMessage'",
        CustomTextView.class);
    target
        .progressBar = Utils.findRequiredViewAsType(source, R.id.pb_auction_ended_accept_offer, "field 'progressBar'",
        ProgressBar.class);
  }

  @Override
  public void unbind() {
    AuctionCompletedOrRejectedFragment target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any presenter call that still reaches the fragment would hit
    // a null view.
    target.txtDateEnd = null;
    target.txtMSICarOverviewAuctionOverExpectation = null;
    target.txtTopBidValue = null;
    target.txtExpectation = null;
    target.callTextView = null;
    target.topBidLabelTextView = null;
    target.callAuctionContainer = null;
    target.acceptOfferButton = null;
    target.txtNonDmMessage = null;
    target.acceptOfferButtonContainer = null;
    target.auctionEndedMessage = null;
    target.auctionCallMessage = null;
    target.progressBar = null;

    // Detaching the listeners stops the views from calling into the fragment after unbind.
    callAuctionClickListenerView.setOnClickListener(null);
    callAuctionClickListenerView = null;
    acceptOfferClickListenerView.setOnClickListener(null);
    acceptOfferClickListenerView = null;
  }
}
