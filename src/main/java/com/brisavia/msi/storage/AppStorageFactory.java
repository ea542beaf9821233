package com.brisavia.msi.storage;

import android.content.Context;

import com.brisavia.msi.util.ViewUtils;
import com.google.gson.Gson;

import c.c.b_2;
import e.a.a_2;
import translation.TranslationStore;

/**
 * Builds AppStorage from four providers passed in at construction.
 */
public final class AppStorageFactory implements b_2<AppStorage> {
    private final a_2<Context> contextProvider;
    private final a_2<Gson> gsonProvider;
    private final a_2<TranslationStore> translatorProvider;
    private final a_2<ViewUtils> imageProcessorProvider;

    public AppStorageFactory(a_2<Context> contextProvider, a_2<Gson> gsonProvider, a_2<TranslationStore> translatorProvider, a_2<ViewUtils> imageProcessorProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
        this.translatorProvider = translatorProvider;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    public static b_2<AppStorage> create(a_2<Context> contextProvider, a_2<Gson> gsonProvider, a_2<TranslationStore> translatorProvider, a_2<ViewUtils> imageProcessorProvider) {
        return new AppStorageFactory(contextProvider, gsonProvider, translatorProvider, imageProcessorProvider);
    }

    @Override
    public AppStorage get() {
        return new AppStorage(this.contextProvider.get(), this.gsonProvider.get(), this.translatorProvider.get(), this.imageProcessorProvider.get());
    }
}
