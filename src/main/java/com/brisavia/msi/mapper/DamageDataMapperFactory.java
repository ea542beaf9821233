/*
 * Dagger factory that builds a new DamageDataMapper on each get() call, taking the Gson instance
 * from the injected provider at that moment.
 */
package com.brisavia.msi.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DamageDataMapperFactory implements Factory<DamageDataMapper> {
    private final Provider<Gson> gsonProvider;

    public DamageDataMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    /**
     * Static entry point with the same effect as calling the constructor.
     */
    public static Factory<DamageDataMapper> create(Provider<Gson> gsonProvider) {
        return new DamageDataMapperFactory(gsonProvider);
    }

    @Override
    public DamageDataMapper get() {
        return new DamageDataMapper(
                gsonProvider.get()
        );
    }
}
