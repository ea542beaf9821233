/*
 * Dagger factory for ViewUtils; create returns one shared factory, and get builds a new ViewUtils
 * on every call.
 */
package com.brisavia.msi.util;

import dagger.internal.Factory;

public final class ViewUtilsFactory implements Factory<ViewUtils> {

  @Override
  public ViewUtils get() {
    return new ViewUtils();
  }

  public static Factory<ViewUtils> create() {
    return INSTANCE;
  }

  private static final ViewUtilsFactory INSTANCE = new ViewUtilsFactory();

}
