/*
 * Builds a CarPartImagesPresenter for Dagger by passing one instance from each of four providers
 * into the constructor. It then runs the members injector, so base-class fields are filled before
 * the presenter is handed out. create is the static entry point that wires the providers in.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.k.repository.CarPartImageLoader;

import javax.inject.Provider;

/**
 * This class exists to enable Dagger 2 injection in
 * {@link CarPartImagesPresenter} objects.
 */
@SuppressWarnings("rawtypes")
public final class CarPartImagesPresenter_Factory implements Factory<CarPartImagesPresenter> {
  private final MembersInjector<CarPartImagesPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  /**
   * Supplies the OfflineFileStore that the presenter keeps as photoStorage.
   */
  private final Provider<OfflineFileStore> inspectionProvider;
  /**
   * Supplies the CarPartImageLoader.
   */
  private final Provider<CarPartImageLoader> repositoryProvider;
  private final Provider<ImageUploader> uploadServiceProvider;
  public CarPartImagesPresenter_Factory(
      MembersInjector<CarPartImagesPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineFileStore> inspectionProvider,
      Provider<CarPartImageLoader> repositoryProvider,
      Provider<ImageUploader> uploadServiceProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.inspectionProvider = inspectionProvider;
    this.repositoryProvider = repositoryProvider;
    this.uploadServiceProvider = uploadServiceProvider;
  }
  @Override
  public CarPartImagesPresenter get() {
    // Each call builds a new presenter and asks every provider again; constructor arguments go in
    // the order context, file store, loader, uploader.
    CarPartImagesPresenter presenter = new CarPartImagesPresenter(contextProvider.get(), inspectionProvider.get(), repositoryProvider.get(), uploadServiceProvider.get());
    // Injection must follow construction, because it writes fields on the finished instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
  public static Factory<CarPartImagesPresenter> create(
      MembersInjector<CarPartImagesPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineFileStore> inspectionProvider,
      Provider<CarPartImageLoader> repositoryProvider,
      Provider<ImageUploader> uploadServiceProvider) {
    return new CarPartImagesPresenter_Factory(membersInjector, contextProvider, inspectionProvider, repositoryProvider, uploadServiceProvider);
  }
}
