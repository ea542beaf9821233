/*
 * Dagger members injector for PurchaseStatusPresenter that fills three fields inherited from
 * BasePresenter: the event tracker, the event bus and the translation store. The factory calls it
 * right after construction, so these fields are unset while the constructor runs. The
 * TranslationStore here comes from its own provider, apart from the one passed to the constructor.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import translation.TranslationStore;

public final class PurchaseStatusPresenterMembersInjector implements MembersInjector<PurchaseStatusPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> analyticsProvider;

  private final Provider<TranslationStore> currencyFormatterProvider;

  public PurchaseStatusPresenterMembersInjector(Provider<EventTracker> trackerProvider, Provider<MainThreadBus> analyticsProvider,
      Provider<TranslationStore> currencyFormatterProvider) {

    this.trackerProvider = trackerProvider;

    this.analyticsProvider = analyticsProvider;

    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static MembersInjector<PurchaseStatusPresenter> create(Provider<EventTracker> trackerProvider, Provider<MainThreadBus> analyticsProvider,
      Provider<TranslationStore> currencyFormatterProvider) {
    return new PurchaseStatusPresenterMembersInjector(trackerProvider, analyticsProvider, currencyFormatterProvider);
  }

  @Override
  public void injectMembers(PurchaseStatusPresenter instance) {
    // A null presenter fails with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, currencyFormatterProvider);
  }
}
