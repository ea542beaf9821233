/*
 * Dagger members injector for FastPriceVinDataFragment. It keeps two providers, and on each
 * injectMembers call it hands the event tracker to the base fragment's injector and stores a
 * presenter from its provider in vinDataPresenter.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;

public final class FastPriceVinDataFragment_MembersInjector implements MembersInjector<FastPriceVinDataFragment> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<FastPriceVinDataPresenter> presenterProvider;

  public FastPriceVinDataFragment_MembersInjector(Provider<EventTracker> analyticsProvider, Provider<FastPriceVinDataPresenter> presenterProvider) {  
      this.analyticsProvider = analyticsProvider;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastPriceVinDataFragment> create(Provider<EventTracker> analyticsProvider, Provider<FastPriceVinDataPresenter> presenterProvider) {
    return new FastPriceVinDataFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastPriceVinDataFragment instance) {
    // Null is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, analyticsProvider);
    // A presenter is requested from the provider on every call, and whether it is shared depends
    // on how the provider is scoped.
    instance.vinDataPresenter = presenterProvider.get();
  }
}
