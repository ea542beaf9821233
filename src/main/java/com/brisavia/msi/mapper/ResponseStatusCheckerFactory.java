/*
 * Dagger factory held as one shared instance that builds a new ResponseStatusChecker on every
 * get() call.
 */
package com.brisavia.msi.mapper;

import dagger.internal.Factory;

public final class ResponseStatusCheckerFactory implements Factory<ResponseStatusChecker> {
  private static final ResponseStatusCheckerFactory INSTANCE = new ResponseStatusCheckerFactory();

  public static Factory<ResponseStatusChecker> provider() {
    return INSTANCE;
  }

  @Override
  public ResponseStatusChecker get() {
    return new ResponseStatusChecker();
  }
}
