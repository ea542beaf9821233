// Stand-in for the Google Places SDK's PlacesClient (com.google.android.libraries.places): the
// Places SDK is not served by any registry here. Places.createClient returns a local implementation.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}
