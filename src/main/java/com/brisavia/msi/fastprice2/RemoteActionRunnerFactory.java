/*
 * Dagger factory for RemoteActionRunner that holds four providers (repository, ModelListMapper,
 * Handler and Executor) and passes one value from each to a new runner on every get call.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.ModelListMapper;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RemoteActionRunnerFactory implements Factory<RemoteActionRunner> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<ModelListMapper> requestMapperProvider;

  private final Provider<Handler> handlerProvider;

  /**
   * The executor supplied here is the one on which both executeAction overloads run their
   * requests.
   */
  private final Provider<Executor> executorProvider;

  public RemoteActionRunnerFactory(Provider<InspectionRepository> dataSourceProvider, Provider<ModelListMapper> requestMapperProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RemoteActionRunner get() {
    // Order follows the RemoteActionRunner constructor: repository, mapper, handler, executor.
    return new RemoteActionRunner(dataSourceProvider.get(), requestMapperProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static creator that stores the providers and returns the factory as
   * Factory<RemoteActionRunner>, without calling any provider.
   */
  public static Factory<RemoteActionRunner> create(Provider<InspectionRepository> dataSourceProvider, Provider<ModelListMapper> requestMapperProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    return new RemoteActionRunnerFactory(dataSourceProvider, requestMapperProvider, handlerProvider, executorProvider);
  }
}
