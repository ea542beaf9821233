/*
 * Declares what AuctionCompletedPresenter needs from its screen: setters for prices, dates and
 * translation keys, visibility toggles for the top bid, the expectation and the accept-offer
 * controls, and two hooks that hand the card to the host. It also takes in the CheckoutNavigator
 * call methods and the MessageView and ErrorDisplay contracts, so one fragment fills every role.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.component.checkout.CheckoutNavigator;

public interface AuctionCompletedView extends BasePresenter.View2, CheckoutNavigator, MessageView, ErrorDisplay {

    void showNonDmMessage();

    void hideExpectation();

    void setCallLabelKey(String text);

    void setTopBidVisible(boolean visible);

    void setTopBidText(String text);

    void setSubtitle(String resourceId);

    void setAuctionCallMessageKey(String resourceId);

    void openInspection(CarCard carCard);

    void setAuctionEndedMessageKey(String resourceId);

    void setPricingType(ScreenName screenName);

    void setTopBidLabelVisible(boolean visible);

    void setAcceptOfferVisible(boolean visible);

    void showExpectation();

    void setDateEnd(String text);

    void setExpectation(String text);

    void openRejectedInspection(CarCard carCard);

    void showAcceptOfferContainer();
}
