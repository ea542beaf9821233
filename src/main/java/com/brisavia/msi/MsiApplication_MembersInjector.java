/*
 * Dagger members injector for MsiApplication: it keeps one provider for the translation store and
 * one for the inspection repository, and injectMembers writes a value from each into the given
 * application's fields.
 */
package com.brisavia.msi;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Sets MsiApplication's package-private translator and dataManager fields, so those fields must
 * not become private.
 */
public final class MsiApplication_MembersInjector implements MembersInjector<MsiApplication> {
    private final Provider<TranslationStore> translatorProvider;
    private final Provider<InspectionRepository> dataManagerProvider;

    /**
     * Both providers are kept as given and asked only when injectMembers runs, not here.
     */
    public MsiApplication_MembersInjector(Provider<TranslationStore> translatorProvider,
            Provider<InspectionRepository> dataManagerProvider) {
        this.translatorProvider = translatorProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<MsiApplication> create(Provider<TranslationStore> translatorProvider,
            Provider<InspectionRepository> dataManagerProvider) {
        return new MsiApplication_MembersInjector(translatorProvider, dataManagerProvider);
    }

    @Override
    public void injectMembers(MsiApplication instance) {
        // A null instance throws before either provider is asked, so neither field source is
        // touched on that path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes whatever instances the providers return each time the application is injected.
        instance.translator = translatorProvider.get();
        instance.dataManager = dataManagerProvider.get();
    }
}
