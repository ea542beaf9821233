/*
 * Dagger factory for CrashLogger; create returns one shared factory, but get builds a new
 * CrashLogger on every call.
 */
package com.brisavia.msi.util;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<CrashLogger> {

  @Override
  public CrashLogger get() {
    return new CrashLogger();
  }

  public static Factory<CrashLogger> create() {
    return INSTANCE;
  }

  private static final SingletonFactory INSTANCE = new SingletonFactory();
}
