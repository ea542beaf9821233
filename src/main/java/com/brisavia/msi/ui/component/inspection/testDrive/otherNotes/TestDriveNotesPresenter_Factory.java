/*
 * Dagger factory whose get builds a new presenter with the repository from its provider. It then
 * runs the members injector on it, so base-class fields are set only after the constructor. Each
 * get call yields a fresh presenter.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.k.repository.TestDriveRepository;

import javax.inject.Provider;

public final class TestDriveNotesPresenter_Factory implements Factory<TestDriveNotesPresenter> {
  private final MembersInjector<TestDriveNotesPresenter> membersInjector;

  private final Provider<TestDriveRepository> repositoryProvider;

  public TestDriveNotesPresenter_Factory(
      MembersInjector<TestDriveNotesPresenter> membersInjector,
      Provider<TestDriveRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TestDriveNotesPresenter get() {
    TestDriveNotesPresenter presenter = new TestDriveNotesPresenter(repositoryProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<TestDriveNotesPresenter> create(
      MembersInjector<TestDriveNotesPresenter> membersInjector,
      Provider<TestDriveRepository> repositoryProvider) {
    return new TestDriveNotesPresenter_Factory(membersInjector, repositoryProvider);
  }
}
