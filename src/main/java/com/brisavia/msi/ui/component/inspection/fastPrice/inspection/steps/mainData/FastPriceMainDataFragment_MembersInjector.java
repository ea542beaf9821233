/*
 * Fills a FastPriceMainDataFragment's injected fields from three providers: the event tracker is
 * set through the base fragment's injector, while the presenter and the ViewUtils instance are
 * fetched and written straight into the fragment's fields.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class FastPriceMainDataFragment_MembersInjector implements MembersInjector<FastPriceMainDataFragment> {
  private final Provider<EventTracker> analyticsTrackerProvider;

  private final Provider<FastPriceMainDataPresenter> presenterProvider;

  private final Provider<ViewUtils> preferencesProvider;

  /**
   * Keeps the providers rather than their values, so each injectMembers call asks them afresh.
   */
  public FastPriceMainDataFragment_MembersInjector(Provider<EventTracker> analyticsTrackerProvider,
      Provider<FastPriceMainDataPresenter> presenterProvider,
      Provider<ViewUtils> preferencesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<FastPriceMainDataFragment> create(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<FastPriceMainDataPresenter> presenterProvider,
      Provider<ViewUtils> preferencesProvider) {
    return new FastPriceMainDataFragment_MembersInjector(analyticsTrackerProvider, presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(FastPriceMainDataFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself, not a fetched value, to the base fragment's injector for the
    // tracker field.
    BaseFragment_MembersInjector.injectTracker(instance, analyticsTrackerProvider);
    // These direct field writes need presenter and layoutHelper to be visible from this package.
    instance.presenter = presenterProvider.get();
    instance.layoutHelper = preferencesProvider.get();
  }
}
