// Stand-in for the Google Places SDK entry point (com.google.android.libraries.places): the Places
// SDK is not served by any registry here. The client answers from the small address list
// /places/addresses.json on the class path instead of Google's servers.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new LocalPlacesClient();
    }
}
