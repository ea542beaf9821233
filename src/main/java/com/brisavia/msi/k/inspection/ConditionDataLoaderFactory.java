/*
 * Dagger factory that builds a ConditionDataLoader from four providers: the repository, the flag
 * mapper, the main-thread handler and the executor.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.FlagMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Condition Data Loader Factory
 */
public final class ConditionDataLoaderFactory implements Factory<ConditionDataLoader> {
  private final Provider<InspectionRepository> apiProvider;

  private final Provider<FlagMapper> mapperProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Only stores the providers. None of them is queried until get is called.
   */
  public ConditionDataLoaderFactory(
      Provider<InspectionRepository> apiProvider,
      Provider<FlagMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Resolves all four providers on every call and passes them in the constructor's order:
   * repository, mapper, handler, executor. Each call yields a new loader.
   */
  @Override
  public ConditionDataLoader get() {
    return
        new ConditionDataLoader(
            apiProvider.get(), mapperProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static creator used in place of the constructor. It returns the factory typed as Factory, so
   * callers see only get.
   */
  public static Factory<ConditionDataLoader> create(
      Provider<InspectionRepository> apiProvider,
      Provider<FlagMapper> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    return
        new ConditionDataLoaderFactory(apiProvider, mapperProvider, handlerProvider, executorProvider);
  }
}
