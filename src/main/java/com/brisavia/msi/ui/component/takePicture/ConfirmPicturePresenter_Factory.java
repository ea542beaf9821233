/*
 * Each call to get makes a new ConfirmPicturePresenter: both providers are read once per call,
 * their values go to the constructor, and the members injector then fills the remaining fields
 * before the presenter is returned.
 */
package com.brisavia.msi.ui.component.takePicture;

import android.content.Context;

import com.brisavia.msi.fastprice2.OfflineFileStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the presenter with the Context that locates the pictures and the OfflineFileStore that
 * deletes them, then injects its BasePresenter fields.
 */
public final class ConfirmPicturePresenter_Factory implements Factory<ConfirmPicturePresenter> {
  private final MembersInjector<ConfirmPicturePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OfflineFileStore> fileStoreProvider;

  public ConfirmPicturePresenter_Factory(
      MembersInjector<ConfirmPicturePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineFileStore> fileStoreProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public ConfirmPicturePresenter get() {
    // The providers are read here on every call, so each presenter gets what they return at that
    // moment; this factory caches nothing.
    ConfirmPicturePresenter presenter = new ConfirmPicturePresenter(contextProvider.get(), fileStoreProvider.get());
    // Runs only after the constructor returns, so constructor code cannot rely on injected fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ConfirmPicturePresenter> create(
      MembersInjector<ConfirmPicturePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<OfflineFileStore> fileStoreProvider) {
    return new ConfirmPicturePresenter_Factory(membersInjector, contextProvider, fileStoreProvider);
  }
}
