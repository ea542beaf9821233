/*
 * Contract between PurchaseStatusPresenter and its fragment: navigation to the DM overview, the
 * loading state, the price text and the send button's visibility. Errors reach the view through
 * the inherited ErrorDisplay.showError.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;

import java.util.ArrayList;

interface PurchaseStatusView extends BasePresenter.View2 , ErrorDisplay {
    void openDmOverview(CarCard inspection, ArrayList<PricingSetting> settings);

    void showLoading();

    void hideLoading();

    void showPrice(String price);

    void hideSendToAuction();

    void showSendToAuction();
}
