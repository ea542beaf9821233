/*
 * Dagger factory for RemoteRequestRunner built from repository, Handler and Executor providers,
 * making a new runner on each get call.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RemoteRequestRunnerFactory implements Factory<RemoteRequestRunner> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  /**
   * The handler given here is where runRequest posts its callback, and the executor is where the
   * request itself runs.
   */
  public RemoteRequestRunnerFactory(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RemoteRequestRunner get() {
    // The handler comes before the executor here, matching the RemoteRequestRunner constructor.
    return new RemoteRequestRunner(dataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static creator that keeps the three providers and calls none of them.
   */
  public static Factory<RemoteRequestRunner> create(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    return new RemoteRequestRunnerFactory(dataSourceProvider, handlerProvider, executorProvider);
  }
}
