/*
 * Dagger factory that builds an InspectionMigrator from five providers, one for each constructor
 * argument.
 */
package com.brisavia.msi.data.local.db.cardetails.migration;

import android.content.Context;

import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.util.ScoreCalculator;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionMigrator_Factory implements Factory<InspectionMigrator> {
    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * Supplies the ScoreCalculator passed as the migrator's third constructor argument.
     */
    private final Provider<ScoreCalculator> preferencesProvider;

    private final Provider<ServiceMapper> serviceCalculatorProvider;

    /**
     * Supplies the mapper that turns CarInspectionData rows into the CarDetail used for additional
     * progress.
     */
    private final Provider<CarInspectionMapper> inspectionMapperProvider;

    public InspectionMigrator_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<ScoreCalculator> preferencesProvider, Provider<ServiceMapper> serviceCalculatorProvider, Provider<CarInspectionMapper> inspectionMapperProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.serviceCalculatorProvider = serviceCalculatorProvider;
        this.inspectionMapperProvider = inspectionMapperProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static Factory<InspectionMigrator> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<ScoreCalculator> preferencesProvider, Provider<ServiceMapper> serviceCalculatorProvider, Provider<CarInspectionMapper> inspectionMapperProvider) {
        return new InspectionMigrator_Factory(contextProvider, gsonProvider, preferencesProvider, serviceCalculatorProvider, inspectionMapperProvider);
    }

    @Override
    public InspectionMigrator get() {
        // Nothing is cached here: every call asks each provider and builds a new migrator, with
        // arguments in the constructor's order, so any sharing depends on how the providers are
        // bound.
        return new InspectionMigrator(contextProvider.get(), gsonProvider.get(), preferencesProvider.get(), serviceCalculatorProvider.get(), inspectionMapperProvider.get());
    }
}
