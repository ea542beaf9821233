package com.brisavia.msi.util;

import c.c.b_2;

public final class SingletonFactory implements b_2<CrashLogger> {

  @Override
  public CrashLogger get() {
    // Only the factory is shared; every get() creates a new CrashLogger.
    return new CrashLogger();
  }

  public static b_2<CrashLogger> create() {
    return INSTANCE;
  }

  private static final SingletonFactory INSTANCE = new SingletonFactory();
}
