/*
 * Dagger factory for the walk-in customer presenter. The validator, status checker and schedulers
 * go into the constructor. The tracker, event bus and translation store arrive only afterwards
 * through the members injector, so they are still unset while the constructor runs. The providers
 * are stored here and are not read until get is called.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.walkIn;

import com.brisavia.msi.fastprice2.StatusChecker;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.validation.CompositeValidator;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the presenter from its three providers, then runs the members injector so the base
 * presenter fields are set before it is returned.
 */
public final class CustomerDetailsPresenter_Factory implements Factory<CustomerDetailsPresenter> {
  private final MembersInjector<CustomerDetailsPresenter> membersInjector;

  private final Provider<CompositeValidator> validatorProvider;

  private final Provider<StatusChecker> statusCheckerProvider;

  private final Provider<RxSchedulers> schedulersProvider;

  public CustomerDetailsPresenter_Factory(MembersInjector<CustomerDetailsPresenter> membersInjector,
      Provider<CompositeValidator> validatorProvider, Provider<StatusChecker> statusCheckerProvider,
      Provider<RxSchedulers> schedulersProvider) {
    this.membersInjector = membersInjector;
    this.validatorProvider = validatorProvider;
    this.statusCheckerProvider = statusCheckerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CustomerDetailsPresenter get() {
    // get keeps no instance: each call constructs and injects a new presenter.
    CustomerDetailsPresenter presenter = new CustomerDetailsPresenter(validatorProvider.get(),
        statusCheckerProvider.get(), schedulersProvider.get());
    // This has to run before the presenter is returned; until it does, the fields set by the
    // members injector are unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Builds a new factory; the providers are only stored, not resolved.
   */
  public static Factory<CustomerDetailsPresenter> create(MembersInjector<CustomerDetailsPresenter> membersInjector,
      Provider<CompositeValidator> validatorProvider, Provider<StatusChecker> statusCheckerProvider,
      Provider<RxSchedulers> schedulersProvider) {
    return new CustomerDetailsPresenter_Factory(membersInjector, validatorProvider, statusCheckerProvider, schedulersProvider);
  }
}
