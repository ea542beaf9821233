/*
 * Dagger members injector for CustomEditText, which assigns the translator field from the provider
 * each time injectMembers runs and refuses a null target.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CustomEditText_MembersInjector implements MembersInjector<CustomEditText> {
  private final Provider<TranslationStore> provider;

  public CustomEditText_MembersInjector(Provider<TranslationStore> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CustomEditText> create(Provider<TranslationStore> provider) {
    return new CustomEditText_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CustomEditText instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Every call asks the provider again, so the instance returned depends on how the binding is
      // scoped.
      instance.translator = provider.get();
    }
  }
}
