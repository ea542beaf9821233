/*
 * Dagger members injector that assigns a TranslationStore from its provider to an
 * InspectionProgressView's translator field on each injectMembers call.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class InspectionProgressViewInjector implements MembersInjector<InspectionProgressView> {
  private final Provider<TranslationStore> provider;

  public InspectionProgressViewInjector(Provider<TranslationStore> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<InspectionProgressView> create(Provider<TranslationStore> provider) {  
      return new InspectionProgressViewInjector(provider);
  }

  @Override
  public void injectMembers(InspectionProgressView instance) {  
    // A null view throws NullPointerException, and the provider is left untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.translator = provider.get();
  }

}
