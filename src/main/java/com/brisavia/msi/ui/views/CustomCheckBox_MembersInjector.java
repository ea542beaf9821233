/*
 * Fills the translator field of a CustomCheckBox with a TranslationStore from the wrapped
 * provider, and throws NullPointerException when handed no instance.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CustomCheckBox_MembersInjector implements MembersInjector<CustomCheckBox> {
  private final Provider<TranslationStore> provider;

  public CustomCheckBox_MembersInjector(Provider<TranslationStore> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CustomCheckBox> create(Provider<TranslationStore> provider) {
    return new CustomCheckBox_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CustomCheckBox instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The field is reached directly, so it must stay visible within this package.
      instance.translator = provider.get();
    }
  }
}
