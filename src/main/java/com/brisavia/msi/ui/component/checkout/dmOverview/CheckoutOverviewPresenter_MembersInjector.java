/*
 * Sets the three base-presenter dependencies on a CheckoutOverviewPresenter by delegating to the
 * static helpers of BasePresenter_MembersInjector. The providers themselves, not values drawn from
 * them, are handed to the helpers. A null instance fails with a NullPointerException before any
 * helper runs.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

public final class CheckoutOverviewPresenter_MembersInjector implements MembersInjector<CheckoutOverviewPresenter> {
  private final Provider<EventTracker> analyticsTrackerProvider;

  private final Provider<MainThreadBus> navigatorProvider;

  private final Provider<translation.TranslationStore> sessionProvider;

  public CheckoutOverviewPresenter_MembersInjector(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<MainThreadBus> navigatorProvider,
      Provider<translation.TranslationStore> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(CheckoutOverviewPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // analyticsTrackerProvider feeds injectEventTracker, navigatorProvider feeds injectEventBus,
    // and sessionProvider feeds injectTranslationStore. Keep this pairing when renaming.
    BasePresenter_MembersInjector.injectEventTracker(instance, analyticsTrackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, navigatorProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, sessionProvider);
  }

  /**
   * Equivalent to the constructor, returned typed as MembersInjector.
   */
  public static MembersInjector<CheckoutOverviewPresenter> create(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<MainThreadBus> navigatorProvider,
      Provider<translation.TranslationStore> sessionProvider) {
    return new CheckoutOverviewPresenter_MembersInjector(
        analyticsTrackerProvider, navigatorProvider, sessionProvider);
  }
}
