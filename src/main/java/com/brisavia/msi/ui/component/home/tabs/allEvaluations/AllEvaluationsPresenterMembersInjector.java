package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import c.b_2;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import e.a.a_2;

import translation.TranslationStore;

/**
 * Sets the fields that the base presenter declares.
 */
public final class AllEvaluationsPresenterMembersInjector implements b_2<AllEvaluationsPresenter> {
  private final a_2<EventTracker> appComponentProvider;

  /**
   * Despite its name, this supplies the MainThreadBus for injectEventBus.
   */
  private final a_2<MainThreadBus> trackerProvider;

  /**
   * Despite its name, this supplies the TranslationStore for injectNavigator.
   */
  private final a_2<TranslationStore> formatterProvider;

  public AllEvaluationsPresenterMembersInjector(a_2<EventTracker> appComponentProvider, a_2<MainThreadBus> trackerProvider, a_2<TranslationStore> formatterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.trackerProvider = trackerProvider;
    this.formatterProvider = formatterProvider;
  }

  public static b_2<AllEvaluationsPresenter> create(a_2<EventTracker> appComponentProvider, a_2<MainThreadBus> trackerProvider, a_2<TranslationStore> formatterProvider) {
      return new AllEvaluationsPresenterMembersInjector(appComponentProvider, trackerProvider, formatterProvider);
  }

  @Override
  public void a(AllEvaluationsPresenter instance) {
    // A null instance throws NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectAppComponent(instance, appComponentProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, trackerProvider);
    BasePresenter_MembersInjector.injectNavigator(instance, formatterProvider);
  }
}
