/*
 * Callbacks the selection presenter uses to open the next screen. Both open methods receive the
 * flow values the presenter holds, and customer details may be null.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;

public interface SelectVinTypeView extends BasePresenter.View2 {

    void openTypeVin(OrderItem location, int flowType,CustomerDetails customerDetails);

    void openScanVin(OrderItem location, int flowType,CustomerDetails customerDetails);

    void openHelp();
}
