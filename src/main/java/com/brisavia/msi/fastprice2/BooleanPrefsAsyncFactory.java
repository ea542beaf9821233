/*
 * Supplies Dagger with a new BooleanPrefsAsync on each get call, wrapping whatever repository the
 * provider hands back at that moment.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooleanPrefsAsyncFactory implements Factory<BooleanPrefsAsync> {
  private final Provider<InspectionRepository> dataSourceProvider;

  public BooleanPrefsAsyncFactory(Provider<InspectionRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BooleanPrefsAsync get() {
    return new BooleanPrefsAsync(dataSourceProvider.get());
  }

  /**
   * Static entry point that only wraps the provider, so no repository is requested until get runs.
   */
  public static Factory<BooleanPrefsAsync> create(Provider<InspectionRepository> dataSourceProvider) {
    return new BooleanPrefsAsyncFactory(dataSourceProvider);
  }
}
