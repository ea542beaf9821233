/*
 * Dagger factory that builds a ResourceLoader from the repository and a TranslationStore.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import translation.TranslationStore;

import javax.inject.Provider;

/**
 * Resource Loader Factory
 */
public final class ResourceLoaderFactory implements Factory<ResourceLoader> {
  private final Provider<InspectionRepository> apiProvider;

  /**
   * Supplies the TranslationStore that ResourceLoader reads its fallback error text from.
   */
  private final Provider<TranslationStore> resourcesProvider;

  public ResourceLoaderFactory(
      Provider<InspectionRepository> apiProvider, Provider<TranslationStore> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Resolves both providers on each call and returns a new loader.
   */
  @Override
  public ResourceLoader get() {
    return new ResourceLoader(apiProvider.get(), resourcesProvider.get());
  }

  /**
   * Static creator that wraps the providers without resolving them.
   */
  public static Factory<ResourceLoader> create(
      Provider<InspectionRepository> apiProvider, Provider<TranslationStore> resourcesProvider) {
    return new ResourceLoaderFactory(apiProvider, resourcesProvider);
  }
}
