/*
 * Dagger members injector that gives a DamageSelectCarSubPartPresenter the three dependencies
 * BasePresenter declares: an event tracker, a main-thread event bus and a translation store. The
 * providers are fixed at construction. injectMembers passes each provider itself, not an instance
 * from it, to the matching static BasePresenter_MembersInjector method. The presenter factory
 * calls this right after constructing the presenter.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class DamageSelectCarSubPartPresenterInjector implements
		MembersInjector<DamageSelectCarSubPartPresenter> {

  /**
   * Each provider is stored unchanged and read only in injectMembers.
   */
  private final Provider<EventTracker> appComponent;
  private final Provider<MainThreadBus> repository;
  private final Provider<TranslationStore> tracker;

  public DamageSelectCarSubPartPresenterInjector(
      Provider<EventTracker> appComponent,
      Provider<MainThreadBus> repository,
      Provider<TranslationStore> tracker) {
    this.appComponent = appComponent;
    this.repository = repository;
    this.tracker = tracker;
  }

  public static MembersInjector<DamageSelectCarSubPartPresenter> create(
      Provider<EventTracker> appComponent,
      Provider<MainThreadBus> repository,
      Provider<TranslationStore> tracker) {
    return new DamageSelectCarSubPartPresenterInjector(appComponent, repository, tracker);
  }

  @Override
  public void injectMembers(DamageSelectCarSubPartPresenter instance) {
    // Rejecting null first keeps the three base injections from running without a target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Go by the types, not the field names. The EventTracker provider goes to injectEventTracker,
    // the MainThreadBus provider to injectEventBus and the TranslationStore provider to injectTranslationStore.
    BasePresenter_MembersInjector.injectEventTracker(instance, appComponent);
    BasePresenter_MembersInjector.injectEventBus(instance, repository);
    BasePresenter_MembersInjector.injectTranslationStore(instance, tracker);
  }
}
