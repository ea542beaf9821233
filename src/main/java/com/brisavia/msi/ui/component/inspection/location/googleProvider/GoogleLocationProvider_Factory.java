/*
 * Builds a GoogleLocationProvider in two steps for dependency injection: it constructs the
 * provider with the Context from contextProvider, then lets the members injector fill its injected
 * fields before handing it out.
 */
package com.brisavia.msi.ui.component.inspection.location.googleProvider;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLocationProvider_Factory implements Factory<GoogleLocationProvider> {

    /**
     * Applied to every instance that get creates, right after construction.
     */
    private final MembersInjector<GoogleLocationProvider> apiSessionProvider;
    private final Provider<Context> contextProvider;

    public GoogleLocationProvider_Factory(MembersInjector<GoogleLocationProvider> apiSessionProvider,
                                          Provider<Context> contextProvider) {

        this.apiSessionProvider = apiSessionProvider;
        this.contextProvider = contextProvider;
    }

    public static Factory<GoogleLocationProvider> create(MembersInjector<GoogleLocationProvider> apiSessionProvider,
                                                         Provider<Context> contextProvider) {

        return new GoogleLocationProvider_Factory(apiSessionProvider, contextProvider);
    }

    @Override
    public GoogleLocationProvider get() {

        // Each get call yields a new provider and asks contextProvider again; no instance is
        // cached here.
        GoogleLocationProvider instance = new GoogleLocationProvider(contextProvider.get());

        apiSessionProvider.injectMembers(instance);

        return instance;
    }

}
