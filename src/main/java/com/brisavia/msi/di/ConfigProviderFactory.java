/*
 * Supplies a DamageMapper by asking AppModule.provideParser for it on each get() and rejecting
 * null.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.DamageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements Factory<DamageMapper> {
    private final AppModule module;

    public ConfigProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public DamageMapper get() {
        // Every call goes back to the module, so instance sharing depends only on provideParser. A
        // null return throws NullPointerException.
        return Preconditions.checkNotNull(module.provideParser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DamageMapper> create(AppModule module) {
        return new ConfigProviderFactory(module);
    }
}
