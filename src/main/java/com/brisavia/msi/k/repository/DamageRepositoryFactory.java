package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarPartImageMapper;

import c.c.b_2;

import e.a.a_2;

/**
 * Produces a CarPartImageLoader, not a DamageRepository. Each get() builds a new instance from the
 * current provider values.
 */
public final class DamageRepositoryFactory implements b_2<CarPartImageLoader> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<CarPartImageMapper> carPartImageMapperProvider;

    public DamageRepositoryFactory(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<CarPartImageMapper> carPartImageMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.carPartImageMapperProvider = carPartImageMapperProvider;
    }

    public static b_2<CarPartImageLoader> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<CarPartImageMapper> carPartImageMapperProvider) {
        return new DamageRepositoryFactory(inspectionRepositoryProvider, carPartImageMapperProvider);
    }

    @Override
    public CarPartImageLoader get() {
        return new CarPartImageLoader(inspectionRepositoryProvider.get(), carPartImageMapperProvider.get());
    }
}
