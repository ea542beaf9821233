/*
 * Dagger factory that builds a new LoanItemMapper on each get() call, taking the CrashLogger from
 * the injected provider at that moment.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.util.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoanItemMapperFactory implements Factory<LoanItemMapper> {
  private final Provider<CrashLogger> reporterProvider;

  public LoanItemMapperFactory(Provider<CrashLogger> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  public static Factory<LoanItemMapper> create(Provider<CrashLogger> reporterProvider) {
    return new LoanItemMapperFactory(reporterProvider);
  }

  @Override
  public LoanItemMapper get() {
    return new LoanItemMapper(
        reporterProvider.get()
    );
  }
}
