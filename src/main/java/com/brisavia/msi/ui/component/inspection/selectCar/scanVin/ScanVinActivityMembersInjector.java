/*
 * Fills the activity's injected members. The base activity's view helper and event tracker go
 * through the base injector, and the presenter comes from its provider. injectMembers throws a
 * NullPointerException for a null activity before touching any provider.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class ScanVinActivityMembersInjector implements MembersInjector<ScanVinActivity> {
  private final Provider<ViewUtils> viewUtilsProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<ScanVinPresenter> presenterProvider;

  public ScanVinActivityMembersInjector(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<ScanVinPresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanVinActivity> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<ScanVinPresenter> presenterProvider) {
    return new ScanVinActivityMembersInjector(viewUtilsProvider, trackerProvider, presenterProvider);}

  @Override
  public void injectMembers(ScanVinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The presenter is read once per injection; whether repeated injections share one instance
    // depends on the provider passed to create.
    instance.scanVinPresenter = presenterProvider.get();
  }
}
