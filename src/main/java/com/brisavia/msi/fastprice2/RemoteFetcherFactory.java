/*
 * Dagger factory that builds a new RemoteFetcher on each get(), taking the repository the provider
 * returns at that moment.
 */
package com.brisavia.msi.fastprice2;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;

import javax.inject.Provider;

/**
 * A creation factory for {@link RemoteFetcher}
 */
public final class RemoteFetcherFactory implements Factory<RemoteFetcher> {
    private final Provider<InspectionRepository> provider;

    public RemoteFetcherFactory(Provider<InspectionRepository> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point that wraps the provider without resolving it.
     */
    public static Factory<RemoteFetcher> create(Provider<InspectionRepository> provider) {
        return new RemoteFetcherFactory(provider);
    }

    @Override
    public RemoteFetcher get() {
        return new RemoteFetcher(provider.get());
    }
}
