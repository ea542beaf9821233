/*
 * Dagger members injector that fills the inherited BasePresenter fields of an EquipmentPresenter.
 * It holds three providers and passes each provider object itself, not a resolved value, to a
 * static helper of BasePresenter_MembersInjector. create only wraps the three providers.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import translation.TranslationStore;

import javax.inject.Provider;

public final class EquipmentPresenter_MembersInjector implements MembersInjector<EquipmentPresenter> {
  private final Provider<EventTracker> eventBusProvider;

  private final Provider<MainThreadBus> trackerProvider;

  /**
   * Typed TranslationStore despite its name; it feeds injectTranslationStore.
   */
  private final Provider<TranslationStore> navigatorProvider;

  public EquipmentPresenter_MembersInjector(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<TranslationStore> navigatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EquipmentPresenter> create(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<TranslationStore> navigatorProvider) {
    return new EquipmentPresenter_MembersInjector(
        eventBusProvider, trackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(EquipmentPresenter instance) {
    // A null instance is rejected before any helper runs, so no field is set on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to the helper for its type, whatever its name: the EventTracker provider
    // to injectEventTracker, the MainThreadBus provider to injectEventBus.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, trackerProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }
}
