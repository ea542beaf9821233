/*
 * Dagger factory that builds a fresh EquipmentLoader on each get() from the repository and mapper
 * providers, calling each provider once per build.
 */
package com.brisavia.msi.k.repository;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.EquipmentMapper;

import javax.inject.Provider;

public final class EquipmentLoaderFactory implements Factory<EquipmentLoader> {
    private final Provider<InspectionRepository> dbProvider;

    private final Provider<EquipmentMapper> mapperProvider;

    public EquipmentLoaderFactory(Provider<InspectionRepository> dbProvider, Provider<EquipmentMapper> mapperProvider) {
        this.dbProvider = dbProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public EquipmentLoader get() {
        return new EquipmentLoader(dbProvider.get(), mapperProvider.get());
    }

    /**
     * Static helper that does the same as calling the constructor.
     */
    public static Factory<EquipmentLoader> create(Provider<InspectionRepository> dbProvider, Provider<EquipmentMapper> mapperProvider) {
        return new EquipmentLoaderFactory(dbProvider, mapperProvider);
    }
}
