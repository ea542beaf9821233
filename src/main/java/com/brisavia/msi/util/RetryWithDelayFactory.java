package com.brisavia.msi.util;

import android.content.Context;

import c.c.b_2;

import e.a.a_2;

public final class RetryWithDelayFactory implements b_2<RetryWithDelay> {
  private final a_2<ConnectivityChecker> checkerProvider;

  private final a_2<Context> contextProvider;

  public RetryWithDelayFactory(a_2<ConnectivityChecker> checkerProvider,
      a_2<Context> contextProvider) {
    this.checkerProvider = checkerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RetryWithDelay get() {
    // Each get() builds a new RetryWithDelay; checker and context are fetched from their providers
    // at this call, not in the constructor.
    return new RetryWithDelay(checkerProvider.get(), contextProvider.get());
  }

  public static b_2<RetryWithDelay> create(a_2<ConnectivityChecker> checkerProvider, a_2<Context> contextProvider) {
    return new RetryWithDelayFactory(checkerProvider, contextProvider);
  }
}
