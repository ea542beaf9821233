/*
 * Rejects a null presenter, then passes each of its three providers to the matching
 * BasePresenter_MembersInjector method. The presenter's constructor arguments are left to
 * PendingDecisionPresenter_Factory, which calls this method right after it builds the presenter.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

/**
 * Fills the base presenter fields: tracker, event bus and translation store.
 */
public final class PendingDecisionPresenter_MembersInjector
    implements MembersInjector<PendingDecisionPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> busProvider;

  /**
   * Supplies the TranslationStore, even though its name mentions a navigator.
   */
  private final Provider<TranslationStore> navigatorProvider;

  public PendingDecisionPresenter_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> busProvider,
      Provider<TranslationStore> navigatorProvider) {
    this.trackerProvider = trackerProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PendingDecisionPresenter instance) {
    // Fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call receives the provider itself, not a resolved value.
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, busProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }

  /**
   * Only stores the providers for later injections.
   */
  public static MembersInjector<PendingDecisionPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> busProvider,
      Provider<TranslationStore> navigatorProvider) {
    return new PendingDecisionPresenter_MembersInjector(
        trackerProvider, busProvider, navigatorProvider);
  }
}
