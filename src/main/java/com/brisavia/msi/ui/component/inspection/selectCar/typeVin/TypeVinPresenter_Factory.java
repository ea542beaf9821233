package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brisavia.msi.fastprice2.RemoteFetcher;

/**
 * Builds a new, uncached TypeVinPresenter on every get call. The RemoteFetcher is passed to the
 * constructor, then the members injector fills the inherited base presenter fields, so those
 * fields are still unset inside the constructor.
 */
public final class TypeVinPresenter_Factory implements Factory<TypeVinPresenter> {
  private final MembersInjector<TypeVinPresenter> membersInjector;

  private final Provider<RemoteFetcher> remoteFetcherProvider;

  public TypeVinPresenter_Factory(
      MembersInjector<TypeVinPresenter> membersInjector,
      Provider<RemoteFetcher> remoteFetcherProvider) {
    this.membersInjector = membersInjector;
    this.remoteFetcherProvider = remoteFetcherProvider;
  }

  @Override
  public TypeVinPresenter get() {
    TypeVinPresenter presenter = new TypeVinPresenter(remoteFetcherProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static factory equal to the constructor.
   */
  public static Factory<TypeVinPresenter> create(
      MembersInjector<TypeVinPresenter> membersInjector,
      Provider<RemoteFetcher> remoteFetcherProvider) {
    return new TypeVinPresenter_Factory(membersInjector, remoteFetcherProvider);
  }
}
