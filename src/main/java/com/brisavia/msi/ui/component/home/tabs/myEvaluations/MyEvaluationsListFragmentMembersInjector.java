package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import c.b_2;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import e.a.a_2;

/**
 * Sets the fragment's tracker and presenter fields.
 */
public final class MyEvaluationsListFragmentMembersInjector implements b_2<MyEvaluationsListFragment> {
  /**
   * Despite its name, this supplies the EventTracker passed to injectTracker.
   */
  private final a_2<EventTracker> appComponentProvider;

  private final a_2<MyEvaluationsPresenter> presenterProvider;

  public MyEvaluationsListFragmentMembersInjector(a_2<EventTracker> appComponentProvider, a_2<MyEvaluationsPresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<MyEvaluationsListFragment> create(a_2<EventTracker> appComponentProvider, a_2<MyEvaluationsPresenter> presenterProvider) {
      return new MyEvaluationsListFragmentMembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void a(MyEvaluationsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, appComponentProvider);
    // Each injection takes a presenter from presenterProvider, so injecting again replaces the
    // field.
    instance.presenter = presenterProvider.get();
  }
}
