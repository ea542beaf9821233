package com.brisavia.msi.data.remote;

import c.c.b_2;

import e.a.a_2;

import f.x;

/**
 * Each get() creates a separate RetrofitFactory. A sessionStore set on one instance is not seen by
 * another.
 */
public final class RetrofitFactoryFactory implements b_2<RetrofitFactory> {

    private final a_2<com.google.gson.f_2> gsonProvider;

    private final a_2<x> clientProvider;

    public RetrofitFactoryFactory(a_2<com.google.gson.f_2> gsonProvider, a_2<x> okHttpClientProvider) {
        this.gsonProvider = gsonProvider;
        this.clientProvider = okHttpClientProvider;
    }

    @Override
    public RetrofitFactory get() {
        RetrofitFactory app = new RetrofitFactory(gsonProvider.get(), clientProvider.get());
        return app;
    }

    public static b_2<RetrofitFactory> create(a_2<com.google.gson.f_2> gsonProvider, a_2<x> httpClientProvider) {
        return new com.brisavia.msi.data.remote.RetrofitFactoryFactory(gsonProvider, httpClientProvider);
    }
}
