/*
 * Dagger factory that builds a CarPartsLoader from a repository provider and a mapper provider.
 */
package com.brisavia.msi.k.inspection;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.LoanItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Car Parts Loader Factory
 */
public final class CarPartsLoaderFactory implements Factory<CarPartsLoader> {
  private final Provider<InspectionRepository> apiProvider;

  private final Provider<LoanItemMapper> mapperProvider;

  public CarPartsLoaderFactory(
      Provider<InspectionRepository> apiProvider, Provider<LoanItemMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Asks both providers again on every call and returns a new loader. Loaders share a repository
   * or mapper only if the providers hand out the same one.
   */
  @Override
  public CarPartsLoader get() {
    return new CarPartsLoader(apiProvider.get(), mapperProvider.get());
  }

  /**
   * Static creator that only wraps the two providers. Nothing is resolved until get runs.
   */
  public static Factory<CarPartsLoader> create(
      Provider<InspectionRepository> apiProvider, Provider<LoanItemMapper> mapperProvider) {
    return new CarPartsLoaderFactory(apiProvider, mapperProvider);
  }
}
