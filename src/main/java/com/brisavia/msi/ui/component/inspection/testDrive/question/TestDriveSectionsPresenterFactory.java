/*
 * Dagger factory for TestDriveSectionsPresenter. Each get builds a new presenter with the
 * no-argument constructor and passes it through the members injector before returning it.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TestDriveSectionsPresenterFactory implements Factory<TestDriveSectionsPresenter> {
  private final MembersInjector<TestDriveSectionsPresenter> membersInjector;

  public TestDriveSectionsPresenterFactory(MembersInjector<TestDriveSectionsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TestDriveSectionsPresenter get() {
    TestDriveSectionsPresenter presenter = new TestDriveSectionsPresenter();
    // Injection has to finish before the presenter is returned, so callers never receive it with
    // its base-class fields unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TestDriveSectionsPresenter> create(MembersInjector<TestDriveSectionsPresenter> membersInjector) {
    return new TestDriveSectionsPresenterFactory(membersInjector);
  }
}
