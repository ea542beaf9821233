package com.brisavia.msi.k.repository;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.VehicleColorMapper;

import c.c.b_2;

import e.a.a_2;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new CarInspectionRepository, so instances do not share the cached
 * inspection.
 */
public final class CarInspectionRepositoryFactory implements b_2<CarInspectionRepository> {
    private final a_2<Executor> dataExecutorProvider;
    private final a_2<Handler> mainHandlerProvider;
    private final a_2<InspectionRepository> databaseProvider;
    private final a_2<VehicleColorMapper> colorMapperProvider;

    public CarInspectionRepositoryFactory(a_2<Executor> dataExecutorProvider, a_2<Handler> mainHandlerProvider, a_2<InspectionRepository> databaseProvider, a_2<VehicleColorMapper> colorMapperProvider) {
        this.dataExecutorProvider = dataExecutorProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.databaseProvider = databaseProvider;
        this.colorMapperProvider = colorMapperProvider;
    }

    public static b_2<CarInspectionRepository> create(a_2<Executor> dataExecutorProvider, a_2<Handler> mainHandlerProvider, a_2<InspectionRepository> databaseProvider, a_2<VehicleColorMapper> colorMapperProvider) {
        return new CarInspectionRepositoryFactory(dataExecutorProvider, mainHandlerProvider, databaseProvider, colorMapperProvider);
    }

    @Override
    public CarInspectionRepository get() {
        // The arguments follow the constructor order: executor, handler, database, mapper.
        return new CarInspectionRepository(dataExecutorProvider.get(), mainHandlerProvider.get(), databaseProvider.get(), colorMapperProvider.get());
    }
}
