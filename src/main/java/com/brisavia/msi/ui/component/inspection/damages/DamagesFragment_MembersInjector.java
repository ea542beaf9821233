/*
 * Fills a DamagesFragment's fields from three providers. The EventTracker provider goes through
 * BaseFragment_MembersInjector, while a DamagesPresenter and the TranslationStore are fetched and
 * written straight into the fragment's presenter and translator fields. The static create method
 * and the constructor only store the providers, and nothing is fetched until injectMembers runs.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class DamagesFragment_MembersInjector implements MembersInjector<DamagesFragment> {
  private final Provider<EventTracker> androidInjector;

  private final Provider<DamagesPresenter> presenterProvider;

  private final Provider<TranslationStore> trackerProvider;

  public DamagesFragment_MembersInjector(Provider<EventTracker> androidInjector,
      Provider<DamagesPresenter> presenterProvider, Provider<TranslationStore> trackerProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DamagesFragment> create(
      Provider<EventTracker> androidInjector, Provider<DamagesPresenter> presenterProvider,
      Provider<TranslationStore> trackerProvider) {
    return new DamagesFragment_MembersInjector(androidInjector, presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DamagesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a fetched instance, is handed to the base injector.
    BaseFragment_MembersInjector.injectTracker(instance, androidInjector);
    instance.presenter = presenterProvider.get();
    instance.translator = trackerProvider.get();
  }
}
