/*
 * Dagger factory that returns a new TireDataLoader on each get(), built from the repository, tire
 * mapper and converter providers.
 */
package com.brisavia.msi.k.repository;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.TireMapper;

import javax.inject.Provider;

public final class TireDataLoaderFactory implements Factory<TireDataLoader> {

    private final Provider<InspectionRepository> repositoryProvider;

    private final Provider<TireMapper> tireMapperProvider;

    private final Provider<InspectionConverter> carMapperProvider;

    /**
     * Only stores the providers; they are resolved when get() runs.
     */
    public TireDataLoaderFactory(Provider<InspectionRepository> repositoryProvider, Provider<TireMapper> tireMapperProvider, Provider<InspectionConverter> carMapperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tireMapperProvider = tireMapperProvider;
        this.carMapperProvider = carMapperProvider;
    }

    /**
     * Each call resolves the three providers once and passes them in the loader constructor's
     * order.
     */
    @Override
    public TireDataLoader get() {
        return new TireDataLoader(repositoryProvider.get(), tireMapperProvider.get(), carMapperProvider.get());
    }

    /**
     * Static helper that does the same as calling the constructor.
     */
    public static Factory<TireDataLoader> create(Provider<InspectionRepository> repositoryProvider, Provider<TireMapper> tireMapperProvider, Provider<InspectionConverter> carMapperProvider) {
        return new TireDataLoaderFactory(repositoryProvider, tireMapperProvider, carMapperProvider);
    }
}
