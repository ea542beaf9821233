/*
 * Builds ConfirmCarPresenter for Dagger. Each get call asks every provider for a value, passes the
 * values to the constructor, then runs the members injector on the new instance. Field injection
 * therefore follows construction, so injected fields are still unset while the constructor runs;
 * the presenter's constructor only stores its arguments, so it reads none of them. The static
 * create method takes the same arguments as the constructor, in the same order.
 */
package com.brisavia.msi.ui.component.confirmCar;

import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.ConditionDataLoader;
import com.brisavia.msi.k.inspection.InspectionCreator;
import com.brisavia.msi.k.inspection.InspectionRepository2;

import dagger.MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmCarPresenter_Factory implements Factory<ConfirmCarPresenter> {
  /**
   * Applied to each new instance after its constructor has returned.
   */
  private final MembersInjector<ConfirmCarPresenter> membersInjector;

  private final Provider<InspectionCreator> marketPriceUseCaseProvider;

  private final Provider<InspectionRepository2> carDetailsUseCaseProvider;

  private final Provider<ConditionDataLoader> eligibilityUseCaseProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<PriceFormatter> numberFormatterProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public ConfirmCarPresenter_Factory(MembersInjector<ConfirmCarPresenter> membersInjector, Provider<InspectionCreator> marketPriceUseCaseProvider, Provider<InspectionRepository2> carDetailsUseCaseProvider, Provider<ConditionDataLoader> eligibilityUseCaseProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<LocaleManager> localeManagerProvider, Provider<PriceFormatter> numberFormatterProvider, Provider<RxSchedulers> schedulersProvider) {
    this.membersInjector = membersInjector;
    this.marketPriceUseCaseProvider = marketPriceUseCaseProvider;
    this.carDetailsUseCaseProvider = carDetailsUseCaseProvider;
    this.eligibilityUseCaseProvider = eligibilityUseCaseProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static Factory<ConfirmCarPresenter> create(MembersInjector<ConfirmCarPresenter> membersInjector, Provider<InspectionCreator> marketPriceUseCaseProvider, Provider<InspectionRepository2> carDetailsUseCaseProvider, Provider<ConditionDataLoader> eligibilityUseCaseProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<LocaleManager> localeManagerProvider, Provider<PriceFormatter> numberFormatterProvider, Provider<RxSchedulers> schedulersProvider) {
    return new ConfirmCarPresenter_Factory(membersInjector, marketPriceUseCaseProvider, carDetailsUseCaseProvider, eligibilityUseCaseProvider, userProfileServiceProvider, localeManagerProvider, numberFormatterProvider, schedulersProvider);
  }

  @Override
  public ConfirmCarPresenter get() {
    // Argument order must match the constructor's. userProfileServiceProvider supplies the
    // UserProfileService that becomes userProfileService.
    ConfirmCarPresenter instance = new ConfirmCarPresenter(marketPriceUseCaseProvider.get(), carDetailsUseCaseProvider.get(), eligibilityUseCaseProvider.get(), userProfileServiceProvider.get(), localeManagerProvider.get(), numberFormatterProvider.get(), schedulersProvider.get());
    // Injection finishes before the instance is returned, so a caller never gets a presenter whose
    // injected fields are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
