package com.brisavia.msi.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new UserAgentInterceptor, reading the user agent from the
 * provider at that moment.
 */
public final class UserAgentInterceptorFactory implements Factory<UserAgentInterceptor> {
  private final Provider<String> userAgentProvider;

  public UserAgentInterceptorFactory(Provider<String> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  public static Factory<UserAgentInterceptor> create(Provider<String> userAgentProvider) {
    return new UserAgentInterceptorFactory(userAgentProvider);
  }

  @Override
  public UserAgentInterceptor get() {
    return new UserAgentInterceptor(userAgentProvider.get());
  }
}
