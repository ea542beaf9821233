// Stand-in for Google Play services' fused location (play-services-location): Play services is not
// served by any registry here. Locations come from Android's LocationManager: the newest last known
// GPS/network fix first, then GPS and network updates, all delivered on the main looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passes Android LocationManager fixes to the app's listener. Each request first drops that
 * listener's earlier registration, posts the newest last-known GPS or network fix, and then
 * subscribes to both providers on the main looper.
 */
public class FusedLocationProviderApi {

    private static final String TAG = "FusedLocation";
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Map<LocationListener, android.location.LocationListener> forwarders = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public synchronized void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                    LocationListener listener) {
        removeLocationUpdates(client, listener);
        LocationManager manager = locationManager(client);
        if (manager == null) {
            return;
        }
        android.location.LocationListener forwarder = listener::onLocationChanged;
        forwarders.put(listener, forwarder);
        try {
            Location last = lastKnownLocation(manager);
            if (last != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (isActive(listener, forwarder)) {
                        listener.onLocationChanged(last);
                    }
                });
            }
            List<String> available = manager.getAllProviders();
            for (String provider : PROVIDERS) {
                if (available.contains(provider)) {
                    // Only the request's interval is passed on, with no minimum distance, so the
                    // request's priority has no effect here, unlike Play services.
                    manager.requestLocationUpdates(provider, request.interval, 0f, forwarder,
                            Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "No location permission", e);
        }
    }

    public synchronized void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forwarder = forwarders.remove(listener);
        LocationManager manager = locationManager(client);
        if (forwarder != null && manager != null) {
            manager.removeUpdates(forwarder);
        }
    }

    private synchronized boolean isActive(LocationListener listener, android.location.LocationListener forwarder) {
        return forwarders.get(listener) == forwarder;
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location lastKnownLocation(LocationManager manager) {
        Location newest = null;
        for (String provider : PROVIDERS) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
