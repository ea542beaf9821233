/*
 * Builds CarPricedPresenter instances for dependency injection. get pulls one instance from each
 * of the six providers, passes them to the constructor in its parameter order, then runs the
 * members injector to fill the fields inherited from BasePresenter. Because that injection comes
 * after construction, the constructor cannot use the event tracker, bus or translation store,
 * while onRestoreState, which calls getTranslationStore, can. create is a static shorthand for the
 * constructor with the same arguments.
 */
package com.brisavia.msi.ui.component.checkout.priced;

import android.os.Handler;

import com.brisavia.msi.fastprice2.RemoteRequestRunner;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.util.PriceFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CarPricedPresenter_Factory implements Factory<CarPricedPresenter> {
  /**
   * Fills the inherited BasePresenter fields once the constructor has returned.
   */
  private final MembersInjector<CarPricedPresenter> membersInjector;

  private final Provider<RemoteRequestRunner> requestRunnerProvider;

  private final Provider<InspectionRepository2> repositoryProvider;

  private final Provider<InspectionUpdater> updaterProvider;

  private final Provider<UserProfileService> userProfileServiceProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public CarPricedPresenter_Factory(
      MembersInjector<CarPricedPresenter> membersInjector,
      Provider<RemoteRequestRunner> requestRunnerProvider,
      Provider<InspectionRepository2> repositoryProvider,
      Provider<InspectionUpdater> updaterProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<Handler> handlerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.membersInjector = membersInjector;
    this.requestRunnerProvider = requestRunnerProvider;
    this.repositoryProvider = repositoryProvider;
    this.updaterProvider = updaterProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.handlerProvider = handlerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public CarPricedPresenter get() {
    // The arguments must stay in the constructor's order; several of them are distinct types, so a
    // swap would not compile, but a reorder of the constructor parameters needs the same change
    // here.
    CarPricedPresenter presenter = new CarPricedPresenter(requestRunnerProvider.get(), repositoryProvider.get(), updaterProvider.get(), userProfileServiceProvider.get(), handlerProvider.get(), priceFormatterProvider.get());
    // The presenter is returned only after its base fields are set, so callers never see a
    // half-injected instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<CarPricedPresenter> create(
      MembersInjector<CarPricedPresenter> membersInjector,
      Provider<RemoteRequestRunner> requestRunnerProvider,
      Provider<InspectionRepository2> repositoryProvider,
      Provider<InspectionUpdater> updaterProvider,
      Provider<UserProfileService> userProfileServiceProvider,
      Provider<Handler> handlerProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new CarPricedPresenter_Factory(
        membersInjector, requestRunnerProvider, repositoryProvider, updaterProvider, userProfileServiceProvider, handlerProvider, priceFormatterProvider);
  }
}
