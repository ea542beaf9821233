/*
 * Supplies a VehicleColorMapper by calling AppModule.provideMapper on each request and refusing
 * null.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.VehicleColorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProviderFactory implements Factory<VehicleColorMapper> {
    private final AppModule module;

    public UserProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VehicleColorMapper get() {
        // Nothing is cached, so provideMapper runs again on every get(). A null mapper throws
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(module.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VehicleColorMapper> create(AppModule module) {
        return new UserProviderFactory(module);
    }
}
