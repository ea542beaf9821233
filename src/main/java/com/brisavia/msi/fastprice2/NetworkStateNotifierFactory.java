/*
 * Dagger factory for NetworkStateNotifier that holds repository, Executor and Handler providers
 * and builds a new notifier on each get call.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class NetworkStateNotifierFactory implements Factory<NetworkStateNotifier> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<Handler> handlerProvider;

  public NetworkStateNotifierFactory(Provider<InspectionRepository> dataSourceProvider, Provider<Executor> executorProvider, Provider<Handler> handlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public NetworkStateNotifier get() {
    // Here the executor is passed before the handler, matching this constructor. Because Handler
    // and Executor are different types, swapping them would not compile.
    return new NetworkStateNotifier(dataSourceProvider.get(), executorProvider.get(), handlerProvider.get());
  }

  /**
   * Only wraps the providers, and none of them is called here.
   */
  public static Factory<NetworkStateNotifier> create(Provider<InspectionRepository> dataSourceProvider, Provider<Executor> executorProvider, Provider<Handler> handlerProvider) {
    return new NetworkStateNotifierFactory(dataSourceProvider, executorProvider, handlerProvider);
  }
}
