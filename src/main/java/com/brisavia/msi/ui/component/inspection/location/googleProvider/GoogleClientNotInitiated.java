/*
 * Unchecked error raised by connectClient and disconnectClient before buildGoogleApiClient has
 * created the client.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

public class GoogleClientNotInitiated extends RuntimeException {

    @Override
    public String getMessage() {
        return "GoogleApiClient is not initiated!";
    }
}
