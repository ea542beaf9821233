/*
 * Builds DamagesPresenter instances. Each get call asks all four providers for a value and passes
 * them to the constructor in order: damage repository, image uploader, offline file store, car
 * part image loader. It then runs the members injector, so the base presenter fields are set
 * before the presenter is returned. create and the constructor only keep the providers.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.DamageRepository;

import javax.inject.Provider;

public final class DamagesPresenter_Factory implements Factory<DamagesPresenter> {
  private final MembersInjector<DamagesPresenter> membersInjector;

  private final Provider<DamageRepository> repositoryProvider;

  private final Provider<ImageUploader> trackerProvider;

  private final Provider<OfflineFileStore> uploadRepositoryProvider;

  private final Provider<CarPartImageLoader> cleanupRepositoryProvider;

  public DamagesPresenter_Factory(MembersInjector<DamagesPresenter> membersInjector,
      Provider<DamageRepository> repositoryProvider, Provider<ImageUploader> trackerProvider,
      Provider<OfflineFileStore> uploadRepositoryProvider,
      Provider<CarPartImageLoader> cleanupRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.cleanupRepositoryProvider = cleanupRepositoryProvider;
  }

  @Override
  public DamagesPresenter get() {
    // Provider fields are matched to constructor parameters by type: trackerProvider supplies the
    // ImageUploader, uploadRepositoryProvider the OfflineFileStore and cleanupRepositoryProvider
    // the CarPartImageLoader.
    DamagesPresenter presenter = new DamagesPresenter(repositoryProvider.get(), trackerProvider.get(), uploadRepositoryProvider.get(), cleanupRepositoryProvider.get());
    // Injection follows construction, so the injected base fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<DamagesPresenter> create(
      MembersInjector<DamagesPresenter> membersInjector,
      Provider<DamageRepository> repositoryProvider, Provider<ImageUploader> trackerProvider,
      Provider<OfflineFileStore> uploadRepositoryProvider,
      Provider<CarPartImageLoader> cleanupRepositoryProvider) {
    return new DamagesPresenter_Factory(membersInjector, repositoryProvider, trackerProvider, uploadRepositoryProvider, cleanupRepositoryProvider);
  }
}
