/*
 * Supplies ServiceMapper instances by calling AppModule.provideConverter on each get() and
 * rejecting a null result. The static create() builds the factory around a given module.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.ServiceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountProviderFactory implements Factory<ServiceMapper> {
    private final AppModule module;

    public AccountProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ServiceMapper get() {
        // Nothing is cached here, so every get() runs provideConverter again. A null return throws
        // NullPointerException with this message instead of reaching the injection site.
        return Preconditions.checkNotNull(module.provideConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceMapper> create(AppModule module) {
        return new AccountProviderFactory(module);
    }
}
