/*
 * Dagger factory that builds a new EquipmentMapper on each get() call, taking Gson from the
 * injected provider at that moment.
 */
package com.brisavia.msi.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EquipmentMapperFactory implements Factory<EquipmentMapper> {
  private final Provider<Gson> gsonProvider;

  public EquipmentMapperFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static Factory<EquipmentMapper> create(Provider<Gson> gsonProvider) {
    return new EquipmentMapperFactory(gsonProvider);
  }

  @Override
  public EquipmentMapper get() {
    return new EquipmentMapper(
        gsonProvider.get()
    );
  }
}
