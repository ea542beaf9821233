/*
 * Dagger members injector that supplies a constructed presenter with three base fields: an event
 * tracker, an event bus and a translation store. Each value is drawn from its provider on every
 * injectMembers call.
 */
package com.brisavia.msi.ui.component.checkout.verificationFailed;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import translation.TranslationStore;
import javax.inject.Provider;

/**
 * Injects only base presenter fields. Handed over in this order: analyticsProvider to
 * injectEventTracker, appSettingsProvider to injectEventBus, busProvider to injectTranslationStore.
 */
public final class VerificationFailedPresenter_MembersInjector implements MembersInjector<VerificationFailedPresenter> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<MainThreadBus> appSettingsProvider;

  private final Provider<TranslationStore> busProvider;

  /**
   * Providers are stored as given; nothing is fetched until injectMembers runs.
   */
  public VerificationFailedPresenter_MembersInjector(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> appSettingsProvider, Provider<TranslationStore> busProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<VerificationFailedPresenter> create(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> appSettingsProvider, Provider<TranslationStore> busProvider) {
    return new VerificationFailedPresenter_MembersInjector(analyticsProvider, appSettingsProvider, busProvider);
  }

  @Override
  public void injectMembers(VerificationFailedPresenter instance) {
    // A null instance fails fast with an explicit NullPointerException rather than inside a base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read through a static helper of the base injector, so this class sets no
    // field itself.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, appSettingsProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, busProvider);
  }
}
