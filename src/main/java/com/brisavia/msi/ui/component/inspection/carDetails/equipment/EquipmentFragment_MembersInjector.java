/*
 * Fills an EquipmentFragment's injected members with Dagger: the base fragment's event tracker,
 * the presenter and the translation store, each taken from its Provider at injection time.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;
import translation.TranslationStore;

public final class EquipmentFragment_MembersInjector implements MembersInjector<EquipmentFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<EquipmentPresenter> presenterProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public EquipmentFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<EquipmentPresenter> presenterProvider,
      Provider<TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<EquipmentFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<EquipmentPresenter> presenterProvider,
      Provider<TranslationStore> translationStoreProvider) {
    return new EquipmentFragment_MembersInjector(
        eventTrackerProvider, presenterProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(EquipmentFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited tracker is injected first through the base fragment's injector, then the two
    // fields declared in EquipmentFragment; each call asks the providers anew, so any scoping is
    // up to them.
    BaseFragment_MembersInjector.injectTracker(instance, eventTrackerProvider);
    instance.equipmentPresenter = presenterProvider.get();
    instance.translationStore = translationStoreProvider.get();
  }
}
