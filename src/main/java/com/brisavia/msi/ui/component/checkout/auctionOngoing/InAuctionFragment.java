/*
 * Shows a car card that is still in auction, with its top bid, end date and price expectation, and
 * turns a tap on the phone row into a call-permission check. The injected InAuctionPresenter
 * drives the screen. initViews hands it to the base fragment and attaches this fragment as its
 * view, the presenter then calls the setters here, and pausing or destroying the fragment cancels
 * its pending refresh. Payment clearing and errors are passed up to the host activity, which must
 * implement CheckoutListener or the cast throws.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.CallPermissionFragment;
import com.brisavia.msi.ui.component.checkout.CheckoutListener;
import com.brisavia.msi.ui.views.CustomTextView;

public class InAuctionFragment extends CallPermissionFragment implements InAuctionView {
    InAuctionPresenter inAuctionPresenter;

    CustomTextView txtCarOverviewInAuctionTopBid;
    CustomTextView txtTopBid;
    CustomTextView txtEndTime;
    CustomTextView txtExpectation;
    CustomTextView txtAcceptedPhone;
    LinearLayout llCarOverviewAuctionOverPhone;
    CustomTextView txtDateEnd;

    /**
     * Stores the card under the "inspection" key, the same key InAuctionPresenter.onRestoreState
     * reads from its saved state.
     */
    public static InAuctionFragment newInstance(CarCard inspection) {
        InAuctionFragment fragment = new InAuctionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("inspection", inspection);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setTopBid(String topBid) {
        txtTopBid.setText(topBid);
    }

    @Override
    public void showTopBid() {
        txtCarOverviewInAuctionTopBid.setVisibility(View.VISIBLE);
        txtTopBid.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        // Both base presenter fields point at the same injected presenter, and inAuctionPresenter
        // must already be injected or attachView fails on a null reference.
        presenter = phoneCallPresenter = inAuctionPresenter;
        inAuctionPresenter.attachView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pricing_in_auction;
    }

    @Override
    public void onPaymentCleared(CarCard inspection) {
        ((CheckoutListener) getActivity()).onPaymentCleared(inspection);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.CAR_ADDED_TO_AUCTION;
    }

    /**
     * The view binding installs this as the click handler, and only the phone row starts the
     * permission check.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.ll_CarOverview_AuctionOver_Phone) {
            inAuctionPresenter.checkCallPermission();
        }
    }

    @Override
    public void onDestroy() {
        inAuctionPresenter.cancelRefresh();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        inAuctionPresenter.cancelRefresh();
        super.onPause();
    }

    @Override
    public void showError(String message) {
        ((CheckoutListener) getActivity()).showError(message);
    }

    @Override
    public void setEndDate(String endDate) {
        txtDateEnd.setText(endDate);
    }

    @Override
    public void finish() {

    }

    @Override
    public void setExpectation(String priceExpectation) {
        txtExpectation.setText(priceExpectation);
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    // Key of the accepted phone number text
    @Override
    public String getPhoneNumber() {
        return "MSI_CarOverview_Accepted_Phone_Number";
    }
}
