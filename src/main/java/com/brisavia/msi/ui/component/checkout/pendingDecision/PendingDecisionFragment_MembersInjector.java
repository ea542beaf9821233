/*
 * Fills PendingDecisionFragment's injected fields: the tracker goes through
 * BaseFragment_MembersInjector, and the presenter is set directly from its provider. A null
 * fragment is rejected first.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingDecisionFragment_MembersInjector
    implements MembersInjector<PendingDecisionFragment> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<PendingDecisionPresenter> presenterProvider;

  public PendingDecisionFragment_MembersInjector(
      Provider<EventTracker> trackerProvider, Provider<PendingDecisionPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PendingDecisionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    // Each injection draws a value from the provider; whether repeated injections share one
    // presenter depends on that provider's scope.
    instance.pendingDecisionPresenter = presenterProvider.get();
  }

  public static MembersInjector<PendingDecisionFragment> create(
      Provider<EventTracker> trackerProvider, Provider<PendingDecisionPresenter> presenterProvider) {
    return new PendingDecisionFragment_MembersInjector(trackerProvider, presenterProvider);
  }
}
