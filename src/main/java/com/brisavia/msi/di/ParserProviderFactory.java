/*
 * Supplies an InspectionConverter by giving a Gson, taken from an injected Provider, to
 * AppModule.provideRemoteSource. Gson is the same type that GsonProviderFactory supplies.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.InspectionConverter;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ParserProviderFactory implements Factory<InspectionConverter> {
    private final AppModule module;
    /**
     * Resolved inside get(), so the Gson is only obtained when a converter is actually needed.
     */
    private final Provider<Gson> gsonProvider;

    public ParserProviderFactory(AppModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public InspectionConverter get() {
        // Each call fetches a Gson and then invokes provideRemoteSource with it. A null converter
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideRemoteSource(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InspectionConverter> create(AppModule module, Provider<Gson> gsonProvider) {
        return new ParserProviderFactory(module, gsonProvider);
    }
}
