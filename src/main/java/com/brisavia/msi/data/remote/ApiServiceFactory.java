package com.brisavia.msi.data.remote;

import android.content.Context;

import c.c.b_2;

import com.brisavia.msi.util.ConnectivityChecker;

import e.a.a_2;

import translation.TranslationStore;

/**
 * Provider-style factory. Every get() builds a new ApiService from dependencies obtained at that
 * moment. Token state and sessionStore belong to each instance and are not shared between the
 * results.
 */
public final class ApiServiceFactory implements b_2<ApiService> {

    private final a_2<Context> contextProvider;

    private final a_2<RetrofitFactory> retrofitFactoryProvider;

    private final a_2<com.google.gson.f_2> gsonProvider;

    private final a_2<ConnectivityChecker> networkCheckerProvider;

    private final a_2<TranslationStore> stringProviderProvider;

    public ApiServiceFactory(a_2<Context> contextProvider,
                             a_2<RetrofitFactory> retrofitFactoryProvider,
                             a_2<com.google.gson.f_2> gsonProvider,
                             a_2<ConnectivityChecker> networkCheckerProvider,
                             a_2<TranslationStore> stringProviderProvider) {

        this.contextProvider = contextProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.gsonProvider = gsonProvider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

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
     * Static entry point equivalent to the constructor. The providers are only queried when get()
     * runs, not when create is called.
     */
    public static b_2<ApiService> create(a_2<Context> contextProvider,
                                         a_2<RetrofitFactory> retrofitFactoryProvider,
                                         a_2<com.google.gson.f_2> gsonProvider,
                                         a_2<ConnectivityChecker> networkCheckerProvider,
                                         a_2<TranslationStore> stringProviderProvider) {
        return new com.brisavia.msi.data.remote.ApiServiceFactory(contextProvider, retrofitFactoryProvider, gsonProvider, networkCheckerProvider, stringProviderProvider);
    }
}
