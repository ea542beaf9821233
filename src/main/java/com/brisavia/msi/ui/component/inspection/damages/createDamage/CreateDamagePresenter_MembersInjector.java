/*
 * Sets the fields a CreateDamagePresenter inherits from BasePresenter. injectMembers passes its
 * EventTracker, MainThreadBus and TranslationStore providers, unresolved, to the matching
 * BasePresenter_MembersInjector methods. The pairing of types to methods is the same as for
 * DamagesPresenter.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class CreateDamagePresenter_MembersInjector implements MembersInjector<CreateDamagePresenter> {
  private final Provider<EventTracker> androidInjector;

  /**
   * Holds the MainThreadBus provider that injectMembers passes to injectEventBus.
   */
  private final Provider<MainThreadBus> repositoryProvider;

  private final Provider<TranslationStore> trackerProvider;

  public CreateDamagePresenter_MembersInjector(Provider<EventTracker> androidInjector,
      Provider<MainThreadBus> repositoryProvider, Provider<TranslationStore> trackerProvider) {
    this.androidInjector = androidInjector;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CreateDamagePresenter> create(
      Provider<EventTracker> androidInjector, Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> trackerProvider) {
    return new CreateDamagePresenter_MembersInjector(androidInjector, repositoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CreateDamagePresenter instance) {
    // A null presenter is rejected before any base field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, androidInjector);
    BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
  }
}
