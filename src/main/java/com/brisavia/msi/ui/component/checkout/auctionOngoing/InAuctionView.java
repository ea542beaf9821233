/*
 * Declares the display calls InAuctionPresenter makes on its screen: top bid text and visibility,
 * end date, expectation, and the hand-off when the card leaves the auction; InAuctionFragment
 * implements it.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.component.checkout.CheckoutNavigator;

public interface InAuctionView extends BasePresenter.View2, SessionExpiredView, CheckoutNavigator {
    void setTopBid(String s);

    void showTopBid();

    void onPaymentCleared(CarCard inspection);

    void setEndDate(String endDate);

    void setExpectation(String priceExpectation);
}
