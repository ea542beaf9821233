/*
 * Builds a ScanVinPresenter for injection. get constructs it with the remote fetcher from its
 * provider, then runs the members injector on it, so each call returns a new presenter.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import com.brisavia.msi.fastprice2.RemoteFetcher;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanVinPresenter_Factory implements Factory<ScanVinPresenter> {
  private final MembersInjector<ScanVinPresenter> membersInjector;

  private final Provider<RemoteFetcher> repositoryProvider;

  public ScanVinPresenter_Factory(
      MembersInjector<ScanVinPresenter> membersInjector,
      Provider<RemoteFetcher> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanVinPresenter get() {
    ScanVinPresenter presenter = new ScanVinPresenter(repositoryProvider.get());
    // Member injection follows construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ScanVinPresenter> create(
      MembersInjector<ScanVinPresenter> membersInjector,
      Provider<RemoteFetcher> repositoryProvider) {
    return new ScanVinPresenter_Factory(membersInjector, repositoryProvider);
  }
}
