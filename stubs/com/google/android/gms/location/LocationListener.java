// Stand-in for Google Play services' location LocationListener (play-services-location): Play
// services is not served by any registry here.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
