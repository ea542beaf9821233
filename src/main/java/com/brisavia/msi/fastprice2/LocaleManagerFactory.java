/*
 * Dagger factory that pairs the repository with a TranslationStore to build LocaleManager objects,
 * asking both providers on every get call.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import translation.TranslationStore;

import javax.inject.Provider;

/**
 * Supplies LocaleManager with the repository and the TranslationStore instance it keeps as stringResolver.
 */
public final class LocaleManagerFactory implements Factory<LocaleManager> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<TranslationStore> stringResolverProvider;

  public LocaleManagerFactory(Provider<InspectionRepository> dataSourceProvider, Provider<TranslationStore> stringResolverProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public LocaleManager get() {
    // The repository comes first and the store second, matching the LocaleManager constructor.
    return new LocaleManager(dataSourceProvider.get(), stringResolverProvider.get());
  }

  /**
   * Creating the factory only stores both providers, and nothing is fetched until get.
   */
  public static Factory<LocaleManager> create(Provider<InspectionRepository> dataSourceProvider, Provider<TranslationStore> stringResolverProvider) {
    return new LocaleManagerFactory(dataSourceProvider, stringResolverProvider);
  }
}
