/*
 * Wraps a Places SDK client for address search: findPredictions turns typed text into address
 * predictions inside a fixed rectangle, and fetchPlace loads id, coordinates, address and name for
 * a chosen place id. Predictions are obtained by blocking on the SDK task, while place details
 * reach the caller through a listener. Both calls share the client and the request settings built
 * once in the constructor.
 */
package com.brisavia.msi.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlacesService {
    private final PlacesClient placesClient;
    // Fields requested when fetching a place.
    private final List<Place.Field> placeFields;
    /**
     * Predictions are restricted to this rectangle, given by its south-west and north-east
     * corners.
     */
    private final RectangularBounds bounds;
    public PlacesService(Context context) {
        super();
        placeFields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME);
        // Define a rectangular area.
        bounds = RectangularBounds.newInstance(
                new LatLng(36.311923, -8.749706),
                new LatLng(71.159088, 30.021988));
        // Places must already be initialized with an API key before this call, or the SDK throws.
        placesClient = Places.createClient(context);
    }


    public List<AutocompletePrediction> findPredictions(CharSequence s) {
        List<AutocompletePrediction> results= Collections.emptyList();

        if (s != null) {
            try {
                FindAutocompletePredictionsRequest request =
                        FindAutocompletePredictionsRequest.builder()
                                .setLocationRestriction(bounds)
                                .setTypeFilter(TypeFilter.ADDRESS)
                                .setQuery(s.toString())
                                .build();


                Task<FindAutocompletePredictionsResponse> autocompletePredictions = placesClient
                        .findAutocompletePredictions(request);
                // Await the result
                Tasks.await(autocompletePredictions, 60L, TimeUnit.SECONDS);

                FindAutocompletePredictionsResponse response = autocompletePredictions.getResult();

                if (response != null) {
                    results = response.getAutocompletePredictions();
                }
            } catch (Throwable e) {
                CrashLogger.logThrowable(e);
            }
        }

        return results;
    }

    public void fetchPlace(String placeId, OnCompleteListener<FetchPlaceResponse> listener) {
        // The response carries only the fields in placeFields, and the listener runs on completion
        // whether the fetch succeeded or failed.
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();

        placesClient.fetchPlace(request)
                .addOnCompleteListener(listener);
    }
}
