/*
 * Dagger members injector that fills the three BasePresenter fields of an InspectionPresenter: the
 * event tracker, the main thread bus and the translation store, each taken from its own provider.
 */
package com.brisavia.msi.ui.component.inspection;

import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import translation.TranslationStore;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class InspectionPresenter_MembersInjector
    implements MembersInjector<InspectionPresenter> {
  private final Provider<EventTracker> trackerProvider;

  /**
   * Supplies the MainThreadBus that is passed to injectEventBus.
   */
  private final Provider<MainThreadBus> configProvider;

  /**
   * Supplies the TranslationStore that is passed to injectTranslationStore.
   */
  private final Provider<TranslationStore> eventsProvider;

  public InspectionPresenter_MembersInjector(Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> configProvider,
      Provider<TranslationStore> eventsProvider) {
    this.trackerProvider = trackerProvider;
    this.configProvider = configProvider;
    this.eventsProvider = eventsProvider;
  }

  public static MembersInjector<InspectionPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> configProvider,
      Provider<TranslationStore> eventsProvider) {
    return new InspectionPresenter_MembersInjector(
        trackerProvider, configProvider, eventsProvider);
  }

  @Override
  public void injectMembers(InspectionPresenter instance) {
    if (instance == null) {
      // A null presenter is rejected with NullPointerException before any field is set.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, configProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, eventsProvider);
  }
}
