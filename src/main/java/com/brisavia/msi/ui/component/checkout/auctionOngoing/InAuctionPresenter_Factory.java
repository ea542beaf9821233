/*
 * Builds a new InAuctionPresenter on each get(). The four constructor dependencies come from their
 * providers, and then the members injector fills the fields inherited from the base presenter.
 * Because injection follows construction, those inherited fields are still unset while the
 * constructor runs, so the constructor must not use them.
 */
package com.brisavia.msi.ui.component.checkout.auctionOngoing;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.PriceFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAuctionPresenter_Factory implements Factory<InAuctionPresenter> {
  private final MembersInjector<InAuctionPresenter> membersInjector;

  private final Provider<InspectionRepository2> inspectionRepositoryProvider;

  private final Provider<FieldCopier> fieldCopierProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public InAuctionPresenter_Factory(
      MembersInjector<InAuctionPresenter> membersInjector,
      Provider<InspectionRepository2> inspectionRepositoryProvider,
      Provider<FieldCopier> fieldCopierProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.membersInjector = membersInjector;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.fieldCopierProvider = fieldCopierProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public InAuctionPresenter get() {
    // The providers are passed in constructor order: repository, field copier, locale manager,
    // price formatter.
    InAuctionPresenter instance = new InAuctionPresenter(inspectionRepositoryProvider.get(), fieldCopierProvider.get(), localeManagerProvider.get(), priceFormatterProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InAuctionPresenter> create(
      MembersInjector<InAuctionPresenter> membersInjector,
      Provider<InspectionRepository2> inspectionRepositoryProvider,
      Provider<FieldCopier> fieldCopierProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // Static entry point that does the same as calling the constructor with these five arguments.
    return new InAuctionPresenter_Factory(membersInjector, inspectionRepositoryProvider, fieldCopierProvider, localeManagerProvider, priceFormatterProvider);
  }
}
