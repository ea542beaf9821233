/*
 * Sets the presenter's event tracker, event bus and translation store from three providers, each
 * through BasePresenter's static injector helpers; nothing specific to this presenter is injected.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class FastPriceAdditionalDataPresenter_MembersInjector implements MembersInjector<FastPriceAdditionalDataPresenter> {
  /**
   * componentProvider supplies the EventTracker, dataProvider the MainThreadBus and
   * trackerProvider the TranslationStore; callers of create must keep that argument order.
   */
  private final Provider<EventTracker> componentProvider;

  private final Provider<MainThreadBus> dataProvider;

  private final Provider<TranslationStore> trackerProvider;

  public FastPriceAdditionalDataPresenter_MembersInjector(Provider<EventTracker> componentProvider,
      Provider<MainThreadBus> dataProvider, Provider<TranslationStore> trackerProvider) {
    this.componentProvider = componentProvider;
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FastPriceAdditionalDataPresenter> create(
      Provider<EventTracker> componentProvider, Provider<MainThreadBus> dataProvider,
      Provider<TranslationStore> trackerProvider) {
    return new FastPriceAdditionalDataPresenter_MembersInjector(componentProvider, dataProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FastPriceAdditionalDataPresenter instance) {
    // A null instance is rejected before any helper writes to it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper receives the provider itself, so the value is fetched at injection time.
    BasePresenter_MembersInjector.injectEventTracker(instance, componentProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, dataProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, trackerProvider);
  }
}
