/*
 * Dagger members injector that fills SelectFlowPresenter's base presenter fields through
 * BasePresenter_MembersInjector. SelectFlowPresenter_Factory runs it right after construction. The
 * provider named preferencesProvider carries the MainThreadBus that goes to injectEventBus.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;

/**
 * Fills the base presenter's fields. The provider names do not match their targets:
 * analyticsProvider feeds injectEventTracker, and stringResolverProvider feeds injectTranslationStore.
 */
public final class SelectFlowPresenter_MembersInjector implements MembersInjector<SelectFlowPresenter> {
  private final Provider<EventTracker> analyticsProvider;

  private final Provider<MainThreadBus> preferencesProvider;

  /**
   * This TranslationStore goes to the base field. SelectFlowPresenter receives a second one
   * through its constructor for getWalkinButtonText.
   */
  private final Provider<TranslationStore> stringResolverProvider;

  public SelectFlowPresenter_MembersInjector(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> preferencesProvider, Provider<TranslationStore> stringResolverProvider) {  
      this.analyticsProvider = analyticsProvider;
      this.preferencesProvider = preferencesProvider;
      this.stringResolverProvider = stringResolverProvider;
  }

  public static MembersInjector<SelectFlowPresenter> create(Provider<EventTracker> analyticsProvider, Provider<MainThreadBus> preferencesProvider, Provider<TranslationStore> stringResolverProvider) {
    return new SelectFlowPresenter_MembersInjector(analyticsProvider, preferencesProvider, stringResolverProvider);
  }

  @Override
  public void injectMembers(SelectFlowPresenter instance) {
    // Null is rejected before any provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the eventTracker that SelectFlowPresenter.trackEvent sends events through.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, preferencesProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, stringResolverProvider);
  }
}
