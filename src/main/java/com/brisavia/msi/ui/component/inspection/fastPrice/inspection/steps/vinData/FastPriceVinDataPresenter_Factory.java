/*
 * Dagger factory that builds a new FastPriceVinDataPresenter on each get call. It injects a
 * PriceFormatter from its provider through the constructor, then lets the members injector fill
 * the base presenter fields.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData;

import com.brisavia.msi.util.PriceFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FastPriceVinDataPresenter_Factory implements Factory<FastPriceVinDataPresenter> {
  private final MembersInjector<FastPriceVinDataPresenter> membersInjector;

  private final Provider<PriceFormatter> formatterProvider;

  public FastPriceVinDataPresenter_Factory(MembersInjector<FastPriceVinDataPresenter> membersInjector, Provider<PriceFormatter> formatterProvider) {  
      this.membersInjector = membersInjector;
      this.formatterProvider = formatterProvider;
  }

  @Override
  public FastPriceVinDataPresenter get() {  
    FastPriceVinDataPresenter presenter = new FastPriceVinDataPresenter(formatterProvider.get());
    // Members are injected only after construction, so the constructor cannot use base fields such
    // as the translation store.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FastPriceVinDataPresenter> create(MembersInjector<FastPriceVinDataPresenter> membersInjector, Provider<PriceFormatter> formatterProvider) {
    return new FastPriceVinDataPresenter_Factory(membersInjector, formatterProvider);
  }
}
