/*
 * Builds PendingDecisionPresenter instances for Dagger. Each get() draws the repository, parts
 * loader and schedulers from their providers for the constructor, then runs the members injector
 * to fill the base presenter fields before returning the presenter.
 */
package com.brisavia.msi.ui.component.checkout.pendingDecision;

import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.RxSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingDecisionPresenter_Factory implements Factory<PendingDecisionPresenter> {
  private final MembersInjector<PendingDecisionPresenter> membersInjector;

  /**
   * Supplies the InspectionRepository2, the first constructor argument.
   */
  private final Provider<InspectionRepository2> repositoryProvider;

  /**
   * Supplies the CarPartsLoader, the second constructor argument.
   */
  private final Provider<CarPartsLoader> eligibilityRepositoryProvider;

  /**
   * Supplies the RxSchedulers, the third constructor argument.
   */
  private final Provider<RxSchedulers> priceRepositoryProvider;

  public PendingDecisionPresenter_Factory(
      MembersInjector<PendingDecisionPresenter> membersInjector,
      Provider<InspectionRepository2> repositoryProvider,
      Provider<CarPartsLoader> eligibilityRepositoryProvider,
      Provider<RxSchedulers> priceRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.eligibilityRepositoryProvider = eligibilityRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
  }

  @Override
  public PendingDecisionPresenter get() {
    PendingDecisionPresenter presenter = new PendingDecisionPresenter(
            repositoryProvider.get(),
            eligibilityRepositoryProvider.get(),
            priceRepositoryProvider.get());
    // Injection runs after construction, so the constructor cannot use the base fields.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<PendingDecisionPresenter> create(
      MembersInjector<PendingDecisionPresenter> membersInjector,
      Provider<InspectionRepository2> repositoryProvider,
      Provider<CarPartsLoader> eligibilityRepositoryProvider,
      Provider<RxSchedulers> priceRepositoryProvider) {
    return new PendingDecisionPresenter_Factory(
        membersInjector, repositoryProvider, eligibilityRepositoryProvider, priceRepositoryProvider);
  }
}
