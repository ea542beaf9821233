package com.brisavia.msi.k.repository;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageMapper;

import c.c.b_2;

import e.a.a_2;

/**
 * Each get() builds a new DamageRepository from the current provider values.
 */
public final class DamageRepositoryFactory2 implements b_2<DamageRepository> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<DamageDataMapper> damageDataMapperProvider;
    private final a_2<DamageMapper> damageMapperProvider;

    public DamageRepositoryFactory2(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<DamageDataMapper> damageDataMapperProvider, a_2<DamageMapper> damageMapperProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.damageDataMapperProvider = damageDataMapperProvider;
        this.damageMapperProvider = damageMapperProvider;
    }

    public static b_2<DamageRepository> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<DamageDataMapper> damageDataMapperProvider, a_2<DamageMapper> damageMapperProvider) {
        return new DamageRepositoryFactory2(inspectionRepositoryProvider, damageDataMapperProvider, damageMapperProvider);
    }

    @Override
    public DamageRepository get() {
        // The arguments must keep the constructor order: repository, data mapper, damage mapper.
        return new DamageRepository(inspectionRepositoryProvider.get(), damageDataMapperProvider.get(), damageMapperProvider.get());
    }
}
