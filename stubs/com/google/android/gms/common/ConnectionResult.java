// Stand-in for Google Play services' ConnectionResult (play-services-base): Play services is not
// served by any registry here. The stand-in client never fails, so this only carries an error code.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** No resolution intent exists without Play services. */
    public boolean hasResolution() {
        return false;
    }

    /** Does nothing, as there is never a resolution to start. */
    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
    }
}
