/*
 * Builds InspectionSeeder instances for Dagger from nine providers, one for each constructor
 * argument. The static create method wraps the providers in a factory. Each get call pulls a value
 * from every provider and returns a new seeder, so this factory itself never hands out the same
 * seeder twice; whether the dependencies inside are shared depends on how each provider is scoped.
 */
package com.brisavia.msi.testdata;

import android.content.Context;

import dagger.internal.Factory;

import com.brisavia.msi.mapper.CarPartImageMapper;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.util.ScoreCalculator;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the dependency graph calls get whenever an
 * InspectionSeeder is requested.
 */
public final class InspectionSeederFactory implements Factory<InspectionSeeder> {

    /**
     * Stores the providers rather than their values; nothing is resolved until get is called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<InspectionRepository> repositoryProvider;
    private final Provider<ScoreCalculator> pricingProvider;
    private final Provider<EquipmentMapper> equipmentMapperProvider;
    private final Provider<VehicleColorMapper> inspectionMapperProvider;
    private final Provider<ServiceMapper> serviceMapperProvider;
    private final Provider<CarPartImageMapper> carPartImageMapperProvider;
    private final Provider<DamageMapper> damageMapperProvider;
    private final Provider<DamageDataMapper> damageConverterProvider;

    public InspectionSeederFactory(
            Provider<Context> contextProvider,
            Provider<InspectionRepository> repositoryProvider,
            Provider<ScoreCalculator> pricingProvider,
            Provider<EquipmentMapper> equipmentMapperProvider,
            Provider<VehicleColorMapper> inspectionMapperProvider,
            Provider<ServiceMapper> serviceMapperProvider,
            Provider<CarPartImageMapper> carPartImageMapperProvider,
            Provider<DamageMapper> damageMapperProvider,
            Provider<DamageDataMapper> damageConverterProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.pricingProvider = pricingProvider;
        this.equipmentMapperProvider = equipmentMapperProvider;
        this.inspectionMapperProvider = inspectionMapperProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.carPartImageMapperProvider = carPartImageMapperProvider;
        this.damageMapperProvider = damageMapperProvider;
        this.damageConverterProvider = damageConverterProvider;
    }

    /**
     * Does the same as the constructor, but the return type is Factory, so callers see only get.
     */
    public static Factory<InspectionSeeder> create(
            Provider<Context> contextProvider,
            Provider<InspectionRepository> repositoryProvider,
            Provider<ScoreCalculator> pricingProvider,
            Provider<EquipmentMapper> equipmentMapperProvider,
            Provider<VehicleColorMapper> inspectionMapperProvider,
            Provider<ServiceMapper> serviceMapperProvider,
            Provider<CarPartImageMapper> carPartImageMapperProvider,
            Provider<DamageMapper> damageMapperProvider,
            Provider<DamageDataMapper> damageConverterProvider) {
        return new InspectionSeederFactory(
                contextProvider,
                repositoryProvider,
                pricingProvider,
                equipmentMapperProvider,
                inspectionMapperProvider,
                serviceMapperProvider,
                carPartImageMapperProvider,
                damageMapperProvider,
                damageConverterProvider);
    }

    /**
     * Passes the arguments in the InspectionSeeder constructor's order and asks each provider
     * again on every call; this factory keeps none of the values it obtains.
     */
    @Override
    public InspectionSeeder get() {
        return new InspectionSeeder(
                contextProvider.get(),
                repositoryProvider.get(),
                pricingProvider.get(),
                equipmentMapperProvider.get(),
                inspectionMapperProvider.get(),
                serviceMapperProvider.get(),
                carPartImageMapperProvider.get(),
                damageMapperProvider.get(),
                damageConverterProvider.get());
    }
}
