/*
 * Dagger factory that builds an InspectionCreator from providers for the executor, main handler,
 * repository and converter.
 */
package com.brisavia.msi.k.inspection;

import android.os.Handler;

import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.mapper.InspectionConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Inspection Creator Factory
 */
public final class InspectionCreatorFactory implements Factory<InspectionCreator> {
  private final Provider<Executor> executorProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<InspectionRepository> apiProvider;

  private final Provider<InspectionConverter> mapperProvider;

  /**
   * Parameters follow InspectionCreator's constructor order, with executor and handler first. This
   * differs from the updater factory, which puts the repository first.
   */
  public InspectionCreatorFactory(
      Provider<Executor> executorProvider,
      Provider<Handler> handlerProvider,
      Provider<InspectionRepository> apiProvider,
      Provider<InspectionConverter> mapperProvider) {
    this.executorProvider = executorProvider;
    this.handlerProvider = handlerProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Resolves all four providers on each call and returns a new creator.
   */
  @Override
  public InspectionCreator get() {
    return
        new InspectionCreator(
            executorProvider.get(), handlerProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  /**
   * Static creator that wraps the providers without resolving any of them.
   */
  public static Factory<InspectionCreator> create(
      Provider<Executor> executorProvider,
      Provider<Handler> handlerProvider,
      Provider<InspectionRepository> apiProvider,
      Provider<InspectionConverter> mapperProvider) {
    return
        new InspectionCreatorFactory(executorProvider, handlerProvider, apiProvider, mapperProvider);
  }
}
