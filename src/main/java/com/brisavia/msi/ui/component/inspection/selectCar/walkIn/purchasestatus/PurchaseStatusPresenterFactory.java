/*
 * Dagger factory that builds a new PurchaseStatusPresenter on each get(). It takes one value from
 * each of six providers and passes them to the constructor in parameter order: formatter,
 * translation store, schedulers, car parts loader, inspection repository, field copier. It then
 * runs the members injector to fill the fields inherited from BasePresenter.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus;

import dagger.MembersInjector;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.RxSchedulers;
import translation.TranslationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseStatusPresenterFactory implements Factory<PurchaseStatusPresenter> {
  /**
   * Runs only after the constructor has returned, so the inherited fields are still unset while
   * the constructor runs.
   */
  private final MembersInjector<PurchaseStatusPresenter> membersInjector;

  private final Provider<PriceFormatter> priceCalculatorProvider;

  private final Provider<TranslationStore> currencyFormatterProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<CarPartsLoader> auctionRepositoryProvider;

  private final Provider<InspectionRepository2> statusTrackerProvider;

  private final Provider<FieldCopier> purchaseRecorderProvider;

  public PurchaseStatusPresenterFactory(MembersInjector<PurchaseStatusPresenter> membersInjector,
      Provider<PriceFormatter> priceCalculatorProvider, Provider<TranslationStore> currencyFormatterProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<CarPartsLoader> auctionRepositoryProvider, Provider<InspectionRepository2> statusTrackerProvider,
      Provider<FieldCopier> purchaseRecorderProvider) {

    this.membersInjector = membersInjector;

    this.priceCalculatorProvider = priceCalculatorProvider;

    this.currencyFormatterProvider = currencyFormatterProvider;

    this.schedulersProvider = schedulersProvider;

    this.auctionRepositoryProvider = auctionRepositoryProvider;

    this.statusTrackerProvider = statusTrackerProvider;

    this.purchaseRecorderProvider = purchaseRecorderProvider;
  }

  /**
   * Static entry point that returns a new factory holding the same seven arguments.
   */
  public static Factory<PurchaseStatusPresenter> create(MembersInjector<PurchaseStatusPresenter> membersInjector,
      Provider<PriceFormatter> priceCalculatorProvider, Provider<TranslationStore> currencyFormatterProvider, Provider<RxSchedulers> schedulersProvider,
      Provider<CarPartsLoader> auctionRepositoryProvider, Provider<InspectionRepository2> statusTrackerProvider,
      Provider<FieldCopier> purchaseRecorderProvider) {
    return new PurchaseStatusPresenterFactory(membersInjector, priceCalculatorProvider, currencyFormatterProvider, schedulersProvider,
        auctionRepositoryProvider, statusTrackerProvider, purchaseRecorderProvider);
  }

  @Override
  public PurchaseStatusPresenter get() {
    // All six parameter types differ, so passing two providers in swapped positions fails to
    // compile.
    PurchaseStatusPresenter instance = new PurchaseStatusPresenter(priceCalculatorProvider.get(), currencyFormatterProvider.get(),
        schedulersProvider.get(), auctionRepositoryProvider.get(), statusTrackerProvider.get(), purchaseRecorderProvider.get());
    // Base fields such as the event tracker are injected at this point, after construction, so the
    // presenter's constructor must not rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
