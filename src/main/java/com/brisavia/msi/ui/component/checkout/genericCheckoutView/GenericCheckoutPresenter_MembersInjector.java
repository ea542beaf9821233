/*
 * Fills the fields GenericCheckoutPresenter inherits from its base presenter by passing the
 * tracker, bus and translation store providers, in that order, to the matching
 * BasePresenter_MembersInjector methods. GenericCheckoutPresenter_Factory calls it right after
 * construction.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class GenericCheckoutPresenter_MembersInjector
    implements MembersInjector<GenericCheckoutPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> busProvider;

  /**
   * Supplies the TranslationStore, even though its name mentions a navigator.
   */
  private final Provider<TranslationStore> navigatorProvider;

  public GenericCheckoutPresenter_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> busProvider,
      Provider<TranslationStore> navigatorProvider) {
    this.trackerProvider = trackerProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(GenericCheckoutPresenter instance) {
    // A null instance fails at once with NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call receives the provider itself, not a value already resolved from it.
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, busProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, navigatorProvider);
  }

  /**
   * Only stores the three providers for later injections.
   */
  public static MembersInjector<GenericCheckoutPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> busProvider,
      Provider<TranslationStore> navigatorProvider) {
    return new GenericCheckoutPresenter_MembersInjector(
        trackerProvider, busProvider, navigatorProvider);
  }
}
