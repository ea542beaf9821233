// Stand-in for the Google Places SDK's FindAutocompletePredictionsRequest
// (com.google.android.libraries.places): the Places SDK is not served by any registry here.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final RectangularBounds locationRestriction;
    private final TypeFilter typeFilter;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        locationRestriction = builder.locationRestriction;
        typeFilter = builder.typeFilter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    public RectangularBounds getLocationRestriction() {
        return locationRestriction;
    }

    public TypeFilter getTypeFilter() {
        return typeFilter;
    }

    public static final class Builder {

        private String query;
        private RectangularBounds locationRestriction;
        private TypeFilter typeFilter;

        private Builder() {
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setLocationRestriction(RectangularBounds locationRestriction) {
            this.locationRestriction = locationRestriction;
            return this;
        }

        /**
         * The filter is kept but LocalPlacesClient never reads it, so the results are not narrowed
         * by type as the Places service narrows them.
         */
        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
