/*
 * Dagger factory that supplies ApiService instances from five providers. get() asks every provider
 * for a value and passes all five to the ApiService constructor. create is the static entry point
 * that wraps the given providers in a new factory.
 */
package com.brisavia.msi.data.remote;

import android.content.Context;

import dagger.internal.Factory;

import com.brisavia.msi.util.ConnectivityChecker;

import javax.inject.Provider;

import translation.TranslationStore;

public final class ApiServiceFactory implements Factory<ApiService> {

    /**
     * Providers, not values, are stored, so each get() resolves all five again.
     */
    private final Provider<Context> contextProvider;

    private final Provider<RetrofitFactory> retrofitFactoryProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<ConnectivityChecker> networkCheckerProvider;

    private final Provider<TranslationStore> stringProviderProvider;

    public ApiServiceFactory(Provider<Context> contextProvider,
                             Provider<RetrofitFactory> retrofitFactoryProvider,
                             Provider<com.google.gson.Gson> gsonProvider,
                             Provider<ConnectivityChecker> networkCheckerProvider,
                             Provider<TranslationStore> stringProviderProvider) {

        this.contextProvider = contextProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    /**
     * Builds a new ApiService on every call, so instances returned by this factory do not share
     * token fields or a session store.
     */
    @Override
    public ApiService get() {
        ApiService apiService = new ApiService(
                contextProvider.get(),
                retrofitFactoryProvider.get(),
                gsonProvider.get(),
                networkCheckerProvider.get(),
                stringProviderProvider.get()
        );
        return apiService;
    }

    /**
     * Equivalent to calling the constructor with the same five providers.
     */
    public static Factory<ApiService> create(Provider<Context> contextProvider,
                                         Provider<RetrofitFactory> retrofitFactoryProvider,
                                         Provider<com.google.gson.Gson> gsonProvider,
                                         Provider<ConnectivityChecker> networkCheckerProvider,
                                         Provider<TranslationStore> stringProviderProvider) {
        return new com.brisavia.msi.data.remote.ApiServiceFactory(contextProvider, retrofitFactoryProvider, gsonProvider, networkCheckerProvider, stringProviderProvider);
    }
}
