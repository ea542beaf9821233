/*
 * Fills a ManualSelectionFragment's injected fields. The tracker goes through
 * BaseFragment_MembersInjector, which receives the provider itself, and the translation store is
 * read from resourcesProvider.get() at injection time. The constructor and create only keep the
 * two providers for later injectMembers calls.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * The tracker is set through BaseFragment's helper. translationStore is assigned directly, so that
 * field cannot be private.
 */
public final class ManualSelectionFragment_MembersInjector implements MembersInjector<ManualSelectionFragment> {
  /**
   * Handed whole to the base helper rather than resolved here.
   */
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<TranslationStore> resourcesProvider;

  public ManualSelectionFragment_MembersInjector(
      Provider<EventTracker> analyticsProvider,
      Provider<TranslationStore> resourcesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(ManualSelectionFragment instance) {
    // A null target fails with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectTracker(instance, analyticsProvider);
    instance.translationStore = resourcesProvider.get();
  }

  public static MembersInjector<ManualSelectionFragment> create(
      Provider<EventTracker> analyticsProvider,
      Provider<TranslationStore> resourcesProvider) {
    return new ManualSelectionFragment_MembersInjector(analyticsProvider, resourcesProvider);
  }
}
