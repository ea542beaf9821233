package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;

import c.c.b_2;

import e.a.a_2;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new InspectionRepository2, reading every provider at that moment. Nothing is
 * cached here.
 */
public final class InspectionRepositoryFactory2 implements b_2<InspectionRepository2> {
    private final a_2<InspectionRepository> inspectionRepositoryProvider;
    private final a_2<InspectionConverter> inspectionConverterProvider;
    private final a_2<Handler> handlerProvider;
    private final a_2<Executor> executorProvider;

    public InspectionRepositoryFactory2(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<InspectionConverter> inspectionConverterProvider, a_2<Handler> handlerProvider, a_2<Executor> executorProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.inspectionConverterProvider = inspectionConverterProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    public static b_2<InspectionRepository2> create(a_2<InspectionRepository> inspectionRepositoryProvider, a_2<InspectionConverter> inspectionConverterProvider, a_2<Handler> handlerProvider, a_2<Executor> executorProvider) {
        return new InspectionRepositoryFactory2(inspectionRepositoryProvider, inspectionConverterProvider, handlerProvider, executorProvider);
    }

    @Override
    public InspectionRepository2 get() {
        // The arguments follow the constructor order: repository, converter, handler, executor.
        return new InspectionRepository2(inspectionRepositoryProvider.get(), inspectionConverterProvider.get(), handlerProvider.get(), executorProvider.get());
    }
}
