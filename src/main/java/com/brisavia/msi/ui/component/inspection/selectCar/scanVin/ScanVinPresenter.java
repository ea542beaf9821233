/*
 * Makes the scan screen's decisions. It reads the order location, flow type and optional customer
 * details from restored state, and turns decoded barcode symbols into a 17-character VIN. It then
 * fetches the vehicle through the remote fetcher and picks the next screen by flow type. Most
 * public methods only forward to one view method, so the activity's actions run through here.
 * onRestoreState must run before submitVin or any open call, since those use location and
 * flowType.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.RemoteFetcher;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.util.EmailValidator;
import com.brisavia.msi.util.StringUtils;

import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public class ScanVinPresenter extends BasePresenter<ScanVinView> {

    private OrderItem location;
    private int flowType;
    private String vin;
    private CustomerDetails customerDetails;
    private final RemoteFetcher repository;
    /**
     * On success the vehicle is tagged with the order location and the vin field, which holds the
     * last code accepted in processScanResults, before routing.
     */
    private final LoggingCallback<Vehicle> vehicleCallback = new LoggingCallback<Vehicle>(ScanVinPresenter.class) {
        @Override
        public void onSuccess(Vehicle vehicle) {
            vehicle.setDetails(location);
            vehicle.setLabel(vin);
            dispatchResult(vehicle);
        }

        @Override
        public void onError(ApiError error) {
            super.onError(error);
            // Errors go to the shared error handling with the view cast to ErrorDisplay, so the
            // attached view must implement that type.
            handleResponse(error, (ErrorDisplay) view);

        }
    };

    public ScanVinPresenter(RemoteFetcher repository) {
        this.repository = repository;
    }

    public void startScanning(){
        view.showCameraPreview();
        view.showScanInstructions();
    }

    public void close(){
        view.close();
    }

    public void openHelp(){
        view.openVinHelp();
    }

    public void toggleFlash(){
        view.setFlashEnabled();
    }

    public void openManualVin(){
        view.openManualVin(location,vin,flowType);
    }

    public void requestCameraPermission(){
        view.onClose();
    }

    public void showNoCameraDialog(){
        view.onRefresh();
    }

    public void checkCameraPermission(){
        view.onRetry();
    }

    public void openTypeVin(){
        view.close();
        // The view is closed before the type-in screen opens, so this screen finishes first.
        view.openTypeVin(location,flowType,customerDetails);
    }

    @Override
    public void onRestoreState(Bundle outState) {
        super.onRestoreState(outState);
        // location and flowType are required; customer details are optional because start adds
        // them only when non-null.
        if (outState == null || !outState.containsKey("location") || !outState.containsKey("flowType")) {
            throw new IllegalArgumentException("You should pass location and flow type here!");
        }
        if(outState.containsKey("KEY_CUSTOMER_DETAILS_WALKIN")){
            customerDetails = outState.getParcelable("KEY_CUSTOMER_DETAILS_WALKIN");
        }
        location = outState.getParcelable("location");
        flowType = outState.getInt("flowType");
    }

    public void processScanResults(SymbolSet syms){
        for (Symbol sym : syms) {
            vin = sym.getData().trim();
            // \W strips every character that is not a letter, digit or underscore:
            // ABC-12345678901234567 becomes ABC12345678901234567, 20 characters ending in a digit,
            // which then keeps 12345678901234567.
            vin = vin.replaceAll("\\W", "");
            int vinLength = vin.length();
            // Codes longer than a VIN keep their last 17 characters when they end in a digit
            if (vinLength > 17) {
                if (Character.isDigit(vin.charAt(vinLength - 1))) {
                    vin = vin.substring(vinLength - 17);
                }
                vinLength = 17;
            }
            // The first symbol that passes all checks wins; later symbols in the same set are
            // ignored.
            if (!StringUtils.isEmpty(vin) && vinLength == 17 && EmailValidator.matchesCodePattern(vin)) {
                view.showScannedVin(vin);
                break;
            }
        }
    }

    public void submitVin(String scannedVin) {
        // The location's quantity goes with the VIN; the result comes back through
        // vehicleCallback.
        repository.fetchDetailAsync(scannedVin, location.getQuantity(), vehicleCallback);
    }

    private void dispatchResult(Vehicle vehicle) {
        // Flow type 0 opens the fast price inspection, 1 and 2 open the confirm car screen, and
        // any other value leaves the screen as it is.
        switch (flowType) {
            case 0:
                view.openFastPriceInspection(vehicle);
                break;
            case 1:
            case 2:
                view.openConfirmCar(vehicle, flowType, customerDetails);
                break;
            default:
                break;
        }
    }
}
