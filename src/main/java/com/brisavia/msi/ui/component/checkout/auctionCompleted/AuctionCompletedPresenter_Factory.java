/*
 * Builds an AuctionCompletedPresenter for Dagger. Each get call takes a value from each of the
 * eight constructor providers, constructs a new presenter and then runs the members injector to
 * fill the base-presenter fields. Every get returns a new instance, so any sharing comes from a
 * scope placed around this factory.
 */
package com.brisavia.msi.ui.component.checkout.auctionCompleted;

import android.os.Handler;

import com.brisavia.msi.fastprice2.FieldCopier;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.RemoteRequestRunner;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.util.PriceFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionCompletedPresenter_Factory implements Factory<AuctionCompletedPresenter> {
  /**
   * Sets the event tracker, event bus and translation store once the presenter has been
   * constructed.
   */
  private final MembersInjector<AuctionCompletedPresenter> membersInjector;
  private final Provider<RemoteRequestRunner> auctionRepositoryProvider;
  private final Provider<InspectionRepository2> inspectionRepositoryProvider;
  private final Provider<InspectionUpdater> inspectionUpdaterProvider;
  private final Provider<LocaleManager> localeManagerProvider;
  private final Provider<UserProfileService> userProfileServiceProvider;
  private final Provider<FieldCopier> fieldCopierProvider;
  private final Provider<Handler> handlerProvider;
  private final Provider<PriceFormatter> priceFormatterProvider;

  public AuctionCompletedPresenter_Factory(MembersInjector<AuctionCompletedPresenter> membersInjector, Provider<RemoteRequestRunner> auctionRepositoryProvider, Provider<InspectionRepository2> inspectionRepositoryProvider, Provider<InspectionUpdater> inspectionUpdaterProvider, Provider<LocaleManager> localeManagerProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<FieldCopier> fieldCopierProvider, Provider<Handler> handlerProvider, Provider<PriceFormatter> priceFormatterProvider) {
    this.membersInjector = membersInjector;
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.inspectionUpdaterProvider = inspectionUpdaterProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userProfileServiceProvider = userProfileServiceProvider;
    this.fieldCopierProvider = fieldCopierProvider;
    this.handlerProvider = handlerProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public AuctionCompletedPresenter get() {
    // Arguments follow the presenter constructor's parameter order; all eight types differ, so a
    // swapped pair would not compile.
    AuctionCompletedPresenter presenter = new AuctionCompletedPresenter(auctionRepositoryProvider.get(), inspectionRepositoryProvider.get(), inspectionUpdaterProvider.get(), localeManagerProvider.get(), userProfileServiceProvider.get(), fieldCopierProvider.get(), handlerProvider.get(), priceFormatterProvider.get());
    // Injection runs after construction, so the presenter's constructor cannot use the translation
    // store or event bus; they are available only once get returns.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point for wiring providers; it does the same as the constructor.
   */
  public static Factory<AuctionCompletedPresenter> create(MembersInjector<AuctionCompletedPresenter> membersInjector, Provider<RemoteRequestRunner> auctionRepositoryProvider, Provider<InspectionRepository2> inspectionRepositoryProvider, Provider<InspectionUpdater> inspectionUpdaterProvider, Provider<LocaleManager> localeManagerProvider, Provider<UserProfileService> userProfileServiceProvider, Provider<FieldCopier> fieldCopierProvider, Provider<Handler> handlerProvider, Provider<PriceFormatter> priceFormatterProvider) {
    return new AuctionCompletedPresenter_Factory(membersInjector, auctionRepositoryProvider, inspectionRepositoryProvider, inspectionUpdaterProvider, localeManagerProvider, userProfileServiceProvider, fieldCopierProvider, handlerProvider, priceFormatterProvider);
  }
}
