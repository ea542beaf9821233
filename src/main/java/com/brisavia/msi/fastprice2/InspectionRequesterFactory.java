/*
 * Dagger factory that builds a new InspectionRequester on each get(), asking each of the three
 * providers for its instance at that moment.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * A creation factory for {@link InspectionRequester}
 */
public final class InspectionRequesterFactory implements Factory<InspectionRequester> {
    private final Provider<InspectionRepository> repository;
    private final Provider<Executor> executor;
    private final Provider<Handler> handler;

    public InspectionRequesterFactory(Provider<InspectionRepository> repository, Provider<Executor> executor, Provider<Handler> handler) {
        this.repository = repository;
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Static entry point that only wraps the providers; nothing is resolved until get() is called.
     */
    public static Factory<InspectionRequester> create(Provider<InspectionRepository> repository, Provider<Executor> executor, Provider<Handler> handler) {
        return new InspectionRequesterFactory(repository, executor, handler);
    }

    @Override
    public InspectionRequester get() {
        // The constructor reads the language prefix from the repository, so each new requester
        // uses the prefix current when it is created.
        return new InspectionRequester(repository.get(), executor.get(), handler.get());
    }
}
