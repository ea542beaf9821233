/*
 * Dagger factory that builds an InspectionUpdater from providers for the repository, converter,
 * main handler and executor.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Inspection Updater Factory
 */
public final class InspectionUpdaterFactory implements Factory<InspectionUpdater> {
  private final Provider<InspectionRepository> apiProvider;

  private final Provider<InspectionConverter> mapperProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Executor> executorProvider;

  /**
   * Stores the providers in the order InspectionUpdater's constructor takes them: repository,
   * converter, handler, executor.
   */
  public InspectionUpdaterFactory(
      Provider<InspectionRepository> apiProvider,
      Provider<InspectionConverter> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.handlerProvider = handlerProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Resolves every provider on each call, so each get returns a new updater. Whether updaters
   * share a handler or executor depends on the providers.
   */
  @Override
  public InspectionUpdater get() {
    return
        new InspectionUpdater(
            apiProvider.get(), mapperProvider.get(), handlerProvider.get(), executorProvider.get());
  }

  /**
   * Static creator that returns the factory as a Factory. The providers are not touched until get
   * runs.
   */
  public static Factory<InspectionUpdater> create(
      Provider<InspectionRepository> apiProvider,
      Provider<InspectionConverter> mapperProvider,
      Provider<Handler> handlerProvider,
      Provider<Executor> executorProvider) {
    return
        new InspectionUpdaterFactory(apiProvider, mapperProvider, handlerProvider, executorProvider);
  }
}
