/*
 * Builds ServiceBookPresenter instances for Dagger. get takes one instance from each of the six
 * providers for the constructor, then runs the members injector to fill the fields the base
 * presenter receives by injection. Each call to get creates a new presenter, and the factory keeps
 * no reference to any presenter it returns. The static create method only bundles the providers,
 * and nothing is resolved until get is called.
 */
package com.brisavia.msi.ui.component.inspection.service;

import android.content.Context;

import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.util.ScoreCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceBookPresenterFactory implements Factory<ServiceBookPresenter> {
  private final MembersInjector<ServiceBookPresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ServiceRepository> serviceRepositoryProvider;

  private final Provider<OfflineFileStore> offlineFileStoreProvider;

  private final Provider<CarPartImageLoader> carPartImageLoaderProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<ScoreCalculator> scoreCalculatorProvider;

  public ServiceBookPresenterFactory(
      MembersInjector<ServiceBookPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<OfflineFileStore> offlineFileStoreProvider,
      Provider<CarPartImageLoader> carPartImageLoaderProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ScoreCalculator> scoreCalculatorProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.offlineFileStoreProvider = offlineFileStoreProvider;
    this.carPartImageLoaderProvider = carPartImageLoaderProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.scoreCalculatorProvider = scoreCalculatorProvider;
  }

  /**
   * Construction comes first and members injection second, so the injected base fields are set
   * before the presenter is returned but cannot be used inside its constructor.
   */
  @Override
  public ServiceBookPresenter get() {
    ServiceBookPresenter presenter = new ServiceBookPresenter(
        contextProvider.get(),
        serviceRepositoryProvider.get(),
        offlineFileStoreProvider.get(),
        carPartImageLoaderProvider.get(),
        imageUploaderProvider.get(),
        scoreCalculatorProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Returns a new factory each time; the providers are stored as they are and not called here.
   */
  public static Factory<ServiceBookPresenter> create(
      MembersInjector<ServiceBookPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<ServiceRepository> serviceRepositoryProvider,
      Provider<OfflineFileStore> offlineFileStoreProvider,
      Provider<CarPartImageLoader> carPartImageLoaderProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ScoreCalculator> scoreCalculatorProvider) {
    return new ServiceBookPresenterFactory(
        membersInjector,
        contextProvider,
        serviceRepositoryProvider,
        offlineFileStoreProvider,
        carPartImageLoaderProvider,
        imageUploaderProvider,
        scoreCalculatorProvider);
  }
}
