/*
 * Dagger members injector that gives a CustomAutoCompleteTextView its translator field, fetching a
 * TranslationStore from the provider on each injectMembers call. A null instance is rejected with
 * a NullPointerException.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CustomAutoCompleteTextView_MembersInjector implements MembersInjector<CustomAutoCompleteTextView> {
  private final Provider<TranslationStore> provider;

  public CustomAutoCompleteTextView_MembersInjector(Provider<TranslationStore> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CustomAutoCompleteTextView> create(Provider<TranslationStore> provider) {
    return new CustomAutoCompleteTextView_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CustomAutoCompleteTextView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The provider's binding scope decides whether injected views share a single store.
      instance.translator = provider.get();
    }
  }
}
