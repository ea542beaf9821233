/*
 * Fills the fields that TestDrivePresenter inherits from BasePresenter: an event tracker, a
 * main-thread event bus and a translation store. Each is taken from its provider through the
 * static helpers of BasePresenter_MembersInjector. The factory calls injectMembers right after
 * constructing a presenter.
 */
package com.brisavia.msi.ui.component.inspection.testDrive;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

public final class TestDrivePresenter_MembersInjector
    implements MembersInjector<TestDrivePresenter> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<MainThreadBus> settingsProvider;

  /**
   * The translation store type is referenced by its qualified name from the translation package.
   */
  private final Provider<translation.TranslationStore> navigatorProvider;

  public TestDrivePresenter_MembersInjector(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> settingsProvider,
      Provider<translation.TranslationStore> navigatorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TestDrivePresenter> create(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> settingsProvider,
      Provider<translation.TranslationStore> navigatorProvider) {
    return new TestDrivePresenter_MembersInjector(
        analyticsProvider, settingsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TestDrivePresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is read; after
    // that the three base fields are injected in turn.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // analyticsProvider goes to injectEventTracker and settingsProvider to injectEventBus. The
    // order here must match the create parameters, or the wrong provider reaches each field.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, settingsProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }
}
