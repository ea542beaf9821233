package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import c.MembersInjector;

import c.c.Factory;
import c.c.MembersInjectors;

/**
 * Creates presenters through the package-private constructor, then runs the members injector on
 * each new one.
 */
public final class FastPriceInspectionPresenterFactory implements Factory<FastPriceInspectionPresenter> {
  private final MembersInjector<FastPriceInspectionPresenter> membersInjector;

  public FastPriceInspectionPresenterFactory(
      MembersInjector<FastPriceInspectionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FastPriceInspectionPresenter get() {
    // Every get() builds a new instance; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new FastPriceInspectionPresenter());
  }

  public static Factory<FastPriceInspectionPresenter> create(
      MembersInjector<FastPriceInspectionPresenter> membersInjector) {
    return new FastPriceInspectionPresenterFactory(membersInjector);
  }
}
