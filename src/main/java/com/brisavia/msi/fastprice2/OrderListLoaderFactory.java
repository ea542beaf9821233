/*
 * Dagger factory for OrderListLoader. It keeps one provider per constructor dependency: the
 * repository, the list mapper, the main handler and the executor. The static create method only
 * wraps the four providers. No dependency is resolved until get is called.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ModelListMapper;

import javax.inject.Provider;

import java.util.concurrent.Executor;

public final class OrderListLoaderFactory implements Factory<OrderListLoader> {

    private final Provider<InspectionRepository> apiClientProvider;
    private final Provider<ModelListMapper> converterProvider;
    private final Provider<Handler> handlerProvider;
    private final Provider<Executor> executorProvider;

    public OrderListLoaderFactory(Provider<InspectionRepository> apiClientProvider, Provider<ModelListMapper> converterProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
        this.apiClientProvider = apiClientProvider;
        this.converterProvider = converterProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    public static Factory<OrderListLoader> create(Provider<InspectionRepository> apiClientProvider,
                                                  Provider<ModelListMapper> converterProvider,
                                                  Provider<Handler> handlerProvider,
                                                  Provider<Executor> executorProvider) {
        return new OrderListLoaderFactory(apiClientProvider, converterProvider, handlerProvider, executorProvider);
    }

    @Override
    public OrderListLoader get() {
        // Every get call builds a new loader and asks each provider for a fresh value. The values
        // are passed in the constructor's parameter order, which must stay aligned with it if the
        // OrderListLoader constructor changes.
        return new OrderListLoader(
                apiClientProvider.get(),
                converterProvider.get(),
                handlerProvider.get(),
                executorProvider.get()
        );
    }
}
