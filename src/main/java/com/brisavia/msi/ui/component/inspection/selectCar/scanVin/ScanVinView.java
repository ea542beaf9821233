package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.ScreenActions;

/**
 * Screen contract for the camera VIN scan. The camera permission steps come from ScreenActions:
 * onRetry checks the permission, onClose requests it and onRefresh shows the no-camera dialog.
 */
public interface ScanVinView extends BasePresenter.View2,SessionExpiredView,ScreenActions {

    void showScannedVin(String vin);

    void openVinHelp();

    void close();

    void showCameraPreview();

    void setFlashEnabled();

    void openTypeVin(OrderItem location, int flowType, CustomerDetails walkinCustomer);

    void openFastPriceInspection(Vehicle vehicle);

    void showScanInstructions();

    void openManualVin(OrderItem location, String vin,  int flowType);

    void openConfirmCar(Vehicle vehicle, int flowType, CustomerDetails walkinCustomer);
}
