/*
 * Supplies a TireInspectionPresenter with its base dependencies after construction; injectMembers
 * passes the stored providers themselves, not their values, to the BasePresenter_MembersInjector
 * helpers. TireInspectionPresenter_Factory calls it right after the constructor, and create is a
 * static shortcut to the constructor.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields through BasePresenter_MembersInjector. The provider names do not
 * match their targets: the EventTracker provider goes to injectEventTracker and the MainThreadBus
 * provider to injectEventBus.
 */
public final class TireInspectionPresenter_MembersInjector implements MembersInjector<TireInspectionPresenter> {
  private final Provider<EventTracker> eventBusProvider;
  private final Provider<MainThreadBus> trackerProvider;
  private final Provider<translation.TranslationStore> navigatorProvider;

  public TireInspectionPresenter_MembersInjector(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<translation.TranslationStore> navigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TireInspectionPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, trackerProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }

  public static MembersInjector<TireInspectionPresenter> create(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<translation.TranslationStore> navigatorProvider) {
    return new TireInspectionPresenter_MembersInjector(eventBusProvider, trackerProvider, navigatorProvider);
  }
}
