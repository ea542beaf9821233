/*
 * Dagger factory that builds UserProfileService from repository, Handler and Executor providers,
 * one new service per get call.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UserProfileServiceFactory implements Factory<UserProfileService> {
  private final Provider<InspectionRepository> dataSourceProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  public UserProfileServiceFactory(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserProfileService get() {
    // Order follows the constructor: repository, handler, executor. The handler receives
    // loadProfile results and the executor runs its network call.
    return new UserProfileService(dataSourceProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static creator that stores the providers without calling them.
   */
  public static Factory<UserProfileService> create(Provider<InspectionRepository> dataSourceProvider, Provider<Handler> handlerProvider, Provider<Executor> executorProvider) {
    return new UserProfileServiceFactory(dataSourceProvider, handlerProvider, executorProvider);
  }
}
