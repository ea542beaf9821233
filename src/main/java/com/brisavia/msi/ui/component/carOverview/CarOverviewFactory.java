/*
 * Builds CarOverviewPresenter instances. It keeps one Provider for each presenter constructor
 * argument, plus a MembersInjector. Each get() call pulls a value from every provider, passes them
 * to the presenter's constructor in a fixed order, then hands the new presenter to the members
 * injector to fill its injected fields. The static create method wraps the given providers in a
 * new factory by forwarding them to the constructor. Nothing is cached: get() always constructs,
 * so two calls give two presenters.
 */
package com.brisavia.msi.ui.component.carOverview;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.FlagChecker;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUploader;
import com.brisavia.msi.k.inspection.ResourceLoader;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.CustomAuctionGroupsUseCase;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.testdata.InspectionSeeder;
import com.brisavia.msi.util.RetryWithDelay;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.ScoreCalculator;

import javax.inject.Provider;

public final class CarOverviewFactory implements Factory<CarOverviewPresenter> {
   /**
    * Applied in get() only after the constructor returns, so the fields it sets are not yet filled
    * while the presenter's constructor runs.
    */
   private final MembersInjector<CarOverviewPresenter> membersInjector;

   /**
    * Read each field by its Provider type rather than its name. This one yields the RxSchedulers
    * passed as the first constructor argument.
    */
   private final Provider<RxSchedulers> userProvider;

   /**
    * Yields the FlagChecker passed second.
    */
   private final Provider<FlagChecker> carOverviewDataProvider;

   /**
    * Yields the InspectionRepository2 passed third. Like every provider here, it is asked for a
    * value exactly once per get() call.
    */
   private final Provider<InspectionRepository2> pricingProvider;

   private final Provider<CarInspectionLoader> inspectionProvider;

   private final Provider<ServiceRepository> damagesProvider;

   private final Provider<TestDriveRepository> photosProvider;

   private final Provider<TireDataLoader> documentsProvider;

   private final Provider<ResourceLoader> vehicleProvider;

   private final Provider<InspectionUploader> sellerProvider;

   private final Provider<CarPartImageLoader> bidProvider;

   private final Provider<InspectionUpdater> offerProvider;

   private final Provider<ImageUploader> analyticsProvider;

   private final Provider<ScoreCalculator> sessionProvider;

   private final Provider<LocaleManager> resourcesProvider;

   private final Provider<OverviewLoader> networkProvider;

   /**
    * InspectionSeeder comes from the testdata package but is still a required constructor
    * argument, so every presenter built here receives one.
    */
   private final Provider<InspectionSeeder> eventBusProvider;

   private final Provider<UserProfileService> configProvider;

   private final Provider<RetryWithDelay> loggerProvider;

   private final Provider<CarPartsLoader> preferencesProvider;

   /**
    * Last constructor argument. Adding a presenter dependency means a new field, a new constructor
    * parameter and create parameter, and a matching argument at the right position in get().
    */
   private final Provider<CustomAuctionGroupsUseCase> stringsProvider;

   /**
    * Only stores the twenty providers and the members injector. No provider is called here; each
    * is first asked for a value inside get().
    */
   public CarOverviewFactory(MembersInjector<CarOverviewPresenter> membersInjector,
                             Provider<RxSchedulers> userProvider,
                             Provider<FlagChecker> carOverviewDataProvider,
                             Provider<InspectionRepository2> pricingProvider,
                             Provider<CarInspectionLoader> inspectionProvider,
                             Provider<ServiceRepository> damagesProvider,
                             Provider<TestDriveRepository> photosProvider,
                             Provider<TireDataLoader> documentsProvider,
                             Provider<ResourceLoader> vehicleProvider,
                             Provider<InspectionUploader> sellerProvider,
                             Provider<CarPartImageLoader> bidProvider,
                             Provider<InspectionUpdater> offerProvider,
                             Provider<ImageUploader> analyticsProvider,
                             Provider<ScoreCalculator> sessionProvider,
                             Provider<LocaleManager> resourcesProvider,
                             Provider<OverviewLoader> networkProvider,
                             Provider<InspectionSeeder> eventBusProvider,
                             Provider<UserProfileService> configProvider,
                             Provider<RetryWithDelay> loggerProvider,
                             Provider<CarPartsLoader> preferencesProvider,
                             Provider<CustomAuctionGroupsUseCase> stringsProvider) {
       // There are no null checks. A null provider is accepted here and surfaces as a
       // NullPointerException on the first get().
       this.membersInjector = membersInjector;
       this.userProvider = userProvider;
       this.carOverviewDataProvider = carOverviewDataProvider;
       this.pricingProvider = pricingProvider;
       this.inspectionProvider = inspectionProvider;
       this.damagesProvider = damagesProvider;
       this.photosProvider = photosProvider;
       this.documentsProvider = documentsProvider;
       this.vehicleProvider = vehicleProvider;
       this.sellerProvider = sellerProvider;
       this.bidProvider = bidProvider;
       this.offerProvider = offerProvider;
       this.analyticsProvider = analyticsProvider;
       this.sessionProvider = sessionProvider;
       this.resourcesProvider = resourcesProvider;
       this.networkProvider = networkProvider;
       this.eventBusProvider = eventBusProvider;
       this.configProvider = configProvider;
       this.loggerProvider = loggerProvider;
       this.preferencesProvider = preferencesProvider;
       this.stringsProvider = stringsProvider;
   }

   /**
    * Arguments are evaluated left to right in the presenter constructor's parameter order, so the
    * two must change together. Whether repeated calls share dependency objects depends on how each
    * provider is bound.
    */
   @Override
   public CarOverviewPresenter get() {
       CarOverviewPresenter presenter = new CarOverviewPresenter(userProvider.get(), carOverviewDataProvider.get(), pricingProvider.get(), inspectionProvider.get(), damagesProvider.get(), photosProvider.get(), documentsProvider.get(), vehicleProvider.get(), sellerProvider.get(), bidProvider.get(), offerProvider.get(), analyticsProvider.get(), sessionProvider.get(), resourcesProvider.get(), networkProvider.get(), eventBusProvider.get(), configProvider.get(), loggerProvider.get(), preferencesProvider.get(), stringsProvider.get());
       // Runs after construction and before the presenter is returned, so callers never receive a
       // presenter whose injected fields are still unset.
       membersInjector.injectMembers(presenter);
       return presenter;
   }

   /**
    * Takes the same arguments as the constructor, in the same order, and returns the result typed
    * as Factory, so callers depend only on that interface.
    */
   public static Factory<CarOverviewPresenter> create(MembersInjector<CarOverviewPresenter> membersInjector,
                                                      Provider<RxSchedulers> userProvider,
                                                      Provider<FlagChecker> carOverviewDataProvider,
                                                      Provider<InspectionRepository2> pricingProvider,
                                                      Provider<CarInspectionLoader> inspectionProvider,
                                                      Provider<ServiceRepository> damagesProvider,
                                                      Provider<TestDriveRepository> photosProvider,
                                                      Provider<TireDataLoader> documentsProvider,
                                                      Provider<ResourceLoader> vehicleProvider,
                                                      Provider<InspectionUploader> sellerProvider,
                                                      Provider<CarPartImageLoader> bidProvider,
                                                      Provider<InspectionUpdater> offerProvider,
                                                      Provider<ImageUploader> analyticsProvider,
                                                      Provider<ScoreCalculator> sessionProvider,
                                                      Provider<LocaleManager> resourcesProvider,
                                                      Provider<OverviewLoader> networkProvider,
                                                      Provider<InspectionSeeder> eventBusProvider,
                                                      Provider<UserProfileService> configProvider,
                                                      Provider<RetryWithDelay> loggerProvider,
                                                      Provider<CarPartsLoader> preferencesProvider,
                                                      Provider<CustomAuctionGroupsUseCase> stringsProvider) {
       return new CarOverviewFactory(membersInjector, userProvider, carOverviewDataProvider, pricingProvider, inspectionProvider, damagesProvider, photosProvider, documentsProvider, vehicleProvider, sellerProvider, bidProvider, offerProvider, analyticsProvider, sessionProvider, resourcesProvider, networkProvider, eventBusProvider, configProvider, loggerProvider, preferencesProvider, stringsProvider);
   }
}
