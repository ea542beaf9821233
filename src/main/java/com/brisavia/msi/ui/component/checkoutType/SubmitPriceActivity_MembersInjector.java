/*
 * Fills a SubmitPriceActivity's injected fields from three providers. The view helper and tracker
 * are set through BaseActivity_MembersInjector, and the presenter is assigned directly to
 * checkoutTypePresenter.
 */
package com.brisavia.msi.ui.component.checkoutType;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class SubmitPriceActivity_MembersInjector
    implements MembersInjector<SubmitPriceActivity> {
  private final Provider<EventTracker> componentProvider;

  private final Provider<CheckoutTypePresenter> presenterProvider;

  private final Provider<ViewUtils> viewUtilsProvider;

  /**
   * Parameters run viewUtils, tracker, presenter, unlike the field order; create passes them
   * through in that same order.
   */
  public SubmitPriceActivity_MembersInjector(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> componentProvider,
      Provider<CheckoutTypePresenter> presenterProvider) {
    this.viewUtilsProvider = viewUtilsProvider;
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitPriceActivity> create(
      Provider<ViewUtils> viewUtilsProvider,
      Provider<EventTracker> componentProvider,
      Provider<CheckoutTypePresenter> presenterProvider) {
    return new SubmitPriceActivity_MembersInjector(viewUtilsProvider, componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SubmitPriceActivity instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
    BaseActivity_MembersInjector.injectTracker(instance, componentProvider);
    // get() runs on every injection, so whether two activities share one presenter depends on the
    // provider's scope.
    instance.checkoutTypePresenter = presenterProvider.get();
  }
}
