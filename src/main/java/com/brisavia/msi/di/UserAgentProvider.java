/*
 * Supplies the user-agent string from AppModule.provideUserAgent, formatted anew on each get(). A
 * null result makes Preconditions.checkNotNull throw NullPointerException.
 */
package com.brisavia.msi.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentProvider implements Factory<String> {
  private final AppModule module;

  public UserAgentProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String instance = module.provideUserAgent();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static Factory<String> create(AppModule module) {
    return new UserAgentProvider(module);
  }
}
