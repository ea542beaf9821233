/*
 * Supplies a ModelListMapper by calling AppModule.provideFormatter on every get() and refusing a
 * null result.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.ModelListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClientProviderFactory implements Factory<ModelListMapper> {
    private final AppModule module;

    public ClientProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ModelListMapper get() {
        // If provideFormatter returns null, this throws NullPointerException with the fixed
        // message. Any other value is passed through unchanged.
        return Preconditions.checkNotNull(module.provideFormatter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModelListMapper> create(AppModule module) {
        return new ClientProviderFactory(module);
    }
}
