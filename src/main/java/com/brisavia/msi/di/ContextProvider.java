/*
 * Supplies the AppModule's stored Context through Dagger's Factory interface. get() returns the
 * module's context on every call and throws NullPointerException if it is null.
 */
package com.brisavia.msi.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context instance = module.getContext();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextProvider(module);
  }
}
