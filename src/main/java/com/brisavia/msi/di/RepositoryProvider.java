/*
 * Builds an EventTracker on each get(). It pulls a ScreenTracker from sessionProvider and passes
 * it to AppModule.provideRepository, which wraps it in a new EventTracker.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.fastprice2.ScreenTracker;
import com.brisavia.msi.screen.EventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryProvider implements Factory<EventTracker> {
  private final AppModule module;
  private final Provider<ScreenTracker> sessionProvider;

  public RepositoryProvider(AppModule module, Provider<ScreenTracker> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EventTracker get() {
    // The ScreenTracker provider is queried on every call, so whether trackers share one
    // ScreenTracker depends on how that provider is scoped.
    EventTracker instance = module.provideRepository(sessionProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static Factory<EventTracker> create(AppModule module,
      Provider<ScreenTracker> sessionProvider) {
    return new RepositoryProvider(module, sessionProvider);
  }
}
