package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import c.MembersInjector;

import c.c.Factory;
import c.c.MembersInjectors;

import com.brisavia.msi.fastprice2.InspectionRequester;
import com.brisavia.msi.fastprice2.RemoteFetcher;

import e.a.Provider;

/**
 * Every get() builds a new presenter, then runs the members injector on it before returning it, so
 * base fields are set before first use.
 */
public final class ManualSelectionPresenter_Factory implements Factory<ManualSelectionPresenter> {
  private final MembersInjector<ManualSelectionPresenter> membersInjector;

  private final Provider<InspectionRequester> repositoryProvider;

  private final Provider<RemoteFetcher> storeProvider;

  /**
   * repositoryProvider supplies the InspectionRequester and storeProvider the RemoteFetcher; the
   * constructor takes them in that order.
   */
  public ManualSelectionPresenter_Factory(
      MembersInjector<ManualSelectionPresenter> membersInjector,
      Provider<InspectionRequester> repositoryProvider,
      Provider<RemoteFetcher> storeProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ManualSelectionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ManualSelectionPresenter(
            repositoryProvider.get(), storeProvider.get()));
  }

  public static Factory<ManualSelectionPresenter> create(
      MembersInjector<ManualSelectionPresenter> membersInjector,
      Provider<InspectionRequester> repositoryProvider,
      Provider<RemoteFetcher> storeProvider) {
    return new ManualSelectionPresenter_Factory(membersInjector, repositoryProvider, storeProvider);
  }
}
