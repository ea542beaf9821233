// Stand-in for Google Play services' Api (play-services-base): Play services is not served by any
// registry here. Only a named token for GoogleApiClient.Builder.addApi.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
