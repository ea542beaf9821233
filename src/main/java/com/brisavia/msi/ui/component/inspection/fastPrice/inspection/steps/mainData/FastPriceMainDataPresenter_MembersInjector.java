/*
 * Injects the three fields the presenter inherits from BasePresenter: the event tracker, the event
 * bus and the translation store. Each provider is handed to a static helper of the base
 * presenter's injector.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class FastPriceMainDataPresenter_MembersInjector implements MembersInjector<FastPriceMainDataPresenter> {
  private final Provider<EventTracker> analyticsTrackerProvider;

  private final Provider<MainThreadBus> repositoryProvider;

  private final Provider<TranslationStore> resourceProviderProvider;

  public FastPriceMainDataPresenter_MembersInjector(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> resourceProviderProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.repositoryProvider = repositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<FastPriceMainDataPresenter> create(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<MainThreadBus> repositoryProvider,
      Provider<TranslationStore> resourceProviderProvider) {
    return new FastPriceMainDataPresenter_MembersInjector(analyticsTrackerProvider, repositoryProvider, resourceProviderProvider);
  }

  @Override
  public void injectMembers(FastPriceMainDataPresenter instance) {
    // A null presenter is rejected before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The translation store injected here as a field is separate from the TranslationStore that
    // the factory passes to the presenter's constructor.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, repositoryProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, resourceProviderProvider);
  }
}
