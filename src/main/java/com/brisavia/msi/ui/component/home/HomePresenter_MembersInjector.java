/*
 * Sets the three fields HomePresenter inherits from BasePresenter, each through
 * BasePresenter_MembersInjector; HomePresenter declares no injected fields of its own.
 * HomePresenter_Factory applies it right after construction.
 */
package com.brisavia.msi.ui.component.home;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<EventTracker> eventBusProvider;

  private final Provider<MainThreadBus> trackerProvider;

  private final Provider<TranslationStore> inspectionProvider;

  public HomePresenter_MembersInjector(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<TranslationStore> inspectionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackerProvider = trackerProvider;
    this.inspectionProvider = inspectionProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<EventTracker> eventBusProvider,
      Provider<MainThreadBus> trackerProvider,
      Provider<TranslationStore> inspectionProvider) {
    return new HomePresenter_MembersInjector(eventBusProvider, trackerProvider, inspectionProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // A null target fails fast before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider names do not match what they carry. eventBusProvider supplies EventTracker for
    // eventTracker, trackerProvider supplies MainThreadBus for the event bus, and
    // inspectionProvider supplies TranslationStore for translationStore.
    com.brisavia.msi.ui.base.BasePresenter_MembersInjector.injectEventTracker(
        instance, eventBusProvider);
    com.brisavia.msi.ui.base.BasePresenter_MembersInjector.injectEventBus(instance, trackerProvider);
    // HomePresenter.trackTabEvent uses the eventTracker set here, so tab events sent before
    // injection would throw a NullPointerException.
    com.brisavia.msi.ui.base.BasePresenter_MembersInjector.injectTranslationStore(
        instance, inspectionProvider);
  }
}
