/*
 * Dagger injector for CustomButton: create wraps the provider, and injectMembers sets the button's
 * translator from it or throws on a null button.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CustomButton_MembersInjector implements MembersInjector<CustomButton> {
  private final Provider<TranslationStore> provider;

  public CustomButton_MembersInjector(Provider<TranslationStore> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CustomButton> create(Provider<TranslationStore> provider) {
    return new CustomButton_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CustomButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The store comes from provider.get() on every call, not from a value captured when the
      // injector was created.
      instance.translator = provider.get();
    }
  }
}
