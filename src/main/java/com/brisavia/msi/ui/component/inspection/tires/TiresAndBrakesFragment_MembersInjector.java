/*
 * Dagger injector for TiresAndBrakesFragment. It fills the tracker field through the base
 * fragment's injector, then the presenter field, each from its provider.
 */
package com.brisavia.msi.ui.component.inspection.tires;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TiresAndBrakesFragment_MembersInjector implements MembersInjector<TiresAndBrakesFragment> {
  private final Provider<EventTracker> dependencyProvider;

  private final Provider<TireInspectionPresenter> presenterProvider;

  public TiresAndBrakesFragment_MembersInjector(
      Provider<EventTracker> dependencyProvider, Provider<TireInspectionPresenter> presenterProvider) {
    this.dependencyProvider = dependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TiresAndBrakesFragment> create(
      Provider<EventTracker> dependencyProvider, Provider<TireInspectionPresenter> presenterProvider) {
    return new TiresAndBrakesFragment_MembersInjector(dependencyProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TiresAndBrakesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegated so the inherited tracker field is set the same way as for other base-fragment
    // subclasses.
    BaseFragment_MembersInjector.injectTracker(instance, dependencyProvider);
    // A new get() call is made on each injection, so the provider's scoping decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }
}
