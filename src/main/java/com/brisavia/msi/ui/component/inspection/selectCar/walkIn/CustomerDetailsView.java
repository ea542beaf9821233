package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;

/**
 * The walk-in customer screen as CustomerDetailsPresenter drives it.
 */
interface CustomerDetailsView extends BasePresenter.View2, ErrorDisplay {

    /**
     * Each flag is true when its field is invalid.
     */
    void showInvalidFields(boolean firstName, boolean lastName, boolean email, boolean phone, boolean zipCode);

    void openVinSelection(OrderItem location, CustomerDetails customerDetails);
}
