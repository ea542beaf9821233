/*
 * A Dagger Factory for CarInspectionMapper that delegates to AppModule.provideDefaults, so each
 * get() returns a newly built mapper. A null result is rejected by Preconditions.checkNotNull with
 * NullPointerException.
 */
package com.brisavia.msi.di;

import com.brisavia.msi.mapper.CarInspectionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultsProvider implements Factory<CarInspectionMapper> {
  private final AppModule module;

  public DefaultsProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public CarInspectionMapper get() {
    CarInspectionMapper instance = module.provideDefaults();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static Factory<CarInspectionMapper> create(AppModule module) {
    return new DefaultsProvider(module);
  }
}
