/*
 * Supplies the Gson instance from AppModule.provideGson, checking it for null on each request.
 */
package com.brisavia.msi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonProviderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // Whether callers share one Gson depends on provideGson, because it is invoked on every
        // get(). A null return throws NullPointerException.
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Gson> create(AppModule module) {
        return new GsonProviderFactory(module);
    }
}
