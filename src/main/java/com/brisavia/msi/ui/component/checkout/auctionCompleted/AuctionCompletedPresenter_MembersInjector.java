/*
 * Sets the three base-presenter dependencies of an AuctionCompletedPresenter, namely the event
 * tracker, the main-thread bus and the translation store, each through
 * BasePresenter_MembersInjector. The factory calls injectMembers right after constructing the
 * presenter, so these fields are set before the presenter is handed out.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class AuctionCompletedPresenter_MembersInjector implements MembersInjector<AuctionCompletedPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<MainThreadBus> mainThreadBusProvider;
  private final Provider<TranslationStore> translationStoreProvider;

  public AuctionCompletedPresenter_MembersInjector(Provider<EventTracker> eventTrackerProvider, Provider<MainThreadBus> mainThreadBusProvider, Provider<TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.mainThreadBusProvider = mainThreadBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<AuctionCompletedPresenter> create(Provider<EventTracker> eventTrackerProvider, Provider<MainThreadBus> mainThreadBusProvider, Provider<TranslationStore> translationStoreProvider) {
    return new AuctionCompletedPresenter_MembersInjector(eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(AuctionCompletedPresenter instance) {
    // A null presenter is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }

}
