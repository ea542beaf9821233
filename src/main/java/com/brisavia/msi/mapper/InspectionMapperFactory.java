/*
 * Builds a new InspectionMapper on each get(), taking the Gson from the provider at that moment;
 * create() wraps a given provider in this factory for dependency injection wiring.
 */
package com.brisavia.msi.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionMapperFactory implements Factory<InspectionMapper> {
    private final Provider<Gson> gsonProvider;

    public InspectionMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public InspectionMapper get() {
        return new InspectionMapper(gsonProvider.get());
    }

    public static Factory<InspectionMapper> create(Provider<Gson> gsonProvider) {
        return new InspectionMapperFactory(gsonProvider);
    }
}
