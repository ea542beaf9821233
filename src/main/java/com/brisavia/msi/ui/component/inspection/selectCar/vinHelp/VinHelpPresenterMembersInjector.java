/*
 * Fills the three BasePresenter fields of VinHelpPresenter (event tracker, event bus and
 * translation store) through BasePresenter_MembersInjector. Each call reads from the three
 * providers held by this injector, and a null presenter throws before any field is touched.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class VinHelpPresenterMembersInjector implements MembersInjector<VinHelpPresenter> {
  private final Provider<EventTracker> trackerProvider;

  /**
   * Despite its name, this provider supplies the MainThreadBus, which is injected as the
   * presenter's event bus.
   */
  private final Provider<MainThreadBus> repositoryProvider;

  /**
   * Despite its name, this provider supplies the TranslationStore that is injected into the
   * presenter.
   */
  private final Provider<TranslationStore> serviceProvider;

  public VinHelpPresenterMembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> serviceProvider) {
    this.trackerProvider = trackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<VinHelpPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> serviceProvider) {
    return new VinHelpPresenterMembersInjector(trackerProvider, repositoryProvider, serviceProvider);
  }

  @Override
  public void injectMembers(VinHelpPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, serviceProvider);
  }
}
