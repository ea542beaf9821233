/*
 * Dagger factory that builds RemoteListLoader from a repository provider and a TypeMapper
 * provider, one new loader per get call.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.TypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteListLoaderFactory implements Factory<RemoteListLoader> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<TypeMapper> mapperProvider;

  public RemoteListLoaderFactory(Provider<InspectionRepository> dataSourceProvider, Provider<TypeMapper> mapperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RemoteListLoader get() {
    // The repository comes first and the mapper second, as the constructor expects, and each
    // provider is asked once per call.
    return new RemoteListLoader(dataSourceProvider.get(), mapperProvider.get());
  }

  /**
   * Only stores the providers, and nothing is built until get.
   */
  public static Factory<RemoteListLoader> create(Provider<InspectionRepository> dataSourceProvider, Provider<TypeMapper> mapperProvider) {
    return new RemoteListLoaderFactory(dataSourceProvider, mapperProvider);
  }
}
