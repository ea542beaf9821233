/*
 * Dagger's members injection for the walk-in customer screen. The three providers are held until
 * injectMembers runs. It rejects a null activity, passes the view and tracker providers to
 * BaseActivity's static helpers, and then assigns the presenter field directly. The activity asks
 * for injection in initViews and attaches the presenter in initData, so injection has to run first
 * or initData fails on a null presenter.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ViewUtils and EventTracker through BaseActivity's injector, then sets the presenter.
 */
public final class CustomerDetailsActivity_MembersInjector implements MembersInjector<CustomerDetailsActivity> {
  private final Provider<ViewUtils> viewUtilsProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<CustomerDetailsPresenter> presenterProvider;

  public CustomerDetailsActivity_MembersInjector(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<CustomerDetailsPresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerDetailsActivity> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> trackerProvider,
      Provider<CustomerDetailsPresenter> presenterProvider) {
    return new CustomerDetailsActivity_MembersInjector(viewUtilsProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CustomerDetailsActivity instance) {
    if (instance == null) {
      // A null activity is refused before any provider is read.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // customerDetailsPresenter is the activity's own package-private field, so it is set here
    // directly rather than through a base-class helper; each injectMembers call reads the provider
    // again.
    instance.customerDetailsPresenter = presenterProvider.get();
  }
}
