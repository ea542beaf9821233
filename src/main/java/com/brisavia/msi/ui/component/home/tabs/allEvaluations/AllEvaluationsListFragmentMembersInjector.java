/*
 * Dagger members injector that fills AllEvaluationsListFragment's fields after the fragment
 * exists. injectMembers first hands the EventTracker provider to the base fragment injector. It
 * then assigns the presenter from presenterProvider, so each injection takes whatever that
 * provider returns at that moment.
 */
package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class AllEvaluationsListFragmentMembersInjector implements MembersInjector<AllEvaluationsListFragment> {
  private final Provider<EventTracker> appComponentProvider;

  private final Provider<AllEvaluationsPresenter> presenterProvider;

  public AllEvaluationsListFragmentMembersInjector(Provider<EventTracker> appComponentProvider, Provider<AllEvaluationsPresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllEvaluationsListFragment> create(Provider<EventTracker> appComponentProvider, Provider<AllEvaluationsPresenter> presenterProvider) {
      return new AllEvaluationsListFragmentMembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllEvaluationsListFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, appComponentProvider);
    // This direct write needs presenter to be visible within the package; making that field
    // private would break it.
    instance.presenter = presenterProvider.get();
  }
}
