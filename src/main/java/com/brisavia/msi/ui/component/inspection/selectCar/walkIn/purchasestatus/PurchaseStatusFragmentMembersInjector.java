/*
 * Dagger members injector that fills a PurchaseStatusFragment's fields: first the base fragment's
 * event tracker, then a presenter taken from presenterProvider. It has to run before initViews,
 * because that method uses the presenter field.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;

public final class PurchaseStatusFragmentMembersInjector implements MembersInjector<PurchaseStatusFragment> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<PurchaseStatusPresenter> presenterProvider;

  public PurchaseStatusFragmentMembersInjector(Provider<EventTracker> trackerProvider, Provider<PurchaseStatusPresenter> presenterProvider) {

    this.trackerProvider = trackerProvider;

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PurchaseStatusFragment> create(Provider<EventTracker> trackerProvider, Provider<PurchaseStatusPresenter> presenterProvider) {
    return new PurchaseStatusFragmentMembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PurchaseStatusFragment instance) {
    // A null target fails with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // This assigns a package-private field, so the injector has to stay in the fragment's package.
    instance.presenter = presenterProvider.get();
  }
}
