package com.brisavia.msi.ui.component.inspection.selectCar.scanVin;

import c.b_2;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import e.a.a_2;

/**
 * Fills ScanVinActivity's injected members: the base-class view utilities and event tracker, then
 * the presenter.
 */
public final class ScanVinActivityMembersInjector implements b_2<ScanVinActivity> {
  private final a_2<ViewUtils> viewUtilsProvider;

  private final a_2<EventTracker> trackerProvider;

  private final a_2<ScanVinPresenter> presenterProvider;

  public ScanVinActivityMembersInjector(
      a_2<ViewUtils> viewUtilsProvider,
      a_2<EventTracker> trackerProvider,
      a_2<ScanVinPresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<ScanVinActivity> create(
      a_2<ViewUtils> viewUtilsProvider,
      a_2<EventTracker> trackerProvider,
      a_2<ScanVinPresenter> presenterProvider) {
    return new ScanVinActivityMembersInjector(viewUtilsProvider, trackerProvider, presenterProvider);}

  @Override
  public void a(ScanVinActivity instance) {
    // A null instance is rejected before any member is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewUtils(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectEventTracker(instance, trackerProvider);
    // The activity keeps the presenter instance returned at injection time.
    instance.scanVinPresenter = presenterProvider.get();
  }
}
