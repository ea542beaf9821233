/*
 * Dagger members injector that fills the activity's injected fields: first the two base-activity
 * fields through BaseActivity_MembersInjector, then the presenter. The three providers are stored
 * at construction and queried on each injectMembers call.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerificationFailedActivityMembersInjector implements MembersInjector<VerificationFailedActivity> {
  private final Provider<ViewUtils> navigatorProvider;

  private final Provider<EventTracker> analyticsProvider;

  private final Provider<VerificationFailedPresenter> presenterProvider;

  public VerificationFailedActivityMembersInjector(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<VerificationFailedPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerificationFailedActivity> create(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<VerificationFailedPresenter> presenterProvider) {
    return new VerificationFailedActivityMembersInjector(navigatorProvider, analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VerificationFailedActivity instance) {
    // Injecting into null fails fast with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, through the base class's own injector helpers.
    BaseActivity_MembersInjector.injectViewHelper(instance, navigatorProvider);
    BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
    // Stores whatever presenterProvider.get() yields; initData later copies it into the base class
    // and attaches the view.
    instance.presenter = presenterProvider.get();
  }

}
