/*
 * Gives the location screens one object for the play-services location stack: buildGoogleApiClient
 * creates the client and a locale-bound geocoder, and connectClient and disconnectClient manage
 * the connection. requestLocationSettings checks the device settings and stores the
 * LocationRequest that requestLocationUpdates later sends to the fused provider. geocodeLocation
 * turns an address or coordinates into Address results reported through GeocodeCallback, while
 * fetchPlace and createPlaceAutocompleteAdapter hand the injected PlacesService to Places lookups.
 * The client, geocoder and request are shared fields, so buildGoogleApiClient must run before any
 * other call that uses them.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.util.PlacesService;
import com.brisavia.msi.util.StringUtils;
import com.brisavia.msi.ui.component.inspection.location.editLocation.PlaceAutocompleteAdapter;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the GoogleApiClient, the fused location calls, geocoding and Places lookups. localeManager
 * and placesClient are set by member injection after construction, so they are null inside the
 * constructor.
 */
public class GoogleLocationProvider {

    /**
     * Kept from construction and used both for the geocoder and for the client builder.
     */
    private Context context;

    /**
     * Package-visible so the members injector can assign it; fetchPlace and the autocomplete
     * adapter both use it.
     */
    PlacesService placesClient;

    /**
     * Read only by buildGoogleApiClient, to pick the geocoder locale.
     */
    public LocaleManager localeManager;

    /**
     * Null until buildGoogleApiClient runs; connectClient and disconnectClient check for this and
     * throw GoogleClientNotInitiated.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set only by requestLocationSettings, so requestLocationUpdates needs that call to have run
     * first.
     */
    private LocationRequest locationRequest;
    /**
     * Created in buildGoogleApiClient; both branches of geocodeLocation call it.
     */
    private Geocoder geocoder;

    public GoogleLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Requires localeManager to be injected already. The geocoder is rebuilt with the current locale
     * on every call. The client is built only once, so on later calls the callbacks passed in are
     * ignored.
     */
    public GoogleApiClient buildGoogleApiClient(GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        geocoder = new Geocoder(context, localeManager.getLocale());

        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(connectionFailedListener)
                    .build();
        }

        return googleApiClient;
    }

    /**
     * Sends the LocationRequest stored by requestLocationSettings; the listener receives fixes
     * until removeLocationUpdates is called with the same listener.
     */
    public void requestLocationUpdates(LocationListener locationListener) {
        LocationServices.FusedLocationApi
                .requestLocationUpdates(googleApiClient, locationRequest, locationListener);
    }

    public void removeLocationUpdates(LocationListener locationListener) {
        LocationServices.FusedLocationApi
                .removeLocationUpdates(googleApiClient, locationListener);
    }

    /**
     * Safe to call repeatedly: while a connection is pending or already open, no second connect is
     * started.
     */
    public void connectClient() throws GoogleClientNotInitiated {
        if (StringUtils.isNull(googleApiClient)) {
            throw new GoogleClientNotInitiated();
        }
        if (!googleApiClient.isConnecting() && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    /**
     * Updates are removed, before disconnect, only while the client is connected, because removal
     * goes through that client; when it is not connected the call does nothing.
     */
    public void disconnectClient(LocationListener locationListener) throws GoogleClientNotInitiated {
        if (StringUtils.isNull(googleApiClient)) {
            throw new GoogleClientNotInitiated();
        }
        if (googleApiClient.isConnected()) {
            removeLocationUpdates(locationListener);
            googleApiClient.disconnect();
        }
    }

    /**
     * Needs buildGoogleApiClient to have set the geocoder, and a non-null location in both
     * branches, since the coordinates are read either way. The callback runs on the calling
     * thread, and the Geocoder calls may block on I/O.
     */
    public void geocodeLocation(String address, Location location, GeocodeCallback geocodeCallback) {
        try {
            List<Address> addresses;
            // No address text: reverse-geocode the coordinates into at most one address.
            if (StringUtils.isNull((Object) address)) {
                addresses = geocoder.getFromLocation(
                        location.getLatitude(),
                        location.getLongitude(),
                        // Get just a single address.
                        1);
            } else {
                // With address text: forward-geocode it into at most one result, passing the
                // location as both the lower-left and the upper-right corner of the search bounds.
                addresses = geocoder.getFromLocationName(address,1,location.getLatitude(),location.getLongitude(), location.getLatitude(), location.getLongitude());
            }


            // A null or empty list counts as failure, the same as an I/O error.
            if (addresses != null && !addresses.isEmpty()) {
                geocodeCallback.onGeocodeSucceeded(addresses);

            } else {
                geocodeCallback.onGeocodeFailed();
            }

        } catch (IOException ioException) {
            ioException.printStackTrace();
            geocodeCallback.onGeocodeFailed();
        }
    }

    /**
     * Needs placesClient to be injected; the receiver goes directly to PlacesService.fetchPlace.
     */
    public void fetchPlace(String placeId, OnCompleteListener<FetchPlaceResponse> reciever){
        placesClient.fetchPlace(placeId, reciever);
    }

    /**
     * A null callback throws NoLocationResultCallBackException before any state changes. Otherwise
     * it replaces the stored locationRequest and asks SettingsApi on the client whether the device
     * settings satisfy it; the outcome goes to callback, and the same PendingResult is returned.
     */
    public PendingResult<LocationSettingsResult> requestLocationSettings(ResultCallback<LocationSettingsResult> callback) throws NoLocationResultCallBackException {

        if (StringUtils.isNull(callback)) {
            throw new NoLocationResultCallBackException();
        }

        // All zeros take every default: interval 1000 ms, fastest interval 500 ms and
        // high-accuracy priority.
        locationRequest = createLocationRequest(0, 0, 0);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);

        LocationSettingsRequest settingsRequest = builder.build();

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequest);

        result.setResultCallback(callback);
        return result;
    }

    // Non-positive arguments fall back to the default values
    public LocationRequest createLocationRequest(int accuracy, int minDistanceInterval, int smallDisplacement) {
        LocationRequest locationRequest = new LocationRequest();

        // Example: createLocationRequest(2000, 0, 0) gives interval 2000, fastest interval 500 and
        // PRIORITY_HIGH_ACCURACY.
        locationRequest.setInterval((accuracy > 0) ? accuracy : 1000);
        locationRequest.setFastestInterval((minDistanceInterval > 0) ? minDistanceInterval : 500);
        locationRequest.setPriority((smallDisplacement > 0) ? smallDisplacement : LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

    /**
     * The adapter shares this provider's injected PlacesService, so this must be called after
     * injection.
     */
    public PlaceAutocompleteAdapter createPlaceAutocompleteAdapter(Context context, PlaceAutocompleteAdapter.ResultCallback callback) {
        return new PlaceAutocompleteAdapter(context, placesClient, callback);
    }


    /**
     * geocodeLocation calls onGeocodeSucceeded with a non-empty list, or onGeocodeFailed on an
     * empty result or an IOException.
     */
    public interface GeocodeCallback {
        void onGeocodeFailed();
        void onGeocodeSucceeded(List<Address> geoResult);
    }
}
