/*
 * Fills a ManualVinActivity. The view helper and tracker go through BaseActivity_MembersInjector
 * helpers that receive the providers, and the presenter comes from presenterProvider.get(),
 * assigned straight to the activity's presenter field. A null activity is rejected with
 * NullPointerException before any of this.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class ManualVinActivity_MembersInjector implements MembersInjector<ManualVinActivity> {
  private final Provider<ViewUtils> preferencesProvider;

  private final Provider<EventTracker> analyticsProvider;

  /**
   * Resolved once per injectMembers call.
   */
  private final Provider<ManualSelectionPresenter> presenterProvider;

  public ManualVinActivity_MembersInjector(
      Provider<ViewUtils> preferencesProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<ManualSelectionPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ManualVinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both helpers run before the presenter is assigned.
    BaseActivity_MembersInjector.injectViewHelper(instance, preferencesProvider);
    BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
    // Direct assignment means the presenter field cannot be private; whether this yields a fresh
    // presenter depends on the bound provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ManualVinActivity> create(
      Provider<ViewUtils> preferencesProvider,
      Provider<EventTracker> analyticsProvider,
      Provider<ManualSelectionPresenter> presenterProvider) {
    return new ManualVinActivity_MembersInjector(preferencesProvider, analyticsProvider, presenterProvider);
  }
}
