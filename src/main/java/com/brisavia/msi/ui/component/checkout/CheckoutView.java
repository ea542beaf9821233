package com.brisavia.msi.ui.component.checkout;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;

/**
 * Display contract for the checkout screen; each show method receives the whole CarCard rather
 * than a single value.
 */
public interface CheckoutView extends BasePresenter.View2 {

    void showVin(CarCard carCard);

    void showModel(CarCard carCard);

    void showSeats(CarCard carCard);

    void showTransmission(CarCard inspection);

    void showBrand(CarCard carCard);

    void showInspectionProgress(CarCard carCard);

    void showStatus(CarCard carCard);

    void showStatusReason(CarCard carCard);

    void setFooterVisible(boolean containsPayment);

    void showCarDetails(CarCard inspection);

    void showTitle(String resolveTitle);
}
