/*
 * Fills TestDriveContainerFragment's injected fields: the event tracker goes through the
 * BaseFragment injector, and the presenter is assigned directly, which needs that field to be
 * non-private.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

public final class TestDriveContainerFragment_MembersInjector
    implements MembersInjector<TestDriveContainerFragment> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<TestDrivePresenter> presenterProvider;

  public TestDriveContainerFragment_MembersInjector(
      Provider<EventTracker> analyticsProvider, Provider<TestDrivePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestDriveContainerFragment> create(
      Provider<EventTracker> analyticsProvider, Provider<TestDrivePresenter> presenterProvider) {
    return new TestDriveContainerFragment_MembersInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TestDriveContainerFragment instance) {
    // A null instance is rejected before any provider is used; each call takes a presenter from
    // presenterProvider.get(), whose scope decides whether it is shared.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, analyticsProvider);
    instance.presenter = presenterProvider.get();
  }
}
