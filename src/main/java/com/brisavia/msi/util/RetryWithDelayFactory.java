/*
 * Dagger factory for RetryWithDelay: each get call takes a ConnectivityChecker and a Context from
 * their providers and builds a new instance, so no two results are the same object.
 */
package com.brisavia.msi.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryWithDelayFactory implements Factory<RetryWithDelay> {
  private final Provider<ConnectivityChecker> checkerProvider;

  private final Provider<Context> contextProvider;

  public RetryWithDelayFactory(Provider<ConnectivityChecker> checkerProvider,
      Provider<Context> contextProvider) {
    this.checkerProvider = checkerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetryWithDelay get() {
    return new RetryWithDelay(checkerProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the two providers; no RetryWithDelay exists until get is called.
   */
  public static Factory<RetryWithDelay> create(Provider<ConnectivityChecker> checkerProvider, Provider<Context> contextProvider) {
    return new RetryWithDelayFactory(checkerProvider, contextProvider);
  }
}
