// Stand-in for the Google Places SDK's client (com.google.android.libraries.places): the Places SDK
// is not served by any registry here. Autocomplete is a case-insensitive substring match of the
// query on each address's text, and place details are looked up by place id, both in
// /places/addresses.json (read once with Gson). Tasks are returned already complete.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {

    private static final String RESOURCE = "/places/addresses.json";

    private static List<Entry> entries;

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        try {
            String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            // Predictions come in the order of addresses.json, with none of the relevance ranking
            // the Places service applies to its answers.
            for (Entry entry : entries()) {
                if (entry.fullText().toLowerCase(Locale.ROOT).contains(query)
                        && inside(request.getLocationRestriction(), entry)) {
                    predictions.add(AutocompletePrediction.builder(entry.placeId)
                            .setPrimaryText(entry.primaryText())
                            .setSecondaryText(entry.secondaryText())
                            .setFullText(entry.fullText())
                            .setMatchedText(request.getQuery())
                            .build());
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        try {
            for (Entry entry : entries()) {
                if (entry.placeId.equals(request.getPlaceId())) {
                    return Tasks.forResult(FetchPlaceResponse.newInstance(entry.toPlace(request.getPlaceFields())));
                }
            }
            // An unknown place id fails the task with an IllegalArgumentException, where the
            // Places SDK fails it with an ApiException that carries a status.
            return Tasks.forException(new IllegalArgumentException("Unknown place id: " + request.getPlaceId()));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static boolean inside(RectangularBounds bounds, Entry entry) {
        return bounds == null
                || (entry.lat >= bounds.getSouthwest().latitude && entry.lat <= bounds.getNortheast().latitude
                && entry.lng >= bounds.getSouthwest().longitude && entry.lng <= bounds.getNortheast().longitude);
    }

    private static synchronized List<Entry> entries() throws IOException {
        if (entries == null) {
            try (InputStream in = LocalPlacesClient.class.getResourceAsStream(RESOURCE)) {
                if (in == null) {
                    throw new IOException("Missing class path resource " + RESOURCE);
                }
                Entry[] read = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Entry[].class);
                entries = Arrays.asList(read);
            }
        }
        return entries;
    }

    /** One address of addresses.json. */
    private static final class Entry {
        String placeId;
        String name;
        String street;
        String streetNumber;
        String postalCode;
        String city;
        String countryCode;
        double lat;
        double lng;

        String primaryText() {
            return street + " " + streetNumber;
        }

        String secondaryText() {
            return postalCode + " " + city + ", " + new Locale("", countryCode).getDisplayCountry();
        }

        /** For example "Jungfernstieg 1, 20354 Hamburg, Germany". */
        String fullText() {
            return primaryText() + ", " + secondaryText();
        }

        /** Only the requested fields are set, the others stay null. */
        Place toPlace(List<Place.Field> fields) {
            Place.Builder builder = Place.builder();
            if (fields.contains(Place.Field.ID)) {
                builder.setId(placeId);
            }
            if (fields.contains(Place.Field.NAME)) {
                builder.setName(name);
            }
            if (fields.contains(Place.Field.ADDRESS)) {
                builder.setAddress(fullText());
            }
            if (fields.contains(Place.Field.LAT_LNG)) {
                builder.setLatLng(new LatLng(lat, lng));
            }
            return builder.build();
        }
    }
}
