// Stand-in for Google Play services' LocationSettingsRequest (play-services-location): Play
// services is not served by any registry here. Settings always count as satisfied, so the
// requests added are not kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
