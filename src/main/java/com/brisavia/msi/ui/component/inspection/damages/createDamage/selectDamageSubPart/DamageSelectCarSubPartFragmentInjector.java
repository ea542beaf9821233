/*
 * Dagger members injector for the sub-part fragment. It holds one provider per injected dependency
 * and is built through create or the constructor.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the event tracker through the base fragment injector, then subPartPresenter.
 */
public final class DamageSelectCarSubPartFragmentInjector implements
		MembersInjector<DamageSelectCarSubPartFragment> {

  /**
   * Supplies EventTracker instances, which go to the base fragment's tracker injection.
   */
  private final Provider<EventTracker> appComponent;
  private final Provider<DamageSelectCarSubPartPresenter> presenterProvider;

  public DamageSelectCarSubPartFragmentInjector(
      Provider<EventTracker> appComponent,
      Provider<DamageSelectCarSubPartPresenter> presenterProvider) {
    this.appComponent = appComponent;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DamageSelectCarSubPartFragment> create(
      Provider<EventTracker> appComponent,
      Provider<DamageSelectCarSubPartPresenter> presenterProvider) {
    return new DamageSelectCarSubPartFragmentInjector(appComponent, presenterProvider);
  }

  @Override
  public void injectMembers(DamageSelectCarSubPartFragment instance) {
    // A null instance is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, appComponent);
    // This runs once per injection. The fragment's initViews relies on this field being set before
    // it runs.
    instance.subPartPresenter = presenterProvider.get();
  }
}
