/*
 * Lists the calls CarPricedPresenter makes on its screen, on top of the base view, error display
 * and message contracts; CarPricedFragment implements them.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.MessageView;

public interface CarPricedView extends BasePresenter.View2, ErrorDisplay, MessageView {

    void showPricedAmount(String pricedAmount);

    void openNextStep(CarCard inspection);

    void setAcceptButtonVisible(boolean isVisible);

    void setNonDmMessageVisible(boolean isVisible);
}
