/*
 * Fills SplashPresenter's inherited BasePresenter fields through BasePresenter_MembersInjector: an
 * event tracker, a main-thread event bus and a translation store, each from its own provider.
 * SplashPresenter_Factory calls it on each new presenter right after construction.
 */
package com.brisavia.msi.ui.component.splash;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {

  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<MainThreadBus> mainThreadBusProvider;
  private final Provider<translation.TranslationStore> translationStoreProvider;

  public SplashPresenter_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<translation.TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.mainThreadBusProvider = mainThreadBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null instance fails with NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pairing is fixed: EventTracker goes to injectEventTracker, MainThreadBus to injectEventBus,
    // and translation.TranslationStore to injectTranslationStore. Keep these pairs when editing.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
    // Each call passes the provider itself rather than a value it produced.
    BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<translation.TranslationStore> translationStoreProvider) {
    // Argument order matches the constructor: tracker, bus, then translation store.
    return new SplashPresenter_MembersInjector(
        eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
  }
}
