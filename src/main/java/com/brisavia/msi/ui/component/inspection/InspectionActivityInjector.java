/*
 * Dagger members injector for InspectionActivity. It holds one provider per injected value and
 * applies them each time an activity is injected; create is the static entry point that builds it
 * from the three providers.
 */
package com.brisavia.msi.ui.component.inspection;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of InspectionActivity. The base class fields are set first, then
 * inspectionPresenter, which initData needs.
 */
public final class InspectionActivityInjector implements MembersInjector<InspectionActivity> {
  /**
   * Supplies the ViewUtils that the base class receives as its view helper.
   */
  private final Provider<ViewUtils> sessionProvider;

  private final Provider<EventTracker> trackerProvider;

  private final Provider<InspectionPresenter> presenterProvider;

  public InspectionActivityInjector(Provider<ViewUtils> sessionProvider,
      Provider<EventTracker> trackerProvider,
      Provider<InspectionPresenter> presenterProvider) {
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionActivity> create(
      Provider<ViewUtils> sessionProvider,
      Provider<EventTracker> trackerProvider,
      Provider<InspectionPresenter> presenterProvider) {
    return new InspectionActivityInjector(sessionProvider, trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InspectionActivity instance) {
    // A null activity is rejected with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectViewHelper(instance, sessionProvider);
    BaseActivity_MembersInjector.injectTracker(instance, trackerProvider);
    // Each injection asks the provider again, so the activity gets whatever instance the binding
    // supplies.
    instance.inspectionPresenter = presenterProvider.get();
  }
}
