/*
 * Fills the three BasePresenter fields of SelectVinTypePresenter (event tracker, event bus and
 * translation store) through BasePresenter_MembersInjector. The presenter's own fields for
 * location, flow type and customer details are not touched here, since onRestoreState sets them
 * later. A null presenter throws before any provider is used.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class SelectVinTypePresenterMembersInjector implements MembersInjector<SelectVinTypePresenter> {
  private final Provider<EventTracker> trackerProvider;

  /**
   * Despite its name, this provider supplies the MainThreadBus, which becomes the presenter's
   * event bus.
   */
  private final Provider<MainThreadBus> repositoryProvider;

  /**
   * Despite its name, this provider supplies the presenter's TranslationStore.
   */
  private final Provider<TranslationStore> serviceProvider;

  public SelectVinTypePresenterMembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> serviceProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SelectVinTypePresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> serviceProvider) {
    return new SelectVinTypePresenterMembersInjector(trackerProvider, repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(SelectVinTypePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, serviceProvider);
  }
}
