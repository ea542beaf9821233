/*
 * Fills an InAuctionFragment's injected fields in two steps: first the base fragment's event
 * tracker through BaseFragment_MembersInjector, then inAuctionPresenter from its provider.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAuctionFragment_MembersInjector implements MembersInjector<InAuctionFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<InAuctionPresenter> presenterProvider;

  public InAuctionFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<InAuctionPresenter> presenterProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InAuctionFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<InAuctionPresenter> presenterProvider) {
    return new InAuctionFragment_MembersInjector(eventTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InAuctionFragment instance) {
    // A null target is rejected before any provider is asked for a value, so no presenter is built
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, eventTrackerProvider);
    // A new get() runs on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.inAuctionPresenter = presenterProvider.get();
  }
}
