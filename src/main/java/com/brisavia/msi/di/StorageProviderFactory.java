package com.brisavia.msi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the i.d_2 that AppModule.provideApiConfig builds from a Context.
 */
public final class StorageProviderFactory implements Factory<i.d_2> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public StorageProviderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public i.d_2 get() {
        // The Context is resolved on every get() before the module is called. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideApiConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<i.d_2> create(AppModule module, Provider<Context> contextProvider) {
        return new StorageProviderFactory(module, contextProvider);
    }
}
