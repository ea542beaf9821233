/*
 * Declares the screens a checkout host can switch to for one CarCard, such as in-auction, priced,
 * purchase-status and summary views, plus toggling the inspection layout and setting the title.
 */
package com.brisavia.msi.ui.component.checkout;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;

public interface CheckoutView extends BasePresenter.View2 {

    void showInAuction(CarCard carCard);

    void showHome(CarCard carCard);

    void showPendingDecision(CarCard carCard);

    void showCarOverview(CarCard inspection);

    void showPriced(CarCard carCard);

    void showGenericCheckout(CarCard carCard);

    void showPurchaseStatus(CarCard carCard);

    void showAuctionCompleted(CarCard carCard);

    void setInspectionLayoutVisible(boolean visible);

    void showSummary(CarCard inspection);

    void setTitle(String title);
}
