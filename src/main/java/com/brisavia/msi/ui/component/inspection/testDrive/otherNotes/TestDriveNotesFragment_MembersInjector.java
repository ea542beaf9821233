/*
 * Dagger members injector for the notes fragment. It fills the tracker through the base fragment's
 * injector, then sets the presenter field from its provider. Each injectMembers call asks the
 * provider again, so the provider's scope decides whether fragments share a presenter.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TestDriveNotesFragment_MembersInjector implements MembersInjector<TestDriveNotesFragment> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<TestDriveNotesPresenter> presenterProvider;

  public TestDriveNotesFragment_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<TestDriveNotesPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestDriveNotesFragment> create(
      Provider<EventTracker> trackerProvider,
      Provider<TestDriveNotesPresenter> presenterProvider) {
    return new TestDriveNotesFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TestDriveNotesFragment instance) {
    // A null instance fails at once with NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
  }
}
