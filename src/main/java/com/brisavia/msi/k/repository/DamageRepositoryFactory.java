/*
 * Dagger factory that supplies a new CarPartImageLoader on each get(), built from the inspection
 * repository and CarPartImageMapper providers.
 */
package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarPartImageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DamageRepositoryFactory implements Factory<CarPartImageLoader> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<CarPartImageMapper> carPartImageMapperProvider;

    public DamageRepositoryFactory(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<CarPartImageMapper> carPartImageMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.carPartImageMapperProvider = carPartImageMapperProvider;
    }

    /**
     * Static creator returning the factory typed as Factory of CarPartImageLoader.
     */
    public static Factory<CarPartImageLoader> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<CarPartImageMapper> carPartImageMapperProvider) {
        return new DamageRepositoryFactory(inspectionRepositoryProvider, carPartImageMapperProvider);
    }

    @Override
    public CarPartImageLoader get() {
        // Both providers are resolved again on every call, so no instance is cached here.
        return new CarPartImageLoader(inspectionRepositoryProvider.get(), carPartImageMapperProvider.get());
    }
}
