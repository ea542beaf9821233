/*
 * Sets the fields a DamagesPresenter inherits from BasePresenter. injectMembers hands the
 * EventTracker, MainThreadBus and TranslationStore providers to the matching
 * BasePresenter_MembersInjector methods. The providers are stored by create or the constructor and
 * passed on without being resolved here.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class DamagesPresenter_MembersInjector implements MembersInjector<DamagesPresenter> {
  private final Provider<EventTracker> androidInjector;

  /**
   * Holds the MainThreadBus provider that injectMembers passes to injectEventBus.
   */
  private final Provider<MainThreadBus> repositoryProvider;

  private final Provider<TranslationStore> trackerProvider;

  public DamagesPresenter_MembersInjector(Provider<EventTracker> androidInjector,
      Provider<MainThreadBus> repositoryProvider, Provider<TranslationStore> trackerProvider) {
    this.androidInjector = androidInjector;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DamagesPresenter> create(
      Provider<EventTracker> androidInjector, Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> trackerProvider) {
    return new DamagesPresenter_MembersInjector(androidInjector, repositoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DamagesPresenter instance) {
    // A null presenter fails before any base field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // By type: EventTracker goes to injectEventTracker, MainThreadBus to injectEventBus and
    // TranslationStore to injectTranslationStore.
    BasePresenter_MembersInjector.injectEventTracker(instance, androidInjector);
    BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
  }
}
