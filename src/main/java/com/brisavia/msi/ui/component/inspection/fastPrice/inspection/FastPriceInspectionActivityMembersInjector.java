/*
 * Fills the activity's injected fields: two base-class fields through BaseActivity_MembersInjector
 * helpers, then the presenter field directly. The three providers arrive through create or the
 * constructor and are reused on every injection call.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class FastPriceInspectionActivityMembersInjector implements MembersInjector<FastPriceInspectionActivity> {
  private final Provider<ViewUtils> appProvider;

  private final Provider<EventTracker> presenterHelperProvider;

  private final Provider<FastPriceInspectionPresenter> presenterProvider;

  public FastPriceInspectionActivityMembersInjector(Provider<ViewUtils> appProvider,
      Provider<EventTracker> presenterHelperProvider,
      Provider<FastPriceInspectionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterHelperProvider = presenterHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FastPriceInspectionActivity> create(
      Provider<ViewUtils> appProvider, Provider<EventTracker> presenterHelperProvider,
      Provider<FastPriceInspectionPresenter> presenterProvider) {
    return new FastPriceInspectionActivityMembersInjector(appProvider, presenterHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FastPriceInspectionActivity instance) {
    // A null target fails with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, appProvider);
    BaseActivity_MembersInjector.injectTracker(instance, presenterHelperProvider);
    // Each injection takes a presenter from the provider and stores it in the package-private
    // field that initData later passes to the base class. Whether this is a fresh instance depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }
}
