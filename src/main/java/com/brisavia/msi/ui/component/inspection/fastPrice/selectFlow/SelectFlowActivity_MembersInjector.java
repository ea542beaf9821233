/*
 * Dagger members injector for SelectFlowActivity. On each injectMembers call it hands the
 * ViewUtils and EventTracker providers to BaseActivity_MembersInjector and stores a presenter from
 * presenterProvider in selectFlowPresenter.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.util.ViewUtils;

public final class SelectFlowActivity_MembersInjector implements MembersInjector<SelectFlowActivity> {
  /**
   * Despite its name, this provider supplies the ViewUtils that goes to injectViewHelper.
   */
  private final Provider<ViewUtils> navigatorProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<SelectFlowPresenter> presenterProvider;

  public SelectFlowActivity_MembersInjector(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<SelectFlowPresenter> presenterProvider) {  
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFlowActivity> create(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<SelectFlowPresenter> presenterProvider) {
    return new SelectFlowActivity_MembersInjector(navigatorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectFlowActivity instance) {
    // Null is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
    // A presenter is requested from the provider on every call; whether it is shared depends on
    // the provider.
    instance.selectFlowPresenter = presenterProvider.get();
  }
}
