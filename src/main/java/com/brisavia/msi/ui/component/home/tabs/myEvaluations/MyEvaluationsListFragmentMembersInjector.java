/*
 * Dagger members injector that fills MyEvaluationsListFragment's fields after the fragment exists.
 * injectMembers first hands the EventTracker provider to the base fragment injector. It then
 * assigns the presenter from presenterProvider, so each injection takes whatever that provider
 * returns at that moment.
 */
package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class MyEvaluationsListFragmentMembersInjector implements MembersInjector<MyEvaluationsListFragment> {
  private final Provider<EventTracker> appComponentProvider;

  private final Provider<MyEvaluationsPresenter> presenterProvider;

  public MyEvaluationsListFragmentMembersInjector(Provider<EventTracker> appComponentProvider, Provider<MyEvaluationsPresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyEvaluationsListFragment> create(Provider<EventTracker> appComponentProvider, Provider<MyEvaluationsPresenter> presenterProvider) {
      return new MyEvaluationsListFragmentMembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyEvaluationsListFragment instance) {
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
