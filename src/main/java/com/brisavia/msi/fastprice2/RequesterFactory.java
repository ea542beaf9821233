/*
 * Dagger factory that builds a new CacheMapProvider on each get() from the repository the provider
 * returns at that moment.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * {@link Factory} implementation for injecting {@link CacheMapProvider}.
 */
public final class RequesterFactory implements Factory<CacheMapProvider> {
    private final Provider<InspectionRepository> provider;

    public RequesterFactory(Provider<InspectionRepository> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point that returns the factory typed as producing CacheMapProvider and resolves
     * nothing until get().
     */
    public static Factory<CacheMapProvider> create(Provider<InspectionRepository> provider) {
        return new RequesterFactory(provider);
    }

    @Override
    public CacheMapProvider get() {
        return new CacheMapProvider(provider.get());
    }
}
