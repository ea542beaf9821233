/*
 * Fills the injected fields of an already constructed GoogleLocationProvider: localeManager and
 * placesClient each come from their own Provider on every injectMembers call.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.util.PlacesService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleLocationProvider_MembersInjector implements MembersInjector<GoogleLocationProvider> {

    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<PlacesService> placesClientProvider;


    public GoogleLocationProvider_MembersInjector(Provider<LocaleManager> localeManagerProvider,
                                                  Provider<PlacesService> placesClientProvider) {

        this.localeManagerProvider = localeManagerProvider;
        this.placesClientProvider = placesClientProvider;
    }

    public static MembersInjector<GoogleLocationProvider> create(Provider<LocaleManager> localeManagerProvider,
                                                                 Provider<PlacesService> placesClientProvider) {


        return new GoogleLocationProvider_MembersInjector(localeManagerProvider, placesClientProvider);
    }

    @Override
    public void injectMembers(GoogleLocationProvider instance) {

        // A null target is rejected with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // These direct field writes need localeManager to be public and placesClient
        // package-visible; both must be set before buildGoogleApiClient, fetchPlace or
        // createPlaceAutocompleteAdapter runs.
        instance.localeManager = localeManagerProvider.get();
        instance.placesClient = placesClientProvider.get();
    }

}
