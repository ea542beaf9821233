/*
 * Hands out the event bus that AppModule builds, checking it for null on every request.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.bus.MainThreadBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the MainThreadBus returned by AppModule.provideBus.
 */
public final class CacheProviderFactory implements Factory<MainThreadBus> {
    private final AppModule module;

    public CacheProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public MainThreadBus get() {
        // No caching: each get() calls provideBus again. A null return fails at once with
        // NullPointerException rather than being injected.
        return Preconditions.checkNotNull(module.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainThreadBus> create(AppModule module) {
        return new CacheProviderFactory(module);
    }
}
