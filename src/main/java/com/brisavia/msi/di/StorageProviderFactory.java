/*
 * Gives out the translation config by passing a Context from an injected Provider to the module.
 * The type is written fully qualified because it is not imported.
 */
package com.brisavia.msi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the translation.TranslationApiConfig that AppModule.provideApiConfig builds from a Context.
 */
public final class StorageProviderFactory implements Factory<translation.TranslationApiConfig> {
    private final AppModule module;
    /**
     * Queried inside get() rather than in the constructor, so the Context is obtained only when a
     * config is requested.
     */
    private final Provider<Context> contextProvider;

    public StorageProviderFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public translation.TranslationApiConfig get() {
        // Each request fetches the Context and builds the config again through provideApiConfig. A
        // null config throws NullPointerException.
        return Preconditions.checkNotNull(module.provideApiConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<translation.TranslationApiConfig> create(AppModule module, Provider<Context> contextProvider) {
        return new StorageProviderFactory(module, contextProvider);
    }
}
