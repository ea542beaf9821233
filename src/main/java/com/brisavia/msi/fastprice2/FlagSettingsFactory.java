/*
 * Dagger factory for FlagSettings, which needs only the repository. Each get call builds a new
 * FlagSettings from the provider's current value.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagSettingsFactory implements Factory<FlagSettings> {
  private final Provider<InspectionRepository> dataSourceProvider;

  public FlagSettingsFactory(Provider<InspectionRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FlagSettings get() {
    return new FlagSettings(dataSourceProvider.get());
  }

  /**
   * Only stores the provider, so creating the factory does not touch the repository.
   */
  public static Factory<FlagSettings> create(Provider<InspectionRepository> dataSourceProvider) {
    return new FlagSettingsFactory(dataSourceProvider);
  }
}
