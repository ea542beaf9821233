/*
 * Pairs an ExteriorColor (getVehicle) with an UpholsteryType (getListing) plus an enabled flag,
 * and is the argument type of CarDetail.applyVehicleSelection.
 */
package com.brisavia.msi.carDetail;

import com.brisavia.msi.inspection.model.paint.ExteriorColor;
import com.brisavia.msi.inspection.model.paint.UpholsteryType;

public class VehicleSelection {
    private ExteriorColor vehicle;
    private UpholsteryType listing;
    private boolean enabled;

    /**
     * Only enabled is initialised; vehicle and listing remain null until their setters run.
     */
    public VehicleSelection() {
        this.enabled = true;
    }

    public ExteriorColor getVehicle() {
        return vehicle;
    }

    public UpholsteryType getListing() {
        return listing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVehicle(ExteriorColor vehicle) {
        this.vehicle = vehicle;
    }

    public void setListing(UpholsteryType listing) {
        this.listing = listing;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
