/*
 * Injects the tracker, event bus and translation store fields that AdditionalDetailsPresenter gets
 * from its base presenter. It keeps one provider for each and hands the work to static helpers on
 * BasePresenter_MembersInjector. It passes them the providers themselves, not values taken from
 * them, so when each value is read is up to those helpers.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * This class exists to enable Dagger 2 injection in
 * {@link AdditionalDetailsPresenter} objects. It sets only the fields the presenter inherits.
 */
public final class AdditionalDetailsPresenter_MembersInjector implements MembersInjector<AdditionalDetailsPresenter> {
  /**
   * Same order as the constructor and create: tracker, bus, translation store.
   */
  private final Provider<EventTracker> trackerProvider;
  private final Provider<MainThreadBus> eventBusProvider;
  private final Provider<TranslationStore> translatorProvider;

  public AdditionalDetailsPresenter_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translatorProvider) {
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.translatorProvider = translatorProvider;
  }

  public static MembersInjector<AdditionalDetailsPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translatorProvider) {
    return new AdditionalDetailsPresenter_MembersInjector(trackerProvider, eventBusProvider, translatorProvider);
  }

  @Override
  public void injectMembers(AdditionalDetailsPresenter instance) {
    // This check runs before any helper is called, so a null instance fails at once with this
    // message and no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper gets the provider itself, so this method never reads a value from it directly.
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translatorProvider);
  }
}
