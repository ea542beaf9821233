/*
 * Creates presenters on request. Each get builds a new FastPriceInspectionPresenter through its
 * package-private constructor and runs the members injector on it before returning, so its base
 * fields are already set when it leaves this factory.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class FastPriceInspectionPresenterFactory implements Factory<FastPriceInspectionPresenter> {
  private final MembersInjector<FastPriceInspectionPresenter> membersInjector;

  public FastPriceInspectionPresenterFactory(
      MembersInjector<FastPriceInspectionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FastPriceInspectionPresenter get() {
    FastPriceInspectionPresenter presenter = new FastPriceInspectionPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FastPriceInspectionPresenter> create(
      MembersInjector<FastPriceInspectionPresenter> membersInjector) {
    return new FastPriceInspectionPresenterFactory(membersInjector);
  }
}
