/*
 * Sets the three fields an InAuctionPresenter inherits from its base presenter by passing each to
 * BasePresenter_MembersInjector in turn: event tracker, event bus, then translation store.
 * InAuctionPresenter_Factory.get runs it after the constructor.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

/**
 * Sets the base presenter fields from the event tracker, main thread bus and TranslationStore providers.
 */
public final class InAuctionPresenter_MembersInjector implements MembersInjector<InAuctionPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Supplies the bus on which InAuctionPresenter.start registers its notification subscriber.
   */
  private final Provider<MainThreadBus> mainThreadBusProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public InAuctionPresenter_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.mainThreadBusProvider = mainThreadBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<InAuctionPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    return new InAuctionPresenter_MembersInjector(eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(InAuctionPresenter instance) {
    // A null target fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }
}
