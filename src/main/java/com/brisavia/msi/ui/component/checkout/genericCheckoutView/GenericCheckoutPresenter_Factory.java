/*
 * Builds GenericCheckoutPresenter instances for Dagger. Each get() draws one value from each of
 * the three providers for the constructor, then hands the new object to the members injector,
 * which fills the base presenter fields.
 */
package com.brisavia.msi.ui.component.checkout.genericCheckoutView;

import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.util.ScoreCalculator;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericCheckoutPresenter_Factory implements Factory<GenericCheckoutPresenter> {
  private final MembersInjector<GenericCheckoutPresenter> membersInjector;

  /**
   * Supplies the UserProfileService, the first constructor argument.
   */
  private final Provider<UserProfileService> inspectionStoreProvider;

  /**
   * Supplies the InspectionRepository2, the second constructor argument.
   */
  private final Provider<InspectionRepository2> pricingManagerProvider;

  /**
   * Supplies the ScoreCalculator, the third constructor argument.
   */
  private final Provider<ScoreCalculator> pricingCalculatorProvider;

  public GenericCheckoutPresenter_Factory(
      MembersInjector<GenericCheckoutPresenter> membersInjector,
      Provider<UserProfileService> inspectionStoreProvider,
      Provider<InspectionRepository2> pricingManagerProvider,
      Provider<ScoreCalculator> pricingCalculatorProvider) {
    this.membersInjector = membersInjector;
    this.inspectionStoreProvider = inspectionStoreProvider;
    this.pricingManagerProvider = pricingManagerProvider;
    this.pricingCalculatorProvider = pricingCalculatorProvider;
  }

  @Override
  public GenericCheckoutPresenter get() {
    // The constructor runs first, so the base members injected here (tracker, bus, translation store) are
    // not yet set inside the constructor.
    GenericCheckoutPresenter presenter = new GenericCheckoutPresenter(
            inspectionStoreProvider.get(),
            pricingManagerProvider.get(),
            pricingCalculatorProvider.get());
    // The presenter is returned only after injection, so callers never receive one without the
    // event bus that start and stop use.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<GenericCheckoutPresenter> create(
      MembersInjector<GenericCheckoutPresenter> membersInjector,
      Provider<UserProfileService> inspectionStoreProvider,
      Provider<InspectionRepository2> pricingManagerProvider,
      Provider<ScoreCalculator> pricingCalculatorProvider) {
    return new GenericCheckoutPresenter_Factory(
        membersInjector,
        inspectionStoreProvider,
        pricingManagerProvider,
        pricingCalculatorProvider);
  }
}
