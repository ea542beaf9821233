/*
 * Dagger members injector for TestDriveSectionsFragment. It is built through create with three
 * providers and fills the fragment's injected fields when injectMembers is called.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Fills the injected fields of TestDriveSectionsFragment: base-class fields first, then presenter
 * and translationStore.
 */
public final class TestDriveSectionsFragmentMembersInjector implements MembersInjector<TestDriveSectionsFragment> {
  /**
   * Despite its name, this provider supplies the EventTracker that is handed to the base-class
   * injector.
   */
  private final Provider<EventTracker> appComponentProvider;

  private final Provider<TestDriveSectionsPresenter> presenterProvider;

  /**
   * Despite its name, this provider supplies the TranslationStore.
   */
  private final Provider<TranslationStore> trackerProvider;

  public TestDriveSectionsFragmentMembersInjector(Provider<EventTracker> appComponentProvider, Provider<TestDriveSectionsPresenter> presenterProvider, Provider<TranslationStore> trackerProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TestDriveSectionsFragment> create(Provider<EventTracker> appComponentProvider, Provider<TestDriveSectionsPresenter> presenterProvider, Provider<TranslationStore> trackerProvider) {
    return new TestDriveSectionsFragmentMembersInjector(appComponentProvider, presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(TestDriveSectionsFragment instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, appComponentProvider);
    // The presenter has to be set before initViews runs, because initViews attaches it straight
    // away.
    instance.presenter = presenterProvider.get();
    // The translationStore field receives the TranslationStore, which is later passed to the section
    // adapter.
    instance.translationStore = trackerProvider.get();
  }
}
