package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import com.brisavia.msi.fastprice2.RemoteFetcher;

import c.c.b_2;

import e.a.a_2;

/**
 * Builds ScanVinPresenter with a RemoteFetcher from the provider, then runs member injection, so
 * injected members are set before get returns.
 */
public final class ScanVinPresenter_Factory implements b_2<ScanVinPresenter> {
  private final c.b_2<ScanVinPresenter> membersInjector;

  private final a_2<RemoteFetcher> repositoryProvider;

  public ScanVinPresenter_Factory(
      c.b_2<ScanVinPresenter> membersInjector,
      a_2<RemoteFetcher> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanVinPresenter get() {
    ScanVinPresenter presenter = new ScanVinPresenter(repositoryProvider.get());
    // Injection runs after construction, so the constructor cannot rely on injected members.
    c.c.c_2.a(membersInjector, presenter);
    return presenter;
  }

  public static b_2<ScanVinPresenter> create(
      c.b_2<ScanVinPresenter> membersInjector,
      a_2<RemoteFetcher> repositoryProvider) {
    return new ScanVinPresenter_Factory(membersInjector, repositoryProvider);
  }
}
