/*
 * Callbacks a location screen implements so that location logic can drive its loading, error,
 * settings and result display. Extending OnConnectionFailedListener lets the same object be passed
 * as the failure listener to GoogleLocationProvider.buildGoogleApiClient.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

public interface LocationProviderView extends GoogleApiClient.OnConnectionFailedListener {

    void showLocationLoading();

    void hideLocationLoading();

    void setLocationEnabled(boolean enabled);

    void showSettingsDialog();

    void showLocationError();

    void onAddressLocated(String name, Location location);

    void onPlaceFetched(String address, OnCompleteListener<FetchPlaceResponse> task);

    void showProgress();

    void hideProgress();

    void onLocationUpdated();

    void onLocationStopped();

}
