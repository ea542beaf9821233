package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import c.b_2;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import e.a.a_2;

/**
 * Sets the fragment's tracker and presenter fields.
 */
public final class AllEvaluationsListFragmentMembersInjector implements b_2<AllEvaluationsListFragment> {
  /**
   * Despite its name, this supplies the EventTracker passed to injectTracker.
   */
  private final a_2<EventTracker> appComponentProvider;

  private final a_2<AllEvaluationsPresenter> presenterProvider;

  public AllEvaluationsListFragmentMembersInjector(a_2<EventTracker> appComponentProvider, a_2<AllEvaluationsPresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<AllEvaluationsListFragment> create(a_2<EventTracker> appComponentProvider, a_2<AllEvaluationsPresenter> presenterProvider) {
      return new AllEvaluationsListFragmentMembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void a(AllEvaluationsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, appComponentProvider);
    // Each injection takes a presenter from presenterProvider, so injecting again replaces the
    // field.
    instance.presenter = presenterProvider.get();
  }
}
