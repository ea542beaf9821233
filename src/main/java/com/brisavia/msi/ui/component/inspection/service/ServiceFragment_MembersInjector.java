/*
 * Keeps one provider for each field that ServiceFragment needs injected. Each injectMembers call
 * takes a value from every provider with get() and writes it straight into the fragment's
 * package-private fields. create is a static factory that only forwards the three providers to the
 * constructor.
 */
package com.brisavia.msi.ui.component.inspection.service;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for ServiceFragment: base-class tracker first, then serviceBookPresenter and
 * spinnerHelper.
 */
public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<ServiceBookPresenter> serviceBookPresenterProvider;

  private final Provider<ViewUtils> spinnerHelperProvider;

  public ServiceFragment_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<ServiceBookPresenter> serviceBookPresenterProvider,
      Provider<ViewUtils> spinnerHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.serviceBookPresenterProvider = serviceBookPresenterProvider;
    this.spinnerHelperProvider = spinnerHelperProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<EventTracker> trackerProvider,
      Provider<ServiceBookPresenter> serviceBookPresenterProvider,
      Provider<ViewUtils> spinnerHelperProvider) {
    return new ServiceFragment_MembersInjector(
        trackerProvider, serviceBookPresenterProvider, spinnerHelperProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // A null instance fails at once, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class tracker field is set through the base class's own injector, so its rules stay
    // in one place.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.serviceBookPresenter = serviceBookPresenterProvider.get();
    instance.spinnerHelper = spinnerHelperProvider.get();
  }
}
