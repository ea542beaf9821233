/*
 * Dagger factory that builds a new InspectionRepository2 on every get(), taking the repository,
 * converter, Handler and Executor from their providers at that moment. The providers are held at
 * construction but not resolved then, so each get() receives whatever instances the providers hand
 * out at that point.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class InspectionRepositoryFactory2 implements Factory<InspectionRepository2> {
    private final Provider<InspectionRepository> inspectionRepositoryProvider;
    private final Provider<InspectionConverter> inspectionConverterProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<Executor> executorProvider;

    public InspectionRepositoryFactory2(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<InspectionConverter> inspectionConverterProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.inspectionConverterProvider = inspectionConverterProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Static entry point equal to calling the constructor, returned as the Factory interface.
     */
    public static Factory<InspectionRepository2> create(Provider<InspectionRepository> inspectionRepositoryProvider, Provider<InspectionConverter> inspectionConverterProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        return new InspectionRepositoryFactory2(inspectionRepositoryProvider, inspectionConverterProvider, handlerProvider, executorProvider);
    }

    @Override
    public InspectionRepository2 get() {
        // The argument order must match InspectionRepository2's constructor: repository,
        // converter, handler, executor.
        return new InspectionRepository2(inspectionRepositoryProvider.get(), inspectionConverterProvider.get(), handlerProvider.get(), executorProvider.get());
    }
}
