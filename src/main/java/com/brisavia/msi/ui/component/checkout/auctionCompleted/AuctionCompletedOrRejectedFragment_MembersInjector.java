/*
 * Dagger members injector for the fragment: each injectMembers call takes a fresh value from each
 * provider, so whether presenters are shared depends on the providers' scope.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the event tracker through the base-fragment injector, then a presenter taken from
 * presenterProvider into auctionCompletedPresenter.
 */
public final class AuctionCompletedOrRejectedFragment_MembersInjector implements MembersInjector<AuctionCompletedOrRejectedFragment> {
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<AuctionCompletedPresenter> presenterProvider;

  public AuctionCompletedOrRejectedFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider, Provider<AuctionCompletedPresenter> presenterProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuctionCompletedOrRejectedFragment> create(Provider<EventTracker> eventTrackerProvider, Provider<AuctionCompletedPresenter> presenterProvider) {
    return new AuctionCompletedOrRejectedFragment_MembersInjector(eventTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AuctionCompletedOrRejectedFragment instance) {
    // A null fragment is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, eventTrackerProvider);
    // Assigns the package-private field directly, which only works because this class sits in the
    // fragment's package.
    instance.auctionCompletedPresenter = presenterProvider.get();
  }

}
