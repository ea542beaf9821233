/*
 * Dagger members injector for CustomSignEditText: it keeps three providers and, in injectMembers,
 * fills the view's numberFormatter, translator and logger fields from them.
 */
package com.brisavia.msi.ui.views;

import dagger.MembersInjector;

import translation.TranslationStore;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.PriceFormatter;

import javax.inject.Provider;

public final class CustomSignEditTextInjector implements MembersInjector<CustomSignEditText> {
  /**
   * The first, second and third providers follow the constructor and create parameter order:
   * PriceFormatter, TranslationStore, CrashLogger. Swapped arguments would not compile, since the
   * Provider types differ.
   */
  private final Provider<PriceFormatter> firstProvider;
  private final Provider<TranslationStore> secondProvider;
  private final Provider<CrashLogger> thirdProvider;

  public CustomSignEditTextInjector(Provider<PriceFormatter> firstProvider, Provider<TranslationStore> secondProvider, Provider<CrashLogger> thirdProvider) {  
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MembersInjector<CustomSignEditText> create(Provider<PriceFormatter> firstProvider, Provider<TranslationStore> secondProvider, Provider<CrashLogger> thirdProvider) {  
      return new CustomSignEditTextInjector(firstProvider, secondProvider, thirdProvider);
  }

  @Override
  public void injectMembers(CustomSignEditText instance) {  
    // A null target throws NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.numberFormatter = firstProvider.get();
    instance.translator = secondProvider.get();
    instance.logger = thirdProvider.get();
  }

}
