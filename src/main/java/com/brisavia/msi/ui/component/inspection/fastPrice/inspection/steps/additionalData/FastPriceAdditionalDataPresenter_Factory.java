/*
 * Builds a new presenter on every get and runs the members injector on it before returning, so its
 * base fields are set before any caller sees it.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FastPriceAdditionalDataPresenter_Factory implements Factory<FastPriceAdditionalDataPresenter> {
  private final MembersInjector<FastPriceAdditionalDataPresenter> membersInjector;

  public FastPriceAdditionalDataPresenter_Factory(
      MembersInjector<FastPriceAdditionalDataPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FastPriceAdditionalDataPresenter get() {
    FastPriceAdditionalDataPresenter presenter = new FastPriceAdditionalDataPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Wraps the given injector; it is applied once per presenter that get creates.
   */
  public static Factory<FastPriceAdditionalDataPresenter> create(
      MembersInjector<FastPriceAdditionalDataPresenter> membersInjector) {
    return new FastPriceAdditionalDataPresenter_Factory(membersInjector);
  }
}
