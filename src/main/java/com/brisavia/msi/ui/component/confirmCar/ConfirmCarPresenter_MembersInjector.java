/*
 * Sets the fields ConfirmCarPresenter inherits from BasePresenter by passing each provider to a
 * static helper of BasePresenter_MembersInjector. It fills nothing declared on ConfirmCarPresenter
 * itself; the constructor dependencies come through ConfirmCarPresenter_Factory, which runs this
 * injector after construction.
 */
package com.brisavia.msi.ui.component.confirmCar;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import translation.TranslationStore;

public final class ConfirmCarPresenter_MembersInjector implements MembersInjector<ConfirmCarPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> analyticsProvider;

  private final Provider<TranslationStore> resourceProvider;

  public ConfirmCarPresenter_MembersInjector(Provider<EventTracker> trackerProvider, Provider<MainThreadBus> analyticsProvider, Provider<TranslationStore> resourceProvider) {
    this.trackerProvider = trackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ConfirmCarPresenter> create(Provider<EventTracker> trackerProvider, Provider<MainThreadBus> analyticsProvider, Provider<TranslationStore> resourceProvider) {
    return new ConfirmCarPresenter_MembersInjector(trackerProvider, analyticsProvider, resourceProvider);
  }

  @Override
  public void injectMembers(ConfirmCarPresenter instance) {
    // A null instance fails before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    // analyticsProvider supplies the MainThreadBus that becomes the presenter's event bus.
    BasePresenter_MembersInjector.injectEventBus(instance, analyticsProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, resourceProvider);
  }
}
