/*
 * A Dagger Factory that builds a TranslationStore on each get(). It takes a TranslationApiConfig
 * from retrofitProvider and passes it to AppModule.provideApiService. A null result makes
 * Preconditions.checkNotNull throw NullPointerException.
 */
package com.brisavia.msi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import translation.TranslationApiConfig;
import translation.TranslationStore;

public final class ApiServiceProvider implements Factory<TranslationStore> {
  private final AppModule module;
  private final Provider<TranslationApiConfig> retrofitProvider;

  public ApiServiceProvider(AppModule module, Provider<TranslationApiConfig> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationStore get() {
    // Nothing is cached: every call asks the provider for a config and gets a new
    // TranslationManager from the module.
    TranslationStore instance = module.provideApiService(retrofitProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static Factory<TranslationStore> create(AppModule module,
      Provider<TranslationApiConfig> retrofitProvider) {
    return new ApiServiceProvider(module, retrofitProvider);
  }
}
