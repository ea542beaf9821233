/*
 * Fills a CarPricedFragment's injectable fields from the providers given at construction. It first
 * sets the base fragment's tracker through BaseFragment_MembersInjector and then assigns a
 * presenter taken from presenterProvider.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CarPricedFragment_MembersInjector implements MembersInjector<CarPricedFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CarPricedPresenter> presenterProvider;

  public CarPricedFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<CarPricedPresenter> presenterProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarPricedFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<CarPricedPresenter> presenterProvider) {
    return new CarPricedFragment_MembersInjector(eventTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CarPricedFragment instance) {
    // A null fragment fails here, before any field has been touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, eventTrackerProvider);
    // Each injection asks the provider again, so the fragment gets whatever presenter the provider
    // returns at this call.
    instance.presenter = presenterProvider.get();
  }
}
