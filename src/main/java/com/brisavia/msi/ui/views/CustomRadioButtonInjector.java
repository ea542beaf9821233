/*
 * Dagger members injector that writes a TranslationStore from its provider into a
 * CustomRadioButton's translator field each time injectMembers runs.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class CustomRadioButtonInjector implements MembersInjector<CustomRadioButton> {
  private final Provider<TranslationStore> provider;

  public CustomRadioButtonInjector(Provider<TranslationStore> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<CustomRadioButton> create(Provider<TranslationStore> provider) {  
      return new CustomRadioButtonInjector(provider);
  }

  @Override
  public void injectMembers(CustomRadioButton instance) {  
    // A null target fails with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether buttons share one store depends on its
    // binding.
    instance.translator = provider.get();
  }

}
