/*
 * Builds CarInfoFetcher instances for Dagger from three providers: a repository, a Handler and an
 * Executor. Each get call asks every provider once and passes the three values to a new
 * CarInfoFetcher, in that order.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class BackgroundSyncerFactory implements Factory<CarInfoFetcher> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  public BackgroundSyncerFactory(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CarInfoFetcher get() {
    // A new CarInfoFetcher is made on every call. Whether two fetchers share their arguments
    // depends only on what the providers return.
    return new CarInfoFetcher(dataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  public static Factory<CarInfoFetcher> create(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    return new BackgroundSyncerFactory(dataSourceProvider, handlerProvider, executorProvider);
  }
}
