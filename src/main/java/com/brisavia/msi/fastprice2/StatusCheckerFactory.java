/*
 * Dagger factory that builds StatusChecker from the repository and a ResponseStatusChecker, making
 * one new instance per get call and asking each provider once.
 */
package com.brisavia.msi.fastprice2;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ResponseStatusChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusCheckerFactory implements Factory<StatusChecker> {
  private final Provider<InspectionRepository> dataSourceProvider;

  /**
   * Supplies the checker through which validateZipcode maps each response.
   */
  private final Provider<ResponseStatusChecker> responseStatusCheckerProvider;

  public StatusCheckerFactory(Provider<InspectionRepository> dataSourceProvider, Provider<ResponseStatusChecker> responseStatusCheckerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.responseStatusCheckerProvider = responseStatusCheckerProvider;
  }

  @Override
  public StatusChecker get() {
    // This call compiles because the factory sits in the same package as StatusChecker, whose
    // constructor is package-private.
    return new StatusChecker(dataSourceProvider.get(), responseStatusCheckerProvider.get());
  }

  /**
   * Only stores both providers, and nothing is fetched until get.
   */
  public static Factory<StatusChecker> create(Provider<InspectionRepository> dataSourceProvider, Provider<ResponseStatusChecker> responseStatusCheckerProvider) {
    return new StatusCheckerFactory(dataSourceProvider, responseStatusCheckerProvider);
  }
}
