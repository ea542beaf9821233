package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.f_2;

import javax.inject.Provider;

/**
 * Hands the three providers to the base presenter's injection points.
 */
public final class DamageSelectCarSubPartPresenterInjector implements
		MembersInjector<DamageSelectCarSubPartPresenter> {

  private final Provider<EventTracker> appComponent;
  private final Provider<MainThreadBus> repository;
  private final Provider<f_2> tracker;

  public DamageSelectCarSubPartPresenterInjector(
      Provider<EventTracker> appComponent,
      Provider<MainThreadBus> repository,
      Provider<f_2> tracker) {
    this.appComponent = appComponent;
    this.repository = repository;
    this.tracker = tracker;
  }

  public static MembersInjector<DamageSelectCarSubPartPresenter> create(
      Provider<EventTracker> appComponent,
      Provider<MainThreadBus> repository,
      Provider<f_2> tracker) {
    return new DamageSelectCarSubPartPresenterInjector(appComponent, repository, tracker);
  }

  @Override
  public void injectMembers(DamageSelectCarSubPartPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Go by the types, not the field names. The EventTracker provider goes to injectAppComponent,
    // the MainThreadBus provider to injectEventBus and the f_2 provider to injectNavigator.
    BasePresenter_MembersInjector.injectAppComponent(instance, appComponent);
    BasePresenter_MembersInjector.injectEventBus(instance, repository);
    BasePresenter_MembersInjector.injectNavigator(instance, tracker);
  }
}
