/*
 * Fills the injectable fields of SelectVinTypeActivity. The view helper and event tracker are set
 * through BaseActivity_MembersInjector, and the presenter is assigned from its own provider.
 * injectMembers asks the presenter provider for one instance per activity. If that provider is a
 * SelectVinTypePresenterFactory, each activity gets a new presenter with its own flow state.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVinTypeActivityMembersInjector implements MembersInjector<SelectVinTypeActivity> {
  private final Provider<ViewUtils> viewUtilsProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<SelectVinTypePresenter> presenterProvider;

  public SelectVinTypeActivityMembersInjector(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<SelectVinTypePresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectVinTypeActivity> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<SelectVinTypePresenter> presenterProvider) {
    return new SelectVinTypeActivityMembersInjector(viewUtilsProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectVinTypeActivity instance) {
    if (instance == null) {
      // A null target is rejected at once, before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // Direct assignment works because the presenter field has package access and this class is in
    // the same package.
    instance.presenter = presenterProvider.get();
  }
}
