/*
 * Dagger members injector that fills the presenter's base-class fields through
 * BasePresenter_MembersInjector. It sets the event tracker, then the MainThreadBus as event bus,
 * then the TranslationStore. The fields apiProvider and listenerProvider hold the bus and
 * translation store providers respectively.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.otherNotes;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class TestDriveNotesPresenter_MembersInjector implements MembersInjector<TestDriveNotesPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> apiProvider;

  private final Provider<TranslationStore> listenerProvider;

  public TestDriveNotesPresenter_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> apiProvider,
      Provider<TranslationStore> listenerProvider) {
    this.trackerProvider = trackerProvider;
    this.apiProvider = apiProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TestDriveNotesPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> apiProvider,
      Provider<TranslationStore> listenerProvider) {
    return new TestDriveNotesPresenter_MembersInjector(trackerProvider, apiProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TestDriveNotesPresenter instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, apiProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, listenerProvider);
  }
}
