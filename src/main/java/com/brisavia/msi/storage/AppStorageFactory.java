/*
 * Builds a new AppStorage on every get() call by pulling the context, Gson, translation store and
 * image processor from their Dagger providers; no instance is cached here.
 */
package com.brisavia.msi.storage;

import android.content.Context;

import com.brisavia.msi.util.ViewUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import translation.TranslationStore;

public final class AppStorageFactory implements Factory<AppStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<TranslationStore> translatorProvider;
    private final Provider<ViewUtils> imageProcessorProvider;

    /**
     * Only stores the providers; none is called until get() runs.
     */
    public AppStorageFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<TranslationStore> translatorProvider, Provider<ViewUtils> imageProcessorProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.translatorProvider = translatorProvider;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    /**
     * Static entry point that wraps the four providers in a new factory, equivalent to calling the
     * constructor.
     */
    public static Factory<AppStorage> create(Provider<Context> contextProvider, Provider<Gson> gsonProvider, Provider<TranslationStore> translatorProvider, Provider<ViewUtils> imageProcessorProvider) {
        return new AppStorageFactory(contextProvider, gsonProvider, translatorProvider, imageProcessorProvider);
    }

    @Override
    public AppStorage get() {
        // Each call resolves all four providers again and returns a separate AppStorage.
        return new AppStorage(this.contextProvider.get(), this.gsonProvider.get(), this.translatorProvider.get(), this.imageProcessorProvider.get());
    }
}
