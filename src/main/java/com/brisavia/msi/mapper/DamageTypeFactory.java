/*
 * Dagger factory held as one shared instance that builds a new CustomAuctionGroupMapper on every
 * get() call; provider() returns that instance.
 */
package com.brisavia.msi.mapper;

import dagger.internal.Factory;

public final class DamageTypeFactory implements Factory<CustomAuctionGroupMapper> {
  private static final DamageTypeFactory INSTANCE = new DamageTypeFactory();

  public static Factory<CustomAuctionGroupMapper> provider() {
    return INSTANCE;
  }

  @Override
  public CustomAuctionGroupMapper get() {
    return new CustomAuctionGroupMapper();
  }
}
