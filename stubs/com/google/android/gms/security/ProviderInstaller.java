// Stand-in for Google Play services' ProviderInstaller (play-services-basement): Play services is
// not served by any registry here. There is no provider to install, so it just returns (success).
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class ProviderInstaller {

    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}
