/*
 * Dagger members injector for TestDriveSectionsPresenter. It fills only the fields inherited from
 * BasePresenter, taking one value from each of its three providers through the
 * BasePresenter_MembersInjector helpers.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class TestDriveSectionsPresenterMembersInjector implements MembersInjector<TestDriveSectionsPresenter> {
  /**
   * Despite its name, this provider supplies an EventTracker.
   */
  private final Provider<EventTracker> appComponentProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public TestDriveSectionsPresenterMembersInjector(Provider<EventTracker> appComponentProvider, Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translationStoreProvider) {
    this.appComponentProvider = appComponentProvider;
    this.eventBusProvider = eventBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<TestDriveSectionsPresenter> create(Provider<EventTracker> appComponentProvider, Provider<MainThreadBus> eventBusProvider, Provider<TranslationStore> translationStoreProvider) {
    return new TestDriveSectionsPresenterMembersInjector(appComponentProvider, eventBusProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(TestDriveSectionsPresenter instance) {
    // A null target throws before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appComponentProvider supplies an EventTracker. eventBusProvider supplies a MainThreadBus.
    // translationStoreProvider goes to injectTranslationStore.
    BasePresenter_MembersInjector.injectEventTracker(instance, appComponentProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }
}
