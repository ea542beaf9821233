/*
 * Fills in the base presenter's members on a CheckoutTypePresenter after it has been constructed,
 * handing each of its three providers to the matching static helper of
 * BasePresenter_MembersInjector. Field names do not match their types: navigatorProvider supplies
 * the MainThreadBus and analyticsProvider supplies the TranslationStore.
 */
package com.brisavia.msi.ui.component.checkoutType;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import translation.TranslationStore;

import javax.inject.Provider;

public final class CheckoutTypeMembersInjector implements MembersInjector<CheckoutTypePresenter> {
  private final Provider<EventTracker> trackerProvider;
  private final Provider<MainThreadBus> navigatorProvider;
  private final Provider<TranslationStore> analyticsProvider;

  public CheckoutTypeMembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> navigatorProvider,
      Provider<TranslationStore> analyticsProvider) {

    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(CheckoutTypePresenter instance) {
    // A null instance fails at once with NullPointerException, before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
      BasePresenter_MembersInjector.injectEventBus(instance, navigatorProvider);
      BasePresenter_MembersInjector.injectTranslationStore(instance, analyticsProvider);
    }
  }

  /**
   * Static counterpart of the constructor, with the same provider order: tracker, bus, translation
   * store.
   */
  public static MembersInjector<CheckoutTypePresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> navigatorProvider,
      Provider<TranslationStore> analyticsProvider) {

    return new CheckoutTypeMembersInjector(trackerProvider, navigatorProvider, analyticsProvider);
  }
}
