/*
 * Dagger's members injection for the onboarding activity. The two providers are only stored when
 * the injector is built and are read only when injectMembers runs, so no dependency is resolved
 * until an activity instance is handed in. Each provider goes to BaseActivity's static helpers;
 * nothing is resolved here.
 */
package com.brisavia.msi.ui.component.inspection.onBoarding;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields InspectionOnBoardingActivity inherits; it has no presenter.
 */
public final class InspectionOnBoardingActivity_MembersInjector implements MembersInjector<InspectionOnBoardingActivity> {
  private final Provider<ViewUtils> viewHelperProvider;

  private final Provider<EventTracker> trackerProvider;

  public InspectionOnBoardingActivity_MembersInjector(Provider<ViewUtils> viewHelperProvider,
      Provider<EventTracker> trackerProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Builds a new injector over the same two providers; it keeps nothing else.
   */
  public static MembersInjector<InspectionOnBoardingActivity> create(
      Provider<ViewUtils> viewHelperProvider,
      Provider<EventTracker> trackerProvider) {
    return new InspectionOnBoardingActivity_MembersInjector(viewHelperProvider, trackerProvider);
  }

  @Override
  public void injectMembers(InspectionOnBoardingActivity instance) {
    // A null activity fails at once, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
  }
}
