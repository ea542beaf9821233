/*
 * Dagger members injector that sets CustomConditionView's translator field from a TranslationStore
 * provider. create only wraps the constructor.
 */
package com.brisavia.msi.ui.views.customConditionView;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class CustomConditionView_MembersInjector
        implements MembersInjector<CustomConditionView> {
    private final Provider<TranslationStore> translatorProvider;

    public CustomConditionView_MembersInjector(Provider<TranslationStore> translatorProvider) {
        this.translatorProvider = translatorProvider;
    }

    @Override
    public void injectMembers(CustomConditionView instance) {
        // A null view fails with NullPointerException before the provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is read on each injection, so each view gets whatever the provider returns
        // at that time.
        instance.translator = translatorProvider.get();
    }

    public static MembersInjector<CustomConditionView> create(
            Provider<TranslationStore> translatorProvider) {
        return new CustomConditionView_MembersInjector(translatorProvider);
    }
}
