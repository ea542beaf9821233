/*
 * Fills the three dependencies that CarPartImagesPresenter inherits from BasePresenter, delegating
 * each one to a static helper in BasePresenter_MembersInjector. The factory runs it on every
 * presenter right after the constructor.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import dagger.MembersInjector;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

/**
 * This class exists to enable Dagger 2 injection in
 * {@link CarPartImagesPresenter} objects.
 */
@SuppressWarnings("rawtypes")
public final class CarPartImagesPresenter_MembersInjector implements MembersInjector<CarPartImagesPresenter> {
  /**
   * Each provider field is handed to one base-class inject helper; the pairing follows the
   * provider's type, not the field's name.
   */
  private final Provider<EventTracker> appSettingsProvider;
  private final Provider<MainThreadBus> networkProvider;
  private final Provider<TranslationStore> trackerProvider;
  public CarPartImagesPresenter_MembersInjector(
      Provider<EventTracker> appSettingsProvider,
      Provider<MainThreadBus> networkProvider,
      Provider<TranslationStore> trackerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.networkProvider = networkProvider;
    this.trackerProvider = trackerProvider;
  }
  @Override
  public void injectMembers(CarPartImagesPresenter instance) {
    // A null instance fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The EventTracker, MainThreadBus and TranslationStore providers go to injectEventTracker,
    // injectEventBus and injectTranslationStore, in that order.
    BasePresenter_MembersInjector.injectEventTracker(instance, appSettingsProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, networkProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
  }
  public static MembersInjector<CarPartImagesPresenter> create(
      Provider<EventTracker> appSettingsProvider,
      Provider<MainThreadBus> networkProvider,
      Provider<TranslationStore> trackerProvider) {
    // Static entry that builds the injector from providers given in EventTracker, MainThreadBus,
    // TranslationStore order.
    return new CarPartImagesPresenter_MembersInjector(appSettingsProvider, networkProvider, trackerProvider);
  }
}
