/*
 * Fills the injectable fields of an AdditionalDetailsFragment from four providers handed in at
 * construction. Each call to injectMembers asks the providers again, so the fragment gets whatever
 * they return at that moment. The tracker goes through BaseFragment_MembersInjector.injectTracker,
 * which receives the provider itself. The presenter, translator and context are assigned directly
 * from get().
 */
package com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;
import translation.TranslationStore;

/**
 * Holds one provider per injected field, and the same instance can be reused to inject any number
 * of fragments.
 */
public final class AdditionalDetailsFragment_MembersInjector implements MembersInjector<AdditionalDetailsFragment> {
  private final Provider<EventTracker> baseComponentProvider;

  private final Provider<AdditionalDetailsPresenter> presenterProvider;

  private final Provider<TranslationStore> dependencyProvider;

  private final Provider<Context> contextProvider;

  public AdditionalDetailsFragment_MembersInjector(Provider<EventTracker> baseComponentProvider,
      Provider<AdditionalDetailsPresenter> presenterProvider,
      Provider<TranslationStore> dependencyProvider, Provider<Context> contextProvider) {
    this.baseComponentProvider = baseComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AdditionalDetailsFragment> create(
      Provider<EventTracker> baseComponentProvider,
      Provider<AdditionalDetailsPresenter> presenterProvider,
      Provider<TranslationStore> dependencyProvider, Provider<Context> contextProvider) {
    return new AdditionalDetailsFragment_MembersInjector(baseComponentProvider, presenterProvider, dependencyProvider, contextProvider);}

  @Override
  public void injectMembers(AdditionalDetailsFragment instance) {
    // Failing here, before any provider is queried, means a null fragment never leaves some fields
    // set and others not.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker is handed over as the provider rather than a fetched value, so resolving it is
    // left to that helper.
    BaseFragment_MembersInjector.injectTracker(instance, baseComponentProvider);
    // Each get() runs on every injection, so injecting twice can give the fragment different
    // objects if a provider hands out new ones.
    instance.additionalDetailsPresenter = presenterProvider.get();
    instance.translator = dependencyProvider.get();
    instance.context = contextProvider.get();
  }
}
