/*
 * Keeps the flow's location, flow type and optional customer details, which it reads from the
 * saved state. It passes them unchanged to whichever entry screen the user picks. Type-in and scan
 * each record a tracking event before navigating, and help only opens the help screen.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import android.os.Bundle;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;

public class SelectVinTypePresenter extends BasePresenter<SelectVinTypeView> {

    private OrderItem flowLocation;
    private int flowType;
    private CustomerDetails customerDetails = null;

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        // A null bundle, or one missing location or flowType, reaches the throw below. The base
        // class's restore has already run by then.
        if (savedState != null && savedState.containsKey("location") && savedState.containsKey("flowType")) {
            // If customer details are absent, the field keeps its initial null.
            if(savedState.containsKey("KEY_CUSTOMER_DETAILS_WALKIN")){
                customerDetails = savedState.getParcelable("KEY_CUSTOMER_DETAILS_WALKIN");
            }
            flowLocation = savedState.getParcelable("location");
            flowType = savedState.getInt("flowType");
            return;
        }
        throw new IllegalArgumentException("You should pass location and flow type here!");
    }

    public void onTypeIn() {
        // The event is recorded before the view is asked to navigate.
        eventTracker.trackEvent("TypeVin");
        view.openTypeVin(flowLocation, flowType,customerDetails);
    }

    public void onHelp() {
        view.openHelp();
    }

    public void onScan() {
        eventTracker.trackEvent("ScanVin");
        view.openScanVin(flowLocation, flowType,customerDetails);
    }
}
