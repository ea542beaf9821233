/*
 * Creates CheckoutTypePresenter instances in two steps: get() first builds the presenter from six
 * providers, then runs the members injector so that the base-presenter fields are set before the
 * presenter is returned. Each get() call asks every provider again, so the presenter receives
 * whatever instance each provider yields at that moment. Several field names do not match their
 * types, so go by the declared Provider type when wiring.
 */
package com.brisavia.msi.ui.component.checkoutType;

import dagger.MembersInjector;

import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.validation.CompositeValidator;

import javax.inject.Provider;

public final class CheckoutTypePresenterFactory implements Factory<CheckoutTypePresenter> {
  private final MembersInjector<CheckoutTypePresenter> membersInjector;
  private final Provider<InspectionUploader> expectedPriceUseCaseProvider;
  /**
   * Despite its name, this provides the CompositeValidator. Likewise, inspectionRepositoryProvider
   * provides the FieldCopier, and purchaseUseCaseProvider provides the InspectionUpdater that the
   * presenter uses for every checkout type.
   */
  private final Provider<CompositeValidator> repositoryProvider;
  private final Provider<InspectionUpdater> purchaseUseCaseProvider;
  private final Provider<InspectionRepository2> priceOfferUseCaseProvider;
  private final Provider<FieldCopier> inspectionRepositoryProvider;
  private final Provider<PriceFormatter> formatterProvider;

  public CheckoutTypePresenterFactory(
      MembersInjector<CheckoutTypePresenter> membersInjector,
      Provider<InspectionUploader> expectedPriceUseCaseProvider,
      Provider<CompositeValidator> repositoryProvider,
      Provider<InspectionUpdater> purchaseUseCaseProvider,
      Provider<InspectionRepository2> priceOfferUseCaseProvider,
      Provider<FieldCopier> inspectionRepositoryProvider,
      Provider<PriceFormatter> formatterProvider) {

    this.membersInjector = membersInjector;
    this.expectedPriceUseCaseProvider = expectedPriceUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.purchaseUseCaseProvider = purchaseUseCaseProvider;
    this.priceOfferUseCaseProvider = priceOfferUseCaseProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CheckoutTypePresenter get() {
    // Arguments follow the presenter constructor's order (uploader, validator, updater,
    // repository, copier, formatter), not the order of the fields here.
    CheckoutTypePresenter presenter = new CheckoutTypePresenter(
        expectedPriceUseCaseProvider.get(),
        repositoryProvider.get(),
        purchaseUseCaseProvider.get(),
        priceOfferUseCaseProvider.get(),
        inspectionRepositoryProvider.get(),
        formatterProvider.get());
    // Injection has to follow construction, since the injector writes into an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static counterpart of the constructor with identical parameters.
   */
  public static Factory<CheckoutTypePresenter> create(
      MembersInjector<CheckoutTypePresenter> membersInjector,
      Provider<InspectionUploader> expectedPriceUseCaseProvider,
      Provider<CompositeValidator> repositoryProvider,
      Provider<InspectionUpdater> purchaseUseCaseProvider,
      Provider<InspectionRepository2> priceOfferUseCaseProvider,
      Provider<FieldCopier> inspectionRepositoryProvider,
      Provider<PriceFormatter> formatterProvider) {

    return new CheckoutTypePresenterFactory(
        membersInjector,
        expectedPriceUseCaseProvider,
        repositoryProvider,
        purchaseUseCaseProvider,
        priceOfferUseCaseProvider,
        inspectionRepositoryProvider,
        formatterProvider);
  }
}
