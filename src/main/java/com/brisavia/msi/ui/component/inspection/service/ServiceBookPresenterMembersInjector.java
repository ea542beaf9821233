/*
 * Fills the event tracker, event bus and translation store that a ServiceBookPresenter inherits
 * from BasePresenter. Each field is handed to BasePresenter_MembersInjector together with its
 * matching provider. ServiceBookPresenterFactory calls injectMembers right after constructing the
 * presenter.
 */
package com.brisavia.msi.ui.component.inspection.service;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class ServiceBookPresenterMembersInjector implements MembersInjector<ServiceBookPresenter> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<MainThreadBus> mainThreadBusProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public ServiceBookPresenterMembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.mainThreadBusProvider = mainThreadBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  @Override
  public void injectMembers(ServiceBookPresenter instance) {
    // A null instance throws NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, mainThreadBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }

  /**
   * Only stores the three providers; none of them is called until injectMembers runs.
   */
  public static MembersInjector<ServiceBookPresenter> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<MainThreadBus> mainThreadBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    return new ServiceBookPresenterMembersInjector(eventTrackerProvider, mainThreadBusProvider, translationStoreProvider);
  }
}
