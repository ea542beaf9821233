/*
 * Dagger members injector that sets base-presenter fields on an AllEvaluationsPresenter after its
 * constructor has run. injectMembers passes three providers in turn to the base presenter
 * injector. These are the EventTracker, the MainThreadBus held in trackerProvider and the
 * TranslationStore held in formatterProvider.
 */
package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class AllEvaluationsPresenterMembersInjector implements MembersInjector<AllEvaluationsPresenter> {
  private final Provider<EventTracker> appComponentProvider;

  /**
   * Despite its name, this supplies the MainThreadBus for injectEventBus.
   */
  private final Provider<MainThreadBus> trackerProvider;

  /**
   * Despite its name, this supplies the TranslationStore for injectTranslationStore.
   */
  private final Provider<TranslationStore> formatterProvider;

  public AllEvaluationsPresenterMembersInjector(Provider<EventTracker> appComponentProvider, Provider<MainThreadBus> trackerProvider, Provider<TranslationStore> formatterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.trackerProvider = trackerProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<AllEvaluationsPresenter> create(Provider<EventTracker> appComponentProvider, Provider<MainThreadBus> trackerProvider, Provider<TranslationStore> formatterProvider) {
      return new AllEvaluationsPresenterMembersInjector(appComponentProvider, trackerProvider, formatterProvider);
  }

  @Override
  public void injectMembers(AllEvaluationsPresenter instance) {
    // A null presenter is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three fields are set only here, after construction, so the presenter's constructor
    // cannot use them.
    BasePresenter_MembersInjector.injectEventTracker(instance, appComponentProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, trackerProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, formatterProvider);
  }
}
