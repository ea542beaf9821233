/*
 * Unchecked error that GoogleLocationProvider.requestLocationSettings throws when given a null
 * result callback.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

public class NoLocationResultCallBackException extends RuntimeException {

    public NoLocationResultCallBackException() {
        super("A non-null object implementing the ResultCallback<LocationSettingsResult> is required");
    }
}
