/*
 * Dagger factory that builds a PlacesService from the Context its provider supplies; every get
 * call queries the provider and constructs a new service, with nothing cached between calls.
 */
package com.brisavia.msi.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<PlacesService> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesService get() {
    return new PlacesService(contextProvider.get());
  }

  public static Factory<PlacesService> create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }
}
