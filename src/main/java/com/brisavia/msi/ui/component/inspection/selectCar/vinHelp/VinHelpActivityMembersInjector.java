/*
 * Fills the injectable fields of VinHelpActivity. The view helper and the event tracker are set
 * through BaseActivity_MembersInjector, and the presenter is assigned straight from its provider.
 * injectMembers calls presenterProvider.get() once per activity. So if that provider is a
 * VinHelpPresenterFactory, each activity gets a new presenter. create gives the same result as
 * calling the constructor.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinHelp;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VinHelpActivityMembersInjector implements MembersInjector<VinHelpActivity> {
  private final Provider<ViewUtils> viewUtilsProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<VinHelpPresenter> presenterProvider;

  public VinHelpActivityMembersInjector(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<VinHelpPresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VinHelpActivity> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<VinHelpPresenter> presenterProvider) {
    return new VinHelpActivityMembersInjector(viewUtilsProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VinHelpActivity instance) {
    // A null target is rejected at once with a message, so the injection fails here rather than on
    // a later field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // The activity's presenter field has package access, so this class, in the same package, can
    // assign it directly without a setter.
    instance.presenter = presenterProvider.get();
  }
}
