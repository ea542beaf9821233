/*
 * Builds ManualSelectionPresenter instances. get() resolves both providers, passes their values to
 * the constructor, then lets membersInjector fill the inherited fields. Each get() call returns a
 * new presenter, so any sharing of one instance is up to the caller.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import dagger.MembersInjector;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.InspectionRequester;
import com.brisavia.msi.fastprice2.RemoteFetcher;

import javax.inject.Provider;

public final class ManualSelectionPresenter_Factory implements Factory<ManualSelectionPresenter> {
  private final MembersInjector<ManualSelectionPresenter> membersInjector;

  private final Provider<InspectionRequester> repositoryProvider;

  /**
   * Supplies the RemoteFetcher the presenter uses for the final vehicle load.
   */
  private final Provider<RemoteFetcher> storeProvider;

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
    ManualSelectionPresenter presenter = new ManualSelectionPresenter(
        repositoryProvider.get(), storeProvider.get());
    // Runs after construction, so the inherited injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static shortcut that only wraps the constructor.
   */
  public static Factory<ManualSelectionPresenter> create(
      MembersInjector<ManualSelectionPresenter> membersInjector,
      Provider<InspectionRequester> repositoryProvider,
      Provider<RemoteFetcher> storeProvider) {
    return new ManualSelectionPresenter_Factory(membersInjector, repositoryProvider, storeProvider);
  }
}
