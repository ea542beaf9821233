/*
 * Drives the VIN typing screen. It tracks the VIN text and verification state reported by the
 * view, enables controls, and on submit looks the VIN up through the RemoteFetcher. A successful
 * lookup tags the vehicle with the order location and VIN and navigates by flow type. A 404 for
 * the same VIN twice in a row sends the user to manual entry. The state from onRestoreState
 * (location, flow type and optional customer) must be present before any submit.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import android.os.Bundle;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.RemoteFetcher;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.views.vin.VerifyEditTextView;

public class TypeVinPresenter extends BasePresenter<TypeVinView> {
    private final RemoteFetcher vinRepository;

    private VerifyEditTextView.State verifyState;
    private int vinLength;
    private String vin;
    private OrderItem location;
    private int flowType;
    private CustomerDetails customerDetails;
    private String lastVin;
    private int attemptCount = 0;

    public TypeVinPresenter(RemoteFetcher vinRepository) {
        this.vinRepository = vinRepository;
    }

    private void enableControls() {
        view.setHelpLinkEnabled(true);
        view.setScanEnabled(true);
        view.setSubmitEnabled(true);
    }

    public void updateSubmitState(int position) {
        view.setSubmitEnabled(position == vinLength);
    }

    public void onHelpClicked() {
        view.openVinHelp();
    }

    public void onScanClicked() {
        view.clearVerifyError();
        view.openScanVin(location, flowType, customerDetails);
    }

    /**
     * Submitting needs the COMPLETE verification state and a non-null VIN; otherwise the tap does
     * nothing. Controls stay disabled until the callback re-enables them.
     */
    public void onSubmitClicked() {
        if (verifyState == VerifyEditTextView.State.COMPLETE && vin != null) {
            view.setSubmitEnabled(false);
            view.setScanEnabled(false);
            view.setHelpLinkEnabled(false);
            view.resetVinInput();
            lookupVin(vin);
        }
    }

    private final LoggingCallback<Vehicle> vehicleCallback = new LoggingCallback<Vehicle>(
            TypeVinPresenter.class) {
        @Override public void onSuccess(Vehicle vehicle) {
            // Results that arrive while the presenter is not started are dropped, so the view is
            // not touched and the controls stay disabled.
            if (!started.get()) return;

            attemptCount = 0;
            vehicle.setDetails(location);
            vehicle.setLabel(vin);
            enableControls();
            view.clearVerifyError();

            navigateNext(vehicle);
        }

        @Override public void onError(ApiError error) {
            super.onError(error);
            if (!started.get()) return;

            view.clearVerifyError();

            if (error.getCode() == 404) {
                attemptCount++;
                if (attemptCount == 2 && lastVin.equals(vin)) {
                    attemptCount = 0;
                    view.openManualVin(location, vin, flowType, customerDetails);
                } else {
                    view.clearVin();
                }
            } else {
                attemptCount = 0;
                handleResponse(error, (ErrorDisplay) view);
            }

            // A 404 for a different VIN than the previous miss restarts the count at 1. Trace: A
            // gets a 404, giving count 1. B gets a 404, giving count 2, but lastVin is A, so
            // clearVin runs and the count drops to 1. B gets a 404 again, giving 2 with lastVin B,
            // so manual entry opens and the count resets to 0.
            if (error.getCode() == 404 && lastVin != null && !lastVin.equals(vin)) {
                attemptCount = 1;
            }
            lastVin = vin;

            enableControls();
        }
    };

    private void lookupVin(String vin) {
        // Sends the VIN together with the quantity from the restored location.
        vinRepository.fetchDetailAsync(vin, location.getQuantity(), vehicleCallback);
    }

    @Override public void onRestoreState(Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        // Location and flow type are required, and IllegalArgumentException is thrown when either
        // is missing or there is no bundle; the walk-in customer is optional and stays null when
        // absent.
        if (savedInstanceState == null || !savedInstanceState.containsKey(
                "location") || !savedInstanceState.containsKey("flowType")) {
            throw new IllegalArgumentException("You should pass location and flow type here!");
        }

        if (savedInstanceState.containsKey("KEY_CUSTOMER_DETAILS_WALKIN")) {
            customerDetails = savedInstanceState.getParcelable("KEY_CUSTOMER_DETAILS_WALKIN");
        }

        location = savedInstanceState.getParcelable("location");
        flowType = savedInstanceState.getInt("flowType");
    }

    public void setVinLength(int integer) {
        vinLength = integer;
    }

    public void setVin(String statusVin) {
        vin = statusVin;
    }

    public void onVerifyStateChanged(VerifyEditTextView.State state) {
        verifyState = state;
        switch (state) {
            case ERROR:
                view.setSubmitEnabled(false);
                view.showHelpLink();
                view.setHelpLinkEnabled(true);
                view.setScanEnabled(true);
                break;
            case VALID:
                view.setScanEnabled(true);
                break;
            case STATE_LOSS:
                view.setSubmitEnabled(false);
                break;
            default:
                break;
        }
    }
    /**
     * Flow type 0 opens the fast price inspection, 1 and 2 open car confirmation, and any other
     * value navigates nowhere.
     */
    private void navigateNext(Vehicle vehicle) {
        switch (flowType) {
            case 0:
                view.openFastPriceInspection(vehicle);
                break;
            case 1:
            case 2:
                view.openConfirmCar(vehicle, flowType, customerDetails);
        }
    }

}
