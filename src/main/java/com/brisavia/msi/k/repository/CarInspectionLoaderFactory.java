/*
 * Dagger factory that builds a new CarInspectionLoader on each get(), pulling its executor,
 * handler, repository and two mappers from the held providers at that moment. Nothing is cached
 * here, so how many instances of each dependency exist depends on the providers themselves.
 */
package com.brisavia.msi.k.repository;

import android.os.Handler;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.InspectionConverter;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class CarInspectionLoaderFactory implements Factory<CarInspectionLoader> {

    private final Provider<Executor> executorProvider;

    private final Provider<Handler> handlerProvider;

    private final Provider<InspectionRepository> repositoryProvider;

    private final Provider<CarInspectionMapper> mapperProvider;

    private final Provider<InspectionConverter> carMapperProvider;

    /**
     * Only stores the providers; none of them is called until get().
     */
    public CarInspectionLoaderFactory(Provider<Executor> executorProvider, Provider<Handler> handlerProvider, Provider<InspectionRepository> repositoryProvider,
                                      Provider<CarInspectionMapper> mapperProvider, Provider<InspectionConverter> carMapperProvider) {
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.carMapperProvider = carMapperProvider;
    }

    /**
     * Each call invokes every provider once and passes the values in the loader constructor's
     * order: executor, handler, repository, mapper, converter.
     */
    @Override
    public CarInspectionLoader get() {
        return new CarInspectionLoader(this.executorProvider.get(), this.handlerProvider.get(), this.repositoryProvider.get(),
                this.mapperProvider.get(), this.carMapperProvider.get());
    }

    /**
     * Static entry point that wraps the five providers in a new factory, the same as calling the
     * constructor.
     */
    public static Factory<CarInspectionLoader> create(Provider<Executor> executorProvider, Provider<Handler> handlerProvider, Provider<InspectionRepository> repositoryProvider,
                                                      Provider<CarInspectionMapper> mapperProvider, Provider<InspectionConverter> carMapperProvider) {
        return new CarInspectionLoaderFactory(executorProvider, handlerProvider, repositoryProvider, mapperProvider, carMapperProvider);
    }
}
