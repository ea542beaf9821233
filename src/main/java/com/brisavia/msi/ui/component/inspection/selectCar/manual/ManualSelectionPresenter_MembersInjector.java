/*
 * Sets a ManualSelectionPresenter's inherited fields after it has been constructed. injectMembers
 * rejects a null target with NullPointerException, then calls three BasePresenter_MembersInjector
 * helpers, each given a Provider rather than a resolved value. They run in a fixed order: tracker,
 * then bus, then translation store. create only wraps the constructor.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * Sets BasePresenter's injected fields through its static helpers. analyticsProvider goes to
 * injectEventTracker, configProvider to injectEventBus, and resourcesProvider to injectTranslationStore.
 */
public final class ManualSelectionPresenter_MembersInjector
    implements MembersInjector<ManualSelectionPresenter> {
  /**
   * All three providers are kept unresolved and are only passed on when injectMembers runs, so one
   * injector can serve many presenters.
   */
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<MainThreadBus> configProvider;

  private final Provider<TranslationStore> resourcesProvider;

  public ManualSelectionPresenter_MembersInjector(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> configProvider,
      Provider<TranslationStore> resourcesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(ManualSelectionPresenter instance) {
    // Checked first, so no helper runs on a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper, not this class, decides when the provider's get() is called.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, configProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, resourcesProvider);
  }

  public static MembersInjector<ManualSelectionPresenter> create(
      Provider<EventTracker> analyticsProvider,
      Provider<MainThreadBus> configProvider,
      Provider<TranslationStore> resourcesProvider) {
    return new ManualSelectionPresenter_MembersInjector(analyticsProvider, configProvider, resourcesProvider);
  }
}
