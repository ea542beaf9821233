package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.ScreenActions;

/**
 * Screen contract for the camera VIN scan. openConfirmCar is overloaded: one form starts from an
 * order item (location), the other from an already looked-up Vehicle.
 */
public interface ScanVinView extends BasePresenter.View2,SessionExpiredView,ScreenActions {

    void showVin(String vin);

    void showHelp();

    void close();

    void showNoCameraDialog();

    void toggleFlash();

    void openTypeVin();

    void openFastPriceInspection(Vehicle vehicle);

    void openConfirmCar(OrderItem location, int flowType, CustomerDetails walkinCustomer);

    void openManualVin(OrderItem location, String vin,  int flowType);

    void openConfirmCar(Vehicle vehicle, int flowType, CustomerDetails walkinCustomer);
}
