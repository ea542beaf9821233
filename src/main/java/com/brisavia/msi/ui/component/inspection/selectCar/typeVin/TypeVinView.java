/*
 * Callbacks TypeVinPresenter uses to drive the VIN typing screen: enabling the submit, scan and
 * help controls, switching the input between its sending and failed states, and opening the help,
 * scan, manual entry, fast price and car confirmation screens.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;

public interface TypeVinView extends BasePresenter.View2,SessionExpiredView {
    void clearVin();

    void setSubmitEnabled(boolean b);

    void openVinHelp();

    void showHelpLink();

    void setScanEnabled(boolean b);

    void resetVinInput();

    void setHelpLinkEnabled(boolean b);

    void openFastPriceInspection(Vehicle vehicle);

    void openConfirmCar(Vehicle vehicle, int flowType, CustomerDetails customerDetails);

    void openManualVin(OrderItem location, String vin, int flowType, CustomerDetails customerDetails);

    void openScanVin(OrderItem location, int flowType, CustomerDetails customerDetails);

    void clearVerifyError();
}
