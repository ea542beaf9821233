/*
 * Dagger factory producing a new CarInspectionRepository on every get(), built from the executor,
 * main handler, inspection repository and color mapper providers.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.VehicleColorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class CarInspectionRepositoryFactory implements Factory<CarInspectionRepository> {
    private final Provider<Executor> dataExecutorProvider;
    private final Provider<Handler> mainHandlerProvider;
    private final Provider<InspectionRepository> databaseProvider;
    private final Provider<VehicleColorMapper> colorMapperProvider;

    public CarInspectionRepositoryFactory(Provider<Executor> dataExecutorProvider, Provider<Handler> mainHandlerProvider, Provider<InspectionRepository> databaseProvider, Provider<VehicleColorMapper> colorMapperProvider) {
        this.dataExecutorProvider = dataExecutorProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.databaseProvider = databaseProvider;
        this.colorMapperProvider = colorMapperProvider;
    }

    /**
     * Static creator equal to calling the constructor.
     */
    public static Factory<CarInspectionRepository> create(Provider<Executor> dataExecutorProvider, Provider<Handler> mainHandlerProvider, Provider<InspectionRepository> databaseProvider, Provider<VehicleColorMapper> colorMapperProvider) {
        return new CarInspectionRepositoryFactory(dataExecutorProvider, mainHandlerProvider, databaseProvider, colorMapperProvider);
    }

    @Override
    public CarInspectionRepository get() {
        // The providers are resolved again on each call, in the constructor's parameter order:
        // executor, handler, repository, mapper.
        return new CarInspectionRepository(dataExecutorProvider.get(), mainHandlerProvider.get(), databaseProvider.get(), colorMapperProvider.get());
    }
}
