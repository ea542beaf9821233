/*
 * Each call to get builds a new TakePicturePresenter from the file store provider's current value,
 * then passes it to the members injector before returning it.
 */
package com.brisavia.msi.ui.component.takePicture;

import com.brisavia.msi.fastprice2.OfflineFileStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter with the OfflineFileStore that saves the pictures, then injects its
 * BasePresenter fields.
 */
public final class TakePicturePresenter_Factory implements Factory<TakePicturePresenter> {
  private final MembersInjector<TakePicturePresenter> membersInjector;

  private final Provider<OfflineFileStore> fileStoreProvider;

  public TakePicturePresenter_Factory(
      MembersInjector<TakePicturePresenter> membersInjector,
      Provider<OfflineFileStore> fileStoreProvider) {
    this.membersInjector = membersInjector;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public TakePicturePresenter get() {
    // The presenter keeps this store to save each shot; nothing is cached here, so a second get
    // reads the provider again.
    TakePicturePresenter presenter = new TakePicturePresenter(fileStoreProvider.get());
    // Must follow construction; the presenter is returned only once its injected fields are set.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TakePicturePresenter> create(
      MembersInjector<TakePicturePresenter> membersInjector,
      Provider<OfflineFileStore> fileStoreProvider) {
    return new TakePicturePresenter_Factory(membersInjector, fileStoreProvider);
  }
}
