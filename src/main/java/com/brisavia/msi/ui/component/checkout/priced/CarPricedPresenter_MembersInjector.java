/*
 * Sets the BasePresenter fields of a CarPricedPresenter after construction: the event tracker, the
 * main-thread bus and the translation store, each taken from its provider through
 * BasePresenter_MembersInjector. CarPricedPresenter_Factory runs this right after calling the
 * constructor.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class CarPricedPresenter_MembersInjector implements MembersInjector<CarPricedPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public CarPricedPresenter_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<CarPricedPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    return new CarPricedPresenter_MembersInjector(eventTrackerProvider, eventBusProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(CarPricedPresenter instance) {
    // A null presenter fails here, before any field has been set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
    // The translation store set here is what onRestoreState reads through getTranslationStore when
    // it formats the offer price.
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }
}
