/*
 * Dagger factory held as one shared instance that builds a new FlagMapper on every get() call.
 */
package com.brisavia.msi.mapper;

import dagger.internal.Factory;

public final class FlagMapperFactory implements Factory<FlagMapper> {
  private static final FlagMapperFactory INSTANCE = new FlagMapperFactory();

  public static Factory<FlagMapper> provider() {
    return INSTANCE;
  }

  @Override
  public FlagMapper get() {
    return new FlagMapper();
  }
}
