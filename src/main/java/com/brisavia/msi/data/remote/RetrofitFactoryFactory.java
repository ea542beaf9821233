/*
 * Dagger factory for RetrofitFactory. get() reads the Gson and OkHttpClient providers and builds a
 * new RetrofitFactory on each call, and create wraps the given providers in a new factory.
 */
package com.brisavia.msi.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitFactoryFactory implements Factory<RetrofitFactory> {

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<OkHttpClient> clientProvider;

    public RetrofitFactoryFactory(Provider<com.google.gson.Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.clientProvider = okHttpClientProvider;
    }

    /**
     * Each RetrofitFactory returned holds its own session store slot, so setSessionStore on one
     * instance does not reach the others.
     */
    @Override
    public RetrofitFactory get() {
        RetrofitFactory app = new RetrofitFactory(gsonProvider.get(), clientProvider.get());
        return app;
    }

    public static Factory<RetrofitFactory> create(Provider<com.google.gson.Gson> gsonProvider, Provider<OkHttpClient> httpClientProvider) {
        return new com.brisavia.msi.data.remote.RetrofitFactoryFactory(gsonProvider, httpClientProvider);
    }
}
