/*
 * Supplies a CarPartImageMapper by calling AppModule.provideValidator on each request and refusing
 * a null result.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.CarPartImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProviderFactory implements Factory<CarPartImageMapper> {
    private final AppModule module;

    public RepositoryProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CarPartImageMapper get() {
        // Nothing is stored between calls, so each get() reaches provideValidator anew. A null
        // mapper throws NullPointerException with the fixed message.
        return Preconditions.checkNotNull(module.provideValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CarPartImageMapper> create(AppModule module) {
        return new RepositoryProviderFactory(module);
    }
}
