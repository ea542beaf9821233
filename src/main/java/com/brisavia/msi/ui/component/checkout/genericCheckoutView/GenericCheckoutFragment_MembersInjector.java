/*
 * Injects a GenericCheckoutFragment: the event tracker goes through the base-fragment helper, and
 * then a presenter and a translation store are pulled from their providers. A null fragment fails
 * with a NullPointerException before anything is set.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets genericCheckoutPresenter and translationStore directly, so those fields must stay non-private. A new value
 * is taken from each provider on every injection.
 */
public final class GenericCheckoutFragment_MembersInjector implements MembersInjector<GenericCheckoutFragment> {
  private final Provider<EventTracker> analyticsTrackerProvider;

  private final Provider<GenericCheckoutPresenter> presenterProvider;

  /**
   * Supplies the fragment's translationStore field.
   */
  private final Provider<translation.TranslationStore> lifecycleHelperProvider;

  public GenericCheckoutFragment_MembersInjector(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<GenericCheckoutPresenter> presenterProvider,
      Provider<translation.TranslationStore> lifecycleHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.lifecycleHelperProvider = lifecycleHelperProvider;
  }

  @Override
  public void injectMembers(GenericCheckoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is set through the base-fragment helper first, then the two fields declared on
    // the fragment class itself.
    BaseFragment_MembersInjector.injectTracker(instance, analyticsTrackerProvider);
    instance.genericCheckoutPresenter = presenterProvider.get();
    instance.translationStore = lifecycleHelperProvider.get();
  }

  /**
   * Equivalent to the constructor, returned typed as MembersInjector.
   */
  public static MembersInjector<GenericCheckoutFragment> create(
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<GenericCheckoutPresenter> presenterProvider,
      Provider<translation.TranslationStore> lifecycleHelperProvider) {
    return new GenericCheckoutFragment_MembersInjector(
        analyticsTrackerProvider, presenterProvider, lifecycleHelperProvider);
  }
}
