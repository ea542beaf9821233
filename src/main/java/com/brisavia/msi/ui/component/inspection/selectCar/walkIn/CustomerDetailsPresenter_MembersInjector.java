/*
 * Dagger's members injection for the walk-in presenter; the presenter factory runs an injector of
 * this type right after construction. injectMembers refuses null and then hands the tracker, event
 * bus and translation store providers, in that order, to BasePresenter's static helpers. The
 * presenter's own constructor dependencies play no part here.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Fills the base presenter's tracker, event bus and translation store.
 */
public final class CustomerDetailsPresenter_MembersInjector implements MembersInjector<CustomerDetailsPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<TranslationStore> translatorProvider;

  public CustomerDetailsPresenter_MembersInjector(Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translatorProvider) {
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<CustomerDetailsPresenter> create(Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translatorProvider) {
    return new CustomerDetailsPresenter_MembersInjector(trackerProvider, eventBusProvider, translatorProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsPresenter instance) {
    // Null is refused before any of the three providers is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper is handed the provider itself rather than a resolved value.
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translatorProvider);
  }
}
