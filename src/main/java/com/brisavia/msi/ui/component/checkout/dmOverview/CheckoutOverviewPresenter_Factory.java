/*
 * Builds CheckoutOverviewPresenter instances for dependency injection: get() pulls one value from
 * each of six providers, passes them to the constructor in parameter order, and then runs the
 * members injector so the base-class fields are set before the presenter is returned. Each get()
 * call yields a new presenter with fresh provider values. The static create method is a shorthand
 * for the constructor, typed as the Factory interface.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import dagger.MembersInjector;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.k.inspection.CustomAuctionGroupsUseCase;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.util.RxSchedulers;

import javax.inject.Provider;

public final class CheckoutOverviewPresenter_Factory implements Factory<CheckoutOverviewPresenter> {
  private final MembersInjector<CheckoutOverviewPresenter> membersInjector;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<InspectionUpdater> pricingServiceProvider;

  /**
   * Its value goes to the constructor's inspectionRepository parameter; the argument position in
   * get(), not the field name, decides where each value lands.
   */
  private final Provider<InspectionRepository2> auctionServiceProvider;

  private final Provider<LocaleManager> translationServiceProvider;

  private final Provider<OverviewLoader> customAuctionTracksServiceProvider;

  private final Provider<CustomAuctionGroupsUseCase> customAuctionGroupsServiceProvider;

  public CheckoutOverviewPresenter_Factory(
      MembersInjector<CheckoutOverviewPresenter> membersInjector,
      Provider<RxSchedulers> schedulersProvider,
      Provider<InspectionUpdater> pricingServiceProvider,
      Provider<InspectionRepository2> auctionServiceProvider,
      Provider<LocaleManager> translationServiceProvider,
      Provider<OverviewLoader> customAuctionTracksServiceProvider,
      Provider<CustomAuctionGroupsUseCase> customAuctionGroupsServiceProvider) {
    this.membersInjector = membersInjector;
    this.schedulersProvider = schedulersProvider;
    this.pricingServiceProvider = pricingServiceProvider;
    this.auctionServiceProvider = auctionServiceProvider;
    this.translationServiceProvider = translationServiceProvider;
    this.customAuctionTracksServiceProvider = customAuctionTracksServiceProvider;
    this.customAuctionGroupsServiceProvider = customAuctionGroupsServiceProvider;
  }

  @Override
  public CheckoutOverviewPresenter get() {
    // Arguments follow the constructor's parameter order: schedulers, pricing service, inspection
    // repository, translation service, tracks service, groups service.
    CheckoutOverviewPresenter presenter = new CheckoutOverviewPresenter(
                schedulersProvider.get(),
                pricingServiceProvider.get(),
                auctionServiceProvider.get(),
                translationServiceProvider.get(),
                customAuctionTracksServiceProvider.get(),
                customAuctionGroupsServiceProvider.get());
    // Injection runs only after construction, so the presenter's constructor cannot use the
    // base-class fields that the injector sets.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Equivalent to calling the constructor with the same seven arguments.
   */
  public static Factory<CheckoutOverviewPresenter> create(
      MembersInjector<CheckoutOverviewPresenter> membersInjector,
      Provider<RxSchedulers> schedulersProvider,
      Provider<InspectionUpdater> pricingServiceProvider,
      Provider<InspectionRepository2> auctionServiceProvider,
      Provider<LocaleManager> translationServiceProvider,
      Provider<OverviewLoader> customAuctionTracksServiceProvider,
      Provider<CustomAuctionGroupsUseCase> customAuctionGroupsServiceProvider) {
    return new CheckoutOverviewPresenter_Factory(
        membersInjector,
        schedulersProvider,
        pricingServiceProvider,
        auctionServiceProvider,
        translationServiceProvider,
        customAuctionTracksServiceProvider,
        customAuctionGroupsServiceProvider);
  }
}
