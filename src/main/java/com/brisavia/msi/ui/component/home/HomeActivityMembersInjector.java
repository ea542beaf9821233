/*
 * Fills HomeActivity's injected fields under Dagger's MembersInjector contract. Base-class fields
 * are set first through BaseActivity_MembersInjector, then the presenter and translation store
 * that HomeActivity itself declares. Each injectMembers call asks every provider for a value, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.brisavia.msi.ui.component.home;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Supplies the ViewUtils handed to injectViewHelper for the base activity.
   */
  private final Provider<ViewUtils> busProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<TranslationStore> inspectionProvider;

  public HomeActivityMembersInjector(
      Provider<ViewUtils> busProvider,
      Provider<EventTracker> trackerProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<TranslationStore> inspectionProvider) {
    this.busProvider = busProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.inspectionProvider = inspectionProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewUtils> busProvider,
      Provider<EventTracker> trackerProvider,
      Provider<HomePresenter> presenterProvider,
      Provider<TranslationStore> inspectionProvider) {
    return new HomeActivityMembersInjector(
        busProvider, trackerProvider, presenterProvider, inspectionProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null target fails fast before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.brisavia.msi.ui.base.BaseActivity_MembersInjector.injectViewHelper(instance, busProvider);
    com.brisavia.msi.ui.base.BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // This is the presenter HomeActivity.initData later attaches to, so injection must finish
    // before initData runs.
    instance.presenter = presenterProvider.get();
    // The field named translationStore receives a TranslationStore, supplied by
    // inspectionProvider.
    instance.translationStore = inspectionProvider.get();
  }
}
