package com.brisavia.msi.util;

import c.c.b_2;

public final class ViewUtilsFactory implements b_2<ViewUtils> {

  @Override
  public ViewUtils get() {
    // Every call creates a new ViewUtils with its own executor and handler.
    return new ViewUtils();
  }

  public static b_2<ViewUtils> create() {
    return INSTANCE;
  }

  private static final ViewUtilsFactory INSTANCE = new ViewUtilsFactory();

}
