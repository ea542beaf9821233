/*
 * Dagger Factory for HomePresenter. It builds the presenter with a context, a UserProfileService
 * and a ConnectivityChecker, then runs the members injector to fill the fields inherited from
 * BasePresenter. The static create method and the public constructor build the same factory.
 */
package com.brisavia.msi.ui.component.home;

import android.content.Context;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.util.ConnectivityChecker;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserProfileService that becomes the presenter's second constructor argument.
   */
  private final Provider<UserProfileService> inspectionRepositoryProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UserProfileService> inspectionRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  /**
   * Each get() returns a new presenter. Fields set by the members injector, eventTracker among
   * them, are still unset while the constructor runs, so the constructor must not use them.
   */
  @Override
  public HomePresenter get() {
    HomePresenter presenter =
        new HomePresenter(
            contextProvider.get(),
            inspectionRepositoryProvider.get(),
            connectivityCheckerProvider.get());
    // Runs after construction and before the presenter is returned, so callers never get it
    // without its event tracker, bus and translation store.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UserProfileService> inspectionRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new HomePresenter_Factory(
        membersInjector, contextProvider, inspectionRepositoryProvider, connectivityCheckerProvider);
  }
}
