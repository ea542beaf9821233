/*
 * Dagger members injector for PushNotificationPresenter that sets only the fields it inherits from
 * BasePresenter: the event tracker, the main-thread bus and the translation store. It keeps the
 * three providers and passes each one to the matching static BasePresenter_MembersInjector helper,
 * which does the actual assignment. PushHandler_Factory calls it right after constructing a
 * presenter.
 */
package com.brisavia.msi.pushNotification;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BasePresenter_MembersInjector;
import javax.inject.Provider;
import translation.TranslationStore;

public final class PushHandler_MembersInjector implements MembersInjector<PushNotificationPresenter> {
  private final Provider<EventTracker> trackerProvider;

  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<TranslationStore> translationStoreProvider;

  public PushHandler_MembersInjector(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.translationStoreProvider = translationStoreProvider;
  }

  public static MembersInjector<PushNotificationPresenter> create(
      Provider<EventTracker> trackerProvider,
      Provider<MainThreadBus> eventBusProvider,
      Provider<TranslationStore> translationStoreProvider) {
    return new PushHandler_MembersInjector(
        trackerProvider, eventBusProvider, translationStoreProvider);
  }

  @Override
  public void injectMembers(PushNotificationPresenter instance) {
    // Rejects a null target before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers themselves are handed over, so each helper decides when to call get().
    BasePresenter_MembersInjector.injectEventTracker(instance, trackerProvider);
    BasePresenter_MembersInjector.injectEventBus(instance, eventBusProvider);
    BasePresenter_MembersInjector.injectTranslationStore(instance, translationStoreProvider);
  }
}
