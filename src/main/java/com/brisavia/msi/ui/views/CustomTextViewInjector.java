/*
 * Dagger members injector that copies a TranslationStore from its provider into a CustomTextView's
 * translator field whenever injectMembers runs.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class CustomTextViewInjector implements MembersInjector<CustomTextView> {
  private final Provider<TranslationStore> provider;

  public CustomTextViewInjector(Provider<TranslationStore> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<CustomTextView> create(Provider<TranslationStore> provider) {  
      return new CustomTextViewInjector(provider);
  }

  @Override
  public void injectMembers(CustomTextView instance) {  
    // Null targets are rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.translator = provider.get();
  }

}
