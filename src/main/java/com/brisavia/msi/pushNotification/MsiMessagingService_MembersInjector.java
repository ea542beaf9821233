/*
 * Dagger members injector that fills MsiMessagingService's eventBus and pushHandler from their
 * providers. Each injectMembers call takes a fresh get() from each provider, so whether instances
 * are shared depends on the providers' scopes.
 */
package com.brisavia.msi.pushNotification;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import javax.inject.Provider;

/**
 * Holds one provider per injected field and reads them only when injectMembers runs.
 */
public final class MsiMessagingService_MembersInjector implements MembersInjector<MsiMessagingService> {
  private final Provider<MainThreadBus> eventBusProvider;

  private final Provider<PushNotificationPresenter> pushHandlerProvider;

  public MsiMessagingService_MembersInjector(
      Provider<MainThreadBus> eventBusProvider,
      Provider<PushNotificationPresenter> pushHandlerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pushHandlerProvider = pushHandlerProvider;
  }

  public static MembersInjector<MsiMessagingService> create(
      Provider<MainThreadBus> eventBusProvider,
      Provider<PushNotificationPresenter> pushHandlerProvider) {
    return new MsiMessagingService_MembersInjector(eventBusProvider, pushHandlerProvider);
  }

  @Override
  public void injectMembers(MsiMessagingService instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // Sets the field that onCreate then attaches the service to, so this assignment must finish
    // first.
    instance.pushHandler = pushHandlerProvider.get();
  }
}
