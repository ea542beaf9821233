/*
 * Dagger factory that builds a new DamageRepository on every get() from the inspection repository,
 * DamageDataMapper and DamageMapper providers, resolving them at call time.
 */
package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DamageRepositoryFactory2 implements Factory<DamageRepository> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<DamageDataMapper> damageDataMapperProvider;
    private final Provider<DamageMapper> damageMapperProvider;

    public DamageRepositoryFactory2(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<DamageDataMapper> damageDataMapperProvider, Provider<DamageMapper> damageMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.damageDataMapperProvider = damageDataMapperProvider;
        this.damageMapperProvider = damageMapperProvider;
    }

    /**
     * Static creator equal to calling the constructor, returned as the Factory interface.
     */
    public static Factory<DamageRepository> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<DamageDataMapper> damageDataMapperProvider, Provider<DamageMapper> damageMapperProvider) {
        return new DamageRepositoryFactory2(inspectionRepositoryProvider, damageDataMapperProvider, damageMapperProvider);
    }

    @Override
    public DamageRepository get() {
        // The argument order follows DamageRepository's constructor: repository, data mapper, then
        // the model mapper.
        return new DamageRepository(inspectionRepositoryProvider.get(), damageDataMapperProvider.get(), damageMapperProvider.get());
    }
}
