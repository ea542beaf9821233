package com.brisavia.msi.util;

import android.content.Context;

import c.c.b_2;

import e.a.a_2;

public final class ContextServiceFactory implements b_2<PlacesService> {
  private final a_2<Context> contextProvider;

  public ContextServiceFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call builds a new PlacesService from whatever Context the provider returns at that
   * moment.
   */
  @Override
  public PlacesService get() {
    return new PlacesService(contextProvider.get());
  }

  public static b_2<PlacesService> create(a_2<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }
}
