/*
 * Builds and holds the app's object graph for one AppModule. The Builder takes the module, and the
 * constructor runs three initialize methods. They turn module methods and factory classes into
 * Provider fields, then into a MembersInjector for the application and for each supported
 * activity, fragment, view, receiver, service and helper. Twenty providers are wrapped in
 * DoubleCheck, so the first get() builds the object and later calls return it; mappers, presenters
 * and most use cases are rebuilt on each get(). Each inject overload passes its argument to the
 * matching injector. A factory keeps the provider references it is created with, so every field
 * must be assigned before any line that passes it on.
 */
package com.brisavia.msi.di;

import android.content.Context;
import android.os.Handler;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.MsiApplication_MembersInjector;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.data.remote.RetrofitFactory;
import com.brisavia.msi.data.remote.RetrofitFactoryFactory;
import com.brisavia.msi.data.remote.UserAgentInterceptor;
import com.brisavia.msi.data.remote.UserAgentInterceptorFactory;
import com.brisavia.msi.data.remote.ApiService;
import com.brisavia.msi.data.remote.ApiServiceFactory;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.pushNotification.MsiMessagingService;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.storage.AppStorage;
import com.brisavia.msi.storage.AppStorageFactory;
import com.brisavia.msi.data.local.db.cardetails.CarDetailsDbHelper;
import com.brisavia.msi.data.local.db.cardetails.CarDetailsDbHelper_MembersInjector;
import com.brisavia.msi.data.local.db.cardetails.migration.InspectionMigrator;
import com.brisavia.msi.data.local.db.cardetails.migration.InspectionMigrator_Factory;
import com.brisavia.msi.mapper.CarInspectionMapper;
import com.brisavia.msi.mapper.LoanItemMapper;
import com.brisavia.msi.mapper.LoanItemMapperFactory;
import com.brisavia.msi.mapper.DamageDataMapper;
import com.brisavia.msi.mapper.DamageDataMapperFactory;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.mapper.EquipmentMapperFactory;
import com.brisavia.msi.mapper.InspectionConverter;
import com.brisavia.msi.mapper.InspectionMapper;
import com.brisavia.msi.mapper.InspectionMapperFactory;
import com.brisavia.msi.mapper.CarPartImageMapper;
import com.brisavia.msi.mapper.ModelListMapper;
import com.brisavia.msi.mapper.VehicleColorMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.mapper.TestDriveAnswerMapper;
import com.brisavia.msi.mapper.TireMapper;
import com.brisavia.msi.ui.base.network.NetworkConnectivityMonitor;
import com.brisavia.msi.ui.base.network.NetworkConnectivityMonitor_MembersInjector;
import com.brisavia.msi.ui.base.receiver.ConnectivityReceiver;
import com.brisavia.msi.ui.base.receiver.ConnectivityReceiver_MembersInjector;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedFragment;
import com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionFragment;
import com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity;
import com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutFragment;
import com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionFragment;
import com.brisavia.msi.ui.component.checkout.priced.CarPricedFragment;
import com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedActivity;
import com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsListFragment;
import com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsListFragment;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment;
import com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintFragment;
import com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragment;
import com.brisavia.msi.ui.component.inspection.damages.DamagesFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageActivity;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartFragment;
import com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity;
import com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity;
import com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsActivity;
import com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity;
import com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionFragment;
import com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusFragment;
import com.brisavia.msi.ui.component.inspection.service.ServiceFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesFragment;
import com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsFragment;
import com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesFragment;
import com.brisavia.msi.ui.component.login.LoginActivity;
import com.brisavia.msi.ui.component.noInternet.NoInternetActivity;
import com.brisavia.msi.ui.component.onboarding.OnBoardingActivity;
import com.brisavia.msi.ui.component.settings.SettingsActivity;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.brisavia.msi.ui.component.settings.language.LanguageActivity;
import com.brisavia.msi.ui.component.splash.SplashActivity;
import com.brisavia.msi.ui.component.takePicture.ConfirmPictureActivity;
import com.brisavia.msi.ui.component.takePicture.TakePictureActivity;
import com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryPresenter;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryPresenter_Factory;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView_MembersInjector;
import com.brisavia.msi.fastprice2.RemoteListLoader;
import com.brisavia.msi.fastprice2.RemoteListLoaderFactory;
import com.brisavia.msi.fastprice2.InspectionRequester;
import com.brisavia.msi.fastprice2.InspectionRequesterFactory;
import com.brisavia.msi.fastprice2.FlagChecker;
import com.brisavia.msi.fastprice2.FlagCheckerFactory;
import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.fastprice2.BackgroundSyncerFactory;
import com.brisavia.msi.fastprice2.StatusChecker;
import com.brisavia.msi.fastprice2.StatusCheckerFactory;
import com.brisavia.msi.fastprice2.RemoteRequestRunner;
import com.brisavia.msi.fastprice2.RemoteRequestRunnerFactory;
import com.brisavia.msi.fastprice2.FlagSettings;
import com.brisavia.msi.fastprice2.FlagSettingsFactory;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.LocaleManagerFactory;
import com.brisavia.msi.fastprice2.NetworkStateNotifier;
import com.brisavia.msi.fastprice2.NetworkStateNotifierFactory;
import com.brisavia.msi.fastprice2.DatabaseCleaner;
import com.brisavia.msi.fastprice2.DatabaseCleanerFactory;
import com.brisavia.msi.fastprice2.OrderListLoader;
import com.brisavia.msi.fastprice2.OrderListLoaderFactory;
import com.brisavia.msi.fastprice2.CacheMapProvider;
import com.brisavia.msi.fastprice2.RequesterFactory;
import com.brisavia.msi.fastprice2.BooleanPrefsAsync;
import com.brisavia.msi.fastprice2.BooleanPrefsAsyncFactory;
import com.brisavia.msi.fastprice2.ImageUploader;
import com.brisavia.msi.fastprice2.ImageUploaderFactory;
import com.brisavia.msi.fastprice2.OfflineFileStore;
import com.brisavia.msi.fastprice2.OfflineFileStoreFactory;
import com.brisavia.msi.fastprice2.InspectionUploader;
import com.brisavia.msi.fastprice2.InspectionUploaderFactory;
import com.brisavia.msi.fastprice2.RemoteActionRunner;
import com.brisavia.msi.fastprice2.RemoteActionRunnerFactory;
import com.brisavia.msi.fastprice2.SessionManager;
import com.brisavia.msi.fastprice2.SessionManagerFactory;
import com.brisavia.msi.fastprice2.OverviewLoader;
import com.brisavia.msi.fastprice2.OverviewLoaderFactory;
import com.brisavia.msi.fastprice2.ScreenTracker;
import com.brisavia.msi.fastprice2.ScreenTrackerFactory;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.fastprice2.UserProfileServiceFactory;
import com.brisavia.msi.fastprice2.RemoteFetcher;
import com.brisavia.msi.fastprice2.RemoteFetcherFactory;
import com.brisavia.msi.k.inspection.CarPartsLoader;
import com.brisavia.msi.k.inspection.CarPartsLoaderFactory;
import com.brisavia.msi.k.inspection.InspectionCreator;
import com.brisavia.msi.k.inspection.InspectionCreatorFactory;
import com.brisavia.msi.k.inspection.ConditionDataLoader;
import com.brisavia.msi.k.inspection.ConditionDataLoaderFactory;
import com.brisavia.msi.k.inspection.CustomAuctionGroupsUseCase;
import com.brisavia.msi.k.inspection.RepositoryFactory;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionRepositoryFactory2;
import com.brisavia.msi.k.inspection.RemoteUploader;
import com.brisavia.msi.k.inspection.RemoteUploaderFactory;
import com.brisavia.msi.k.inspection.InspectionUpdater;
import com.brisavia.msi.k.inspection.InspectionUpdaterFactory;
import com.brisavia.msi.k.inspection.ResourceLoader;
import com.brisavia.msi.k.inspection.ResourceLoaderFactory;
import com.brisavia.msi.testdata.InspectionSeeder;
import com.brisavia.msi.testdata.InspectionSeederFactory;
import com.brisavia.msi.k.repository.CarInspectionLoader;
import com.brisavia.msi.k.repository.CarInspectionLoaderFactory;
import com.brisavia.msi.k.repository.DamageRepository;
import com.brisavia.msi.k.repository.DamageRepositoryFactory2;
import com.brisavia.msi.k.repository.EquipmentLoader;
import com.brisavia.msi.k.repository.EquipmentLoaderFactory;
import com.brisavia.msi.k.repository.CarPartImageLoader;
import com.brisavia.msi.k.repository.DamageRepositoryFactory;
import com.brisavia.msi.k.repository.CarInspectionRepository;
import com.brisavia.msi.k.repository.CarInspectionRepositoryFactory;
import com.brisavia.msi.k.repository.ServiceRepository;
import com.brisavia.msi.k.repository.ServiceRepositoryFactory;
import com.brisavia.msi.k.repository.TestDriveRepository;
import com.brisavia.msi.k.repository.TestDriveRepositoryFactory;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoader;
import com.brisavia.msi.k.repository.TestDriveQuestionsLoaderFactory;
import com.brisavia.msi.k.repository.TireDataLoader;
import com.brisavia.msi.k.repository.TireDataLoaderFactory;
import com.brisavia.msi.util.RxSchedulers;
import com.brisavia.msi.util.RxSchedulersFactory;
import com.brisavia.msi.util.RetryWithDelay;
import com.brisavia.msi.util.RetryWithDelayFactory;
import com.brisavia.msi.util.ViewUtilsFactory;
import com.brisavia.msi.util.PlacesService;
import com.brisavia.msi.util.ContextServiceFactory;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.PriceFormatterFactory;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.ScoreCalculator;
import com.brisavia.msi.fastprice2.FieldCopierFactory;
import com.brisavia.msi.mapper.DamageTypeFactory;
import com.brisavia.msi.mapper.FlagMapperFactory;
import com.brisavia.msi.mapper.MapperProvider;
import com.brisavia.msi.mapper.ResponseStatusCheckerFactory;
import com.brisavia.msi.mapper.TypeMapperProvider;
import com.brisavia.msi.util.SingletonFactory;
import com.brisavia.msi.validation.CompositeValidatorProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Executor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Every field is written only inside the three initialize methods and only read afterwards. The
 * getters and inject overloads do no wiring of their own, except getLocalData, which calls the
 * PriceFormatter and LocaleManager constructors directly.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Each field below is either a Provider or a MembersInjector reference. A Provider wrapped in
     * DoubleCheck hands back one shared object, while an unwrapped one runs its factory on every
     * get(). The declared type, not the field name, tells what a field supplies:
     * networkMonitorProvider yields a ConnectivityChecker, dataManagerProvider an
     * InspectionRepository, and translatorProvider a TranslationStore.
     */
    private Provider<Context> contextProvider;
    /**
     * The TranslationApiConfig is read only by the factory behind translatorProvider. No other
     * provider or injector in this class takes it.
     */
    private Provider<translation.TranslationApiConfig> translatorConfigProvider;
    /**
     * The single TranslationStore for this component. getApiService returns it, and ApiService,
     * AppStorage, LocaleManager, ResourceLoader, OverviewLoader, the application injector and
     * nearly every presenter and view injector are handed it.
     */
    private Provider<translation.TranslationStore> translatorProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<HttpLoggingInterceptor> interceptorProvider;
    /**
     * Header value for UserAgentInterceptor, obtained through AppModule. Its only consumer is the
     * interceptor factory on the header chain.
     */
    private Provider<String> headerValueProvider;
    private Provider<UserAgentInterceptor> headerInterceptorProvider;
    /**
     * The one OkHttpClient per component. RetrofitFactory is its only consumer here, so every
     * request made through ApiService uses this client and its two interceptors.
     */
    private Provider<OkHttpClient> httpClientProvider;
    private Provider<RetrofitFactory> apiClientProvider;
    private Provider<ConnectivityChecker> networkMonitorProvider;
    private Provider<ApiService> remoteDataSourceProvider;
    private Provider<AppStorage> localDataSourceProvider;
    private Provider<InspectionRepository> dataManagerProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<Executor> executorProvider;
    private Provider<ScreenTracker> trackEventUseCaseProvider;
    private Provider<EventTracker> trackerProvider;
    private Provider<LocaleManager> languageUseCaseProvider;
    private Provider<PriceFormatter> localeFormatterProvider;
    /**
     * Injector for the Application object. It holds the translator and data manager providers and
     * nothing from the view layer.
     */
    private MembersInjector<MsiApplication> msiApplicationMembersInjector;
    private Provider<MainThreadBus> eventBusProvider;
    /**
     * From here on most screens follow one triplet of fields: a presenter MembersInjector, a
     * presenter Provider built around that injector, and an activity or fragment MembersInjector
     * built around the presenter Provider. Changing what a presenter depends on means editing the
     * middle assignment of its triplet.
     */
    private MembersInjector<com.brisavia.msi.ui.component.splash.SplashPresenter> splashViewModelMembersInjector;
    private Provider<Handler> handlerProvider;
    private Provider<CarInfoFetcher> configurationUseCaseProvider;
    private Provider<SessionManager> sessionUseCaseProvider;
    private Provider<UserProfileService> userUseCaseProvider;
    private Provider<BooleanPrefsAsync> onboardingUseCaseProvider;
    private Provider<InspectionConverter> evaluationMapperProvider;
    private Provider<InspectionRepository2> evaluationUseCaseProvider;
    private Provider<DamageDataMapper> damageMapperProvider;
    private Provider<DamageMapper> damagePartMapperProvider;
    private Provider<DamageRepository> damageUseCaseProvider;
    private Provider<DatabaseCleaner> localStorageUseCaseProvider;
    private Provider<FirebaseInstanceId> firebaseInstanceIdProvider;
    private Provider<InspectionUploader> pushTokenUseCaseProvider;
    private Provider<TestDriveAnswerMapper> testDriveMapperProvider;
    private Provider<TestDriveQuestionsLoader> testDriveUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.splash.SplashPresenter> splashViewModelProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.login.LoginPresenter> loginViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.login.LoginPresenter> loginViewModelProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.onboarding.OnBoardingPresenter> onBoardingViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.onboarding.OnBoardingPresenter> onBoardingViewModelProvider;
    private MembersInjector<OnBoardingActivity> onBoardingActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.HomePresenter> homeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.home.HomePresenter> homeViewModelProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.SettingsPresenter> settingsViewModelMembersInjector;
    private Provider<NetworkStateNotifier> settingsUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.settings.SettingsPresenter> settingsViewModelProvider;
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.language.LanguagePresenter> languageViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.settings.language.LanguagePresenter> languageViewModelProvider;
    private MembersInjector<LanguageActivity> languageActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsPresenter> myEvaluationsViewModelMembersInjector;
    private Provider<ScoreCalculator> resourceProviderProvider;
    private Provider<com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsPresenter> myEvaluationsViewModelProvider;
    private MembersInjector<MyEvaluationsListFragment> myEvaluationsListFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsPresenter> allEvaluationsViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsPresenter> allEvaluationsViewModelProvider;
    private MembersInjector<AllEvaluationsListFragment> allEvaluationsListFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationPresenter> selectLocationViewModelMembersInjector;
    private Provider<ModelListMapper> locationMapperProvider;
    private Provider<OrderListLoader> locationUseCaseProvider;
    private Provider<RemoteListLoader> addressUseCaseProvider;
    private Provider<RxSchedulers> cacheManagerProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationPresenter> selectLocationViewModelProvider;
    private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypePresenter> selectVinTypeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypePresenter> selectVinTypeViewModelProvider;
    private MembersInjector<SelectVinTypeActivity> selectVinTypeActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinPresenter> scanVinViewModelMembersInjector;
    private Provider<RemoteFetcher> vinUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinPresenter> scanVinViewModelProvider;
    private MembersInjector<ScanVinActivity> scanVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinPresenter> typeVinViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinPresenter> typeVinViewModelProvider;
    private MembersInjector<TypeVinActivity> typeVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.confirmCar.ConfirmCarPresenter> confirmCarViewModelMembersInjector;
    private Provider<InspectionCreator> carDetailsUseCaseProvider;
    private Provider<ConditionDataLoader> carInfoUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.confirmCar.ConfirmCarPresenter> confirmCarViewModelProvider;
    private MembersInjector<ConfirmCarActivity> confirmCarActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.dmOverview.CheckoutOverviewPresenter> dmOverviewViewModelMembersInjector;
    private Provider<InspectionUpdater> priceUseCaseProvider;
    private Provider<CarInspectionMapper> additionalInfoMapperProvider;
    private Provider<EquipmentMapper> equipmentMapperProvider;
    private Provider<VehicleColorMapper> paintMapperProvider;
    private Provider<ServiceMapper> serviceMapperProvider;
    private Provider<OverviewLoader> submitInspectionUseCaseProvider;
    private Provider<CustomAuctionGroupsUseCase> checkoutUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.checkout.dmOverview.CheckoutOverviewPresenter> dmOverviewViewModelProvider;
    private MembersInjector<DMOverviewActivity> dmOverviewActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpPresenter> vinHelpViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpPresenter> vinHelpViewModelProvider;
    private MembersInjector<VinHelpActivity> vinHelpActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionPresenter> manualVinViewModelMembersInjector;
    private Provider<InspectionRequester> carCatalogUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionPresenter> manualVinViewModelProvider;
    private MembersInjector<ManualVinActivity> manualVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.InspectionPresenter> inspectionViewModelMembersInjector;
    private Provider<FlagSettings> inspectionProgressUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.InspectionPresenter> inspectionViewModelProvider;
    private MembersInjector<InspectionActivity> inspectionActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.takePicture.TakePicturePresenter> takePictureViewModelMembersInjector;
    private Provider<OfflineFileStore> pictureUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.takePicture.TakePicturePresenter> takePictureViewModelProvider;
    private MembersInjector<TakePictureActivity> takePictureActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.takePicture.ConfirmPicturePresenter> confirmPictureViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.takePicture.ConfirmPicturePresenter> confirmPictureViewModelProvider;
    private MembersInjector<ConfirmPictureActivity> confirmPictureActivityMembersInjector;
    private Provider<CarPartImageMapper> imageMapperProvider;
    private Provider<CarPartImageLoader> inspectionImagesUseCaseProvider;
    private Provider<InspectionSummaryPresenter> inspectionSummaryPresenterProvider;
    private MembersInjector<InspectionSummaryView> inspectionSummaryViewMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentPresenter> equipmentViewModelMembersInjector;
    private Provider<EquipmentLoader> equipmentUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentPresenter> equipmentViewModelProvider;
    private MembersInjector<EquipmentFragment> equipmentFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsPresenter> additionalDetailsViewModelMembersInjector;
    private Provider<CarInspectionLoader> additionalDetailsUseCaseProvider;
    private Provider<ImageUploader> pictureUploadUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsPresenter> additionalDetailsViewModelProvider;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.paint.CarPaintPresenter> paintViewModelMembersInjector;
    private Provider<CarInspectionRepository> paintUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.paint.CarPaintPresenter> paintViewModelProvider;
    private MembersInjector<PaintFragment> paintFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carPartImages.CarPartImagesPresenter> carImagesViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.carPartImages.CarPartImagesPresenter> carImagesViewModelProvider;
    private MembersInjector<CarImagesFragment> carImagesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.DamagesPresenter> damagesViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.DamagesPresenter> damagesViewModelProvider;
    private MembersInjector<DamagesFragment> damagesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartPresenter> damageSelectCarPartViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartPresenter> damageSelectCarPartViewModelProvider;
    private MembersInjector<DamageSelectCarPartFragment> damageSelectCarPartFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartPresenter> damageSelectCarSubPartViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartPresenter> damageSelectCarSubPartViewModelProvider;
    private MembersInjector<DamageSelectCarSubPartFragment> damageSelectCarSubPartFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypePresenter> damageSelectTypeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypePresenter> damageSelectTypeViewModelProvider;
    private MembersInjector<DamageSelectTypeFragment> damageSelectTypeFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamagePresenter> createDamageViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamagePresenter> createDamageViewModelProvider;
    private MembersInjector<CreateDamageActivity> createDamageActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.tires.TireInspectionPresenter> tiresAndBrakesViewModelMembersInjector;
    private Provider<TireMapper> tiresMapperProvider;
    private Provider<TireDataLoader> tiresUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.tires.TireInspectionPresenter> tiresAndBrakesViewModelProvider;
    private MembersInjector<TiresAndBrakesFragment> tiresAndBrakesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.service.ServiceBookPresenter> serviceViewModelMembersInjector;
    private Provider<ServiceRepository> serviceUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.service.ServiceBookPresenter> serviceViewModelProvider;
    private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesPresenter> testDriveNotesViewModelMembersInjector;
    private Provider<TestDriveRepository> testDriveNotesUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesPresenter> testDriveNotesViewModelProvider;
    private MembersInjector<TestDriveNotesFragment> testDriveNotesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.TestDrivePresenter> testDriveContainerViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.TestDrivePresenter> testDriveContainerViewModelProvider;
    private MembersInjector<TestDriveContainerFragment> testDriveContainerFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsPresenter> testDriveSectionsViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsPresenter> testDriveSectionsViewModelProvider;
    private MembersInjector<TestDriveSectionsFragment> testDriveSectionsFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.carOverview.CarOverviewPresenter> carOverviewViewModelMembersInjector;
    private Provider<FlagChecker> carOverviewUseCaseProvider;
    private Provider<ResourceLoader> termsUseCaseProvider;
    private Provider<InspectionMapper> expectedPriceMapperProvider;
    private Provider<com.brisavia.msi.k.inspection.InspectionUploader> expectedPriceUseCaseProvider;
    private Provider<InspectionSeeder> inspectionExporterProvider;
    private Provider<RetryWithDelay> connectionCheckerProvider;
    private Provider<LoanItemMapper> auctionMapperProvider;
    private Provider<CarPartsLoader> auctionUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.carOverview.CarOverviewPresenter> carOverviewViewModelProvider;
    private MembersInjector<CarOverviewActivity> carOverviewActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.CheckoutPresenter> checkoutViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.CheckoutPresenter> checkoutViewModelProvider;
    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutPresenter> genericCheckoutViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutPresenter> genericCheckoutViewModelProvider;
    private MembersInjector<GenericCheckoutFragment> genericCheckoutFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.expectedPrice.ExpectedPricePresenter> expectedPriceViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.expectedPrice.ExpectedPricePresenter> expectedPriceViewModelProvider;
    private MembersInjector<ExpectedPriceActivity> expectedPriceActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionPresenter> inAuctionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionPresenter> inAuctionViewModelProvider;
    private MembersInjector<InAuctionFragment> inAuctionFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.priced.CarPricedPresenter> carPricedViewModelMembersInjector;
    private Provider<RemoteRequestRunner> dealUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.checkout.priced.CarPricedPresenter> carPricedViewModelProvider;
    private MembersInjector<CarPricedFragment> carPricedFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionPresenter> pendingDecisionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionPresenter> pendingDecisionViewModelProvider;
    private MembersInjector<PendingDecisionFragment> pendingDecisionFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedPresenter> auctionCompletedViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedPresenter> auctionCompletedViewModelProvider;
    private MembersInjector<AuctionCompletedOrRejectedFragment> auctionCompletedOrRejectedFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.noInternet.NoInternetPresenter> noInternetViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.noInternet.NoInternetPresenter> noInternetViewModelProvider;
    private MembersInjector<NoInternetActivity> noInternetActivityMembersInjector;
    /**
     * This field injects ConnectivityReceiver instances, and baseDialogMembersInjector further
     * down injects NetworkConnectivityMonitor instances. The inject overloads for those two types
     * are the only readers.
     */
    private MembersInjector<ConnectivityReceiver> baseFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.pushNotification.PushNotificationPresenter> pushNotificationPresenterMembersInjector;
    private Provider<com.brisavia.msi.pushNotification.PushNotificationPresenter> pushNotificationPresenterProvider;
    private MembersInjector<MsiMessagingService> msiMessagingServiceMembersInjector;
    private Provider<InspectionMigrator> migrationHelperProvider;
    /**
     * This field injects CarDetailsDbHelper and is read only by inject(CarDetailsDbHelper). It is
     * built around migrationHelperProvider.
     */
    private MembersInjector<CarDetailsDbHelper> migrationServiceMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.document.DocumentPresenter> documentViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.settings.document.DocumentPresenter> documentViewModelProvider;
    private MembersInjector<DocumentActivity> documentActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedPresenter> verificationFailedViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedPresenter> verificationFailedViewModelProvider;
    private MembersInjector<VerificationFailedActivity> verificationFailedActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsPresenter> manageLocationsViewModelMembersInjector;
    private Provider<CacheMapProvider> manageLocationsUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsPresenter> manageLocationsViewModelProvider;
    private MembersInjector<ManageLocationsActivity> manageLocationsActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationPresenter> editLocationViewModelMembersInjector;
    private Provider<RemoteActionRunner> saveLocationUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationPresenter> editLocationViewModelProvider;
    private Provider<PlacesService> geocoderHelperProvider;
    /**
     * GoogleLocationProvider is not a presenter. Its injector and provider exist so that
     * EditLocationActivity's injector can be handed a provider of it.
     */
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider> googlePlacesProviderMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider> googlePlacesProviderProvider;
    private MembersInjector<EditLocationActivity> editLocationActivityMembersInjector;
    private MembersInjector<NetworkConnectivityMonitor> baseDialogMembersInjector;
    private MembersInjector<InspectionOnBoardingActivity> inspectionOnBoardingActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowPresenter> selectFlowViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowPresenter> selectFlowViewModelProvider;
    private MembersInjector<SelectFlowActivity> selectFlowActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionPresenter> fastPriceInspectionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionPresenter> fastPriceInspectionViewModelProvider;
    private MembersInjector<FastPriceInspectionActivity> fastPriceInspectionActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataPresenter> fastPriceVinDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataPresenter> fastPriceVinDataViewModelProvider;
    private MembersInjector<FastPriceVinDataFragment> fastPriceVinDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataPresenter> fastPriceMainDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataPresenter> fastPriceMainDataViewModelProvider;
    private MembersInjector<FastPriceMainDataFragment> fastPriceMainDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataPresenter> fastPriceAdditionalDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataPresenter> fastPriceAdditionalDataViewModelProvider;
    private MembersInjector<FastPriceAdditionalDataFragment> fastPriceAdditionalDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewPresenter> fastPriceOverviewViewModelMembersInjector;
    private Provider<RemoteUploader> fastPriceUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewPresenter> fastPriceOverviewViewModelProvider;
    private MembersInjector<FastPriceOverviewActivity> fastPriceOverviewActivityMembersInjector;
    private MembersInjector<ManualSelectionFragment> manualSelectionFragmentMembersInjector;
    private MembersInjector inspectionTypeTooltipViewModelMembersInjector;
    private Provider inspectionTypeTooltipViewModelProvider;
    private MembersInjector<InspectionTypeTooltipActivity> inspectionTypeTooltipActivityMembersInjector;
    private Provider<StatusChecker> customerUseCaseProvider;
    /**
     * Unlike the other presenters, the customer details presenter has no field for its members
     * injector. That injector is created inline in the same statement that assigns this provider.
     */
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsPresenter> customerDetailsViewModelProvider;
    private MembersInjector<CustomerDetailsActivity> customerDetailsActivityMembersInjector;
    private MembersInjector purchaseStatusViewModelMembersInjector;
    private Provider purchaseStatusViewModelProvider;
    private MembersInjector<PurchaseStatusFragment> purchaseStatusFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkoutType.CheckoutTypePresenter> submitPriceViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkoutType.CheckoutTypePresenter> submitPriceViewModelProvider;
    private MembersInjector<SubmitPriceActivity> submitPriceActivityMembersInjector;
    private MembersInjector<SubmissionTermsActivity> submissionTermsActivityMembersInjector;

    /**
     * Wires the infrastructure first: context, translator, JSON, HTTP stack, data sources,
     * tracker, executor, handler and bus. It then wires the use cases and presenters from splash
     * through manual VIN selection. initialize2 and initialize3 pass many fields assigned here, so
     * this method has to complete first.
     */
    private void initialize(Builder builder) {
        // DoubleCheck builds the object on the first get(), under a lock so that concurrent first
        // calls still yield one object, and returns the cached object on every later call. This
        // assignment comes first because the translator config and many later providers take
        // contextProvider, and a factory captures whatever the field holds when it is created.
        contextProvider = DoubleCheck.provider(ContextProvider.create(builder.appModule));
        // Must come after contextProvider and before translatorProvider. Each factory stores the
        // reference it is given at this moment, so swapping these two lines would hand the
        // translator factory an unassigned field.
        translatorConfigProvider = DoubleCheck.provider(StorageProviderFactory.create(builder.appModule, contextProvider));
        // The memoized translator wraps the memoized config. The config's factory therefore runs
        // once, on the first translatorProvider.get(), since nothing else asks for the config.
        translatorProvider = DoubleCheck.provider(ApiServiceProvider.create(builder.appModule, translatorConfigProvider));
        // One Gson for the component. RetrofitFactory, ApiService, AppStorage,
        // InspectionConverter, DamageDataMapper, EquipmentMapper, InspectionMapper,
        // TestDriveQuestionsLoader and InspectionMigrator all receive this provider, so they all
        // parse with the same Gson object.
        gsonProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.appModule));
        // HttpLoggingInterceptor from AppModule, memoized. The HTTP client factory is its only
        // consumer.
        interceptorProvider = DoubleCheck.provider(OkHttpProviderFactory.create(builder.appModule));
        // headerValueProvider is memoized. UserAgentInterceptor and the client built from it
        // therefore see the value computed on the first get(), for as long as this component
        // lives.
        headerValueProvider = DoubleCheck.provider(UserAgentProvider.create(builder.appModule));
        // This provider is unscoped, but its only consumer is the memoized httpClientProvider. The
        // interceptor is therefore requested only while that single client is built.
        headerInterceptorProvider = UserAgentInterceptorFactory.create(headerValueProvider);
        // The client is memoized. The interceptor from interceptorProvider and the header
        // interceptor are fixed into the one client that RetrofitFactory is built on.
        httpClientProvider = DoubleCheck.provider(NetworkClientProviderFactory.create(builder.appModule, interceptorProvider, headerInterceptorProvider));
        // RetrofitFactory combines the shared gson with the single client. ApiService is its only
        // consumer here.
        apiClientProvider = DoubleCheck.provider(RetrofitFactoryFactory.create(gsonProvider, httpClientProvider));
        // ConnectivityChecker from AppModule, memoized. Besides ApiService it reaches the home
        // presenter, RetryWithDelay and the ConnectivityReceiver injector, so all four consult one
        // checker object.
        networkMonitorProvider = DoubleCheck.provider(SessionProviderFactory.create(builder.appModule));
        // One ApiService per component. It is built from the shared context, API client,
        // gson, network monitor and translator.
        remoteDataSourceProvider = DoubleCheck.provider(ApiServiceFactory.create(contextProvider, apiClientProvider, gsonProvider, networkMonitorProvider, translatorProvider));
        // One AppStorage per component, shared by the data manager and by DatabaseCleaner.
        // ViewUtils comes from ViewUtilsFactory.create() inline because it needs nothing from this
        // component's fields.
        localDataSourceProvider = DoubleCheck.provider(AppStorageFactory.create(contextProvider, gsonProvider, translatorProvider, ViewUtilsFactory.create()));
        // Not memoized. Every get() calls AppModule's data manager method again with the shared
        // remote and local sources. Whether two use cases share one InspectionRepository is
        // therefore decided by AppModule, not by this class. Nearly every use case factory below
        // takes this provider.
        dataManagerProvider = ApiServiceProviderFactory.create(builder.appModule, remoteDataSourceProvider, localDataSourceProvider);
        // Memoized Firebase Analytics. ScreenTracker is its only consumer, so analytics is not
        // created before the first tracker get().
        firebaseAnalyticsProvider = DoubleCheck.provider(AnalyticsProviderFactory.create(builder.appModule, contextProvider));
        // One executor per component. ScreenTracker and every use case that runs work off the
        // caller's thread share it.
        executorProvider = DoubleCheck.provider(ExecutorProviderFactory.create(builder.appModule));
        // ScreenTracker itself is unscoped. The memoized trackerProvider on the next line
        // keeps whichever instance it receives when the single EventTracker is first built.
        trackEventUseCaseProvider = ScreenTrackerFactory.create(dataManagerProvider, firebaseAnalyticsProvider, executorProvider);
        // One EventTracker per component. getRepository(), every activity, fragment and presenter
        // injector, ManageLocationsPresenter and k.inspection's InspectionUploader all reach this
        // same instance.
        trackerProvider = DoubleCheck.provider(RepositoryProvider.create(builder.appModule, trackEventUseCaseProvider));
        // LocaleManager is unscoped. Each consumer, such as settings, language, select location,
        // confirm car, the submit inspection use case and others, gets its own instance built on
        // the shared translator.
        languageUseCaseProvider = LocaleManagerFactory.create(dataManagerProvider, translatorProvider);
        // PriceFormatter is unscoped as well. Each get() wraps a LocaleManager fresh from the
        // line above.
        localeFormatterProvider = PriceFormatterFactory.create(languageUseCaseProvider);
        // The application receives the translator and the data manager. Like every other consumer
        // of the unscoped dataManagerProvider, it gets whatever AppModule's data manager method
        // returns when its injector asks.
        msiApplicationMembersInjector = MsiApplication_MembersInjector.create(translatorProvider, dataManagerProvider);
        // One MainThreadBus per component. Every presenter members injector here takes it, as do
        // the ConnectivityReceiver, NetworkConnectivityMonitor and MsiMessagingService injectors
        // and the manage locations presenter's constructor, so all of them hold the same bus
        // object.
        eventBusProvider = DoubleCheck.provider(CacheProviderFactory.create(builder.appModule));
        // Each presenter members injector in this class is built from the same three providers in
        // the same order: tracker, event bus, translator. Keep that argument order when adding a
        // screen.
        splashViewModelMembersInjector = com.brisavia.msi.ui.component.splash.SplashPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // One Handler per component. Apart from ScreenTracker, every provider here that receives
        // the executor also receives this handler. The car priced and auction completed presenters
        // take the handler directly as well.
        handlerProvider = DoubleCheck.provider(HandlerProviderFactory.create(builder.appModule));
        // CarInfoFetcher, built by BackgroundSyncerFactory over the data manager, handler and
        // executor. It is unscoped; the splash, test drive container and edit location presenters
        // each receive their own.
        configurationUseCaseProvider = BackgroundSyncerFactory.create(dataManagerProvider, handlerProvider, executorProvider);
        // SessionManager is memoized. The splash, login and settings view models therefore work
        // with one session object, unlike the other use cases, which are rebuilt on each get().
        sessionUseCaseProvider = DoubleCheck.provider(SessionManagerFactory.create(dataManagerProvider));
        // UserProfileService is shared as a provider by splash, login, home, both evaluation tabs,
        // select location, confirm car, car overview, generic checkout, car priced, auction
        // completed and fast price main data. Example: one get() for the home presenter and one
        // for the login presenter build two separate UserProfileService objects over the same
        // handler and executor.
        userUseCaseProvider = UserProfileServiceFactory.create(dataManagerProvider, handlerProvider, executorProvider);
        // BooleanPrefsAsync over the data manager. Only the splash and onboarding presenters take
        // it.
        onboardingUseCaseProvider = BooleanPrefsAsyncFactory.create(dataManagerProvider);
        // InspectionConverter comes from AppModule with the shared gson and is unscoped. Seven use
        // cases receive it: InspectionRepository2, InspectionCreator, InspectionUpdater,
        // OverviewLoader, CarInspectionLoader, TireDataLoader and ServiceRepository.
        evaluationMapperProvider = ParserProviderFactory.create(builder.appModule, gsonProvider);
        // InspectionRepository2 is the use case that the most presenters take. Its consumers run
        // from splash and the evaluation tabs through the checkout screens to fast price overview
        // and submit price. Every get() builds a new one over the data manager, converter, handler
        // and executor.
        evaluationUseCaseProvider = InspectionRepositoryFactory2.create(dataManagerProvider, evaluationMapperProvider, handlerProvider, executorProvider);
        // DamageDataMapper is built from the shared gson instance. EquipmentMapper and
        // InspectionMapper below follow the same pattern.
        damageMapperProvider = DamageDataMapperFactory.create(gsonProvider);
        // DamageMapper from AppModule with no inputs. Besides DamageRepository on the next line,
        // InspectionSeeder is its only consumer.
        damagePartMapperProvider = ConfigProviderFactory.create(builder.appModule);
        // DamageRepository over the data manager and both damage mappers. The splash and damages
        // presenters are its only consumers.
        damageUseCaseProvider = DamageRepositoryFactory2.create(dataManagerProvider, damageMapperProvider, damagePartMapperProvider);
        // DatabaseCleaner is unscoped, yet every instance wraps the one memoized AppStorage, so
        // any of them works on the same storage object. The splash presenter is its only consumer.
        localStorageUseCaseProvider = DatabaseCleanerFactory.create(localDataSourceProvider);
        // FirebaseInstanceId is memoized. InspectionUploader on the next line is not, so the
        // splash, login, settings and push notification paths each get their own use case over the
        // same instance id.
        firebaseInstanceIdProvider = DoubleCheck.provider(InstanceIdProviderFactory.create(builder.appModule));
        pushTokenUseCaseProvider = InspectionUploaderFactory.create(dataManagerProvider, executorProvider, handlerProvider, firebaseInstanceIdProvider);
        // TestDriveAnswerMapper from AppModule through SettingsProviderFactory.
        // TestDriveQuestionsLoader and TestDriveRepository both take this unscoped provider, so
        // whether they share one mapper is decided by AppModule.
        testDriveMapperProvider = SettingsProviderFactory.create(builder.appModule);
        // TestDriveQuestionsLoader uses the handler and executor plus the answer mapper and gson.
        // Only the splash and test drive container presenters take it.
        testDriveUseCaseProvider = TestDriveQuestionsLoaderFactory.create(dataManagerProvider, handlerProvider, executorProvider, testDriveMapperProvider, gsonProvider);
        // SplashPresenter takes ten providers after its injector: configuration, session, user,
        // onboarding, evaluation, damage, local storage, push token, test drive and the tracker.
        // The factory is not memoized, so each get() constructs a new view model.
        splashViewModelProvider = com.brisavia.msi.ui.component.splash.SplashPresenter_Factory.create(splashViewModelMembersInjector, configurationUseCaseProvider, sessionUseCaseProvider, userUseCaseProvider, onboardingUseCaseProvider, evaluationUseCaseProvider, damageUseCaseProvider, localStorageUseCaseProvider, pushTokenUseCaseProvider, testDriveUseCaseProvider, trackerProvider);
        // The splash activity injector receives ViewUtils, the tracker and the splash view model
        // provider. Unlike the login activity injector, it is not given the translator.
        splashActivityMembersInjector = com.brisavia.msi.ui.component.splash.SplashActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, splashViewModelProvider);
        loginViewModelMembersInjector = com.brisavia.msi.ui.component.login.LoginPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // LoginPresenter gets SessionManager, UserProfileService and InspectionUploader. Example:
        // two get() calls here give two presenters with distinct UserProfileService and
        // InspectionUploader objects but one SessionManager, because among the three only
        // sessionUseCaseProvider is memoized.
        loginViewModelProvider = com.brisavia.msi.ui.component.login.LoginPresenter_Factory.create(loginViewModelMembersInjector, sessionUseCaseProvider, userUseCaseProvider, pushTokenUseCaseProvider);
        // The login activity injector takes ViewUtils, the tracker, the login view model provider
        // and the translator, in the order its factory declares.
        loginActivityMembersInjector = com.brisavia.msi.ui.component.login.LoginActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, loginViewModelProvider, translatorProvider);
        onBoardingViewModelMembersInjector = com.brisavia.msi.ui.component.onboarding.OnBoardingPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // OnBoardingPresenter needs only BooleanPrefsAsync besides its members injector.
        onBoardingViewModelProvider = com.brisavia.msi.ui.component.onboarding.OnBoardingPresenter_Factory.create(onBoardingViewModelMembersInjector, onboardingUseCaseProvider);
        onBoardingActivityMembersInjector = com.brisavia.msi.ui.component.onboarding.OnBoardingActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, onBoardingViewModelProvider);
        homeViewModelMembersInjector = com.brisavia.msi.ui.component.home.HomePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // HomePresenter is the only presenter in this class that takes the ConnectivityChecker
        // directly. It also takes the context and UserProfileService.
        homeViewModelProvider = com.brisavia.msi.ui.component.home.HomePresenter_Factory.create(homeViewModelMembersInjector, contextProvider, userUseCaseProvider, networkMonitorProvider);
        homeActivityMembersInjector = com.brisavia.msi.ui.component.home.HomeActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, homeViewModelProvider, translatorProvider);
        settingsViewModelMembersInjector = com.brisavia.msi.ui.component.settings.SettingsPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // NetworkStateNotifier over the data manager, executor and handler. The settings presenter
        // is its only consumer.
        settingsUseCaseProvider = NetworkStateNotifierFactory.create(dataManagerProvider, executorProvider, handlerProvider);
        // SettingsPresenter combines the memoized SessionManager with a NetworkStateNotifier, an
        // InspectionUploader and a LocaleManager. Those three are built fresh for each presenter.
        settingsViewModelProvider = com.brisavia.msi.ui.component.settings.SettingsPresenter_Factory.create(settingsViewModelMembersInjector, sessionUseCaseProvider, settingsUseCaseProvider, pushTokenUseCaseProvider, languageUseCaseProvider);
        settingsActivityMembersInjector = com.brisavia.msi.ui.component.settings.SettingsActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, settingsViewModelProvider, translatorProvider);
        languageViewModelMembersInjector = com.brisavia.msi.ui.component.settings.language.LanguagePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // LanguagePresenter depends only on a LocaleManager.
        languageViewModelProvider = com.brisavia.msi.ui.component.settings.language.LanguagePresenter_Factory.create(languageViewModelMembersInjector, languageUseCaseProvider);
        languageActivityMembersInjector = com.brisavia.msi.ui.component.settings.language.LanguageActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, languageViewModelProvider, translatorProvider);
        myEvaluationsViewModelMembersInjector = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // ScoreCalculator from AppModule through PreferencesProviderFactory, unscoped. The
        // evaluation tabs, additional details, paint, service, test drive container, car overview
        // and generic checkout presenters take it, as do InspectionSeeder and InspectionMigrator.
        resourceProviderProvider = PreferencesProviderFactory.create(builder.appModule);
        // MyEvaluationsPresenter is handed the executor and handler directly, and also indirectly
        // through InspectionRepository2 and UserProfileService. All of these paths reach the same
        // memoized executor and handler.
        myEvaluationsViewModelProvider = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsPresenter_Factory.create(myEvaluationsViewModelMembersInjector, evaluationUseCaseProvider, userUseCaseProvider, resourceProviderProvider, executorProvider, handlerProvider);
        myEvaluationsListFragmentMembersInjector = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsListFragmentMembersInjector.create(trackerProvider, myEvaluationsViewModelProvider);
        allEvaluationsViewModelMembersInjector = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // AllEvaluationsPresenter receives the same providers in the same order as the my
        // evaluations tab. Only the presenter and injector classes differ.
        allEvaluationsViewModelProvider = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsPresenter_Factory.create(allEvaluationsViewModelMembersInjector, evaluationUseCaseProvider, userUseCaseProvider, resourceProviderProvider, executorProvider, handlerProvider);
        allEvaluationsListFragmentMembersInjector = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsListFragmentMembersInjector.create(trackerProvider, allEvaluationsViewModelProvider);
        selectLocationViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // ModelListMapper from AppModule through ClientProviderFactory. OrderListLoader here and
        // RemoteActionRunner for edit location both take this provider.
        locationMapperProvider = ClientProviderFactory.create(builder.appModule);
        locationUseCaseProvider = OrderListLoaderFactory.create(dataManagerProvider, locationMapperProvider, handlerProvider, executorProvider);
        // TypeMapperProvider.getInstance() is evaluated once, while initialize runs. Its result is
        // fixed into the RemoteListLoader factory for every later get().
        addressUseCaseProvider = RemoteListLoaderFactory.create(dataManagerProvider, TypeMapperProvider.getInstance());
        // RxSchedulers is memoized. The same instance reaches the select location, confirm car, DM
        // overview, car overview, pending decision, fast price overview, customer details and
        // purchase status view models, as well as ImageUploader. Anything one of them
        // stores there is visible to the others for the life of this component.
        cacheManagerProvider = DoubleCheck.provider(RxSchedulersFactory.create());
        // SelectLocationPresenter takes OrderListLoader, LocaleManager, UserProfileService,
        // RemoteListLoader and RxSchedulers. The first four are rebuilt for each presenter;
        // RxSchedulers is the single component-wide instance.
        selectLocationViewModelProvider = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationPresenterFactory.create(selectLocationViewModelMembersInjector, locationUseCaseProvider, languageUseCaseProvider, userUseCaseProvider, addressUseCaseProvider, cacheManagerProvider);
        // The select location activity injector takes ViewUtils, the tracker and the view model
        // provider, without the translator.
        selectLocationActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, selectLocationViewModelProvider);
        selectVinTypeViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypePresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // SelectVinTypePresenter has no constructor dependencies and only gets members injection.
        // The same holds for the VIN help, checkout, damage selection, test drive sections, no
        // internet, inspection onboarding, fast price inspection, fast price additional data and
        // tooltip view models.
        selectVinTypeViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypePresenterFactory.create(selectVinTypeViewModelMembersInjector);
        selectVinTypeActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, selectVinTypeViewModelProvider);
        scanVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The scan VIN, type VIN and manual VIN view models all take this provider, and each gets
        // its own RemoteFetcher.
        vinUseCaseProvider = RemoteFetcherFactory.create(dataManagerProvider);
        // ScanVinPresenter depends only on RemoteFetcher.
        scanVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinPresenter_Factory.create(scanVinViewModelMembersInjector, vinUseCaseProvider);
        scanVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, scanVinViewModelProvider);
        typeVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        typeVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinPresenter_Factory.create(typeVinViewModelMembersInjector, vinUseCaseProvider);
        typeVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, typeVinViewModelProvider);
        confirmCarViewModelMembersInjector = com.brisavia.msi.ui.component.confirmCar.ConfirmCarPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // Factory arguments are positional and must match each factory's parameter order. Here the
        // executor and handler come before the data manager, the reverse of OrderListLoader and
        // InspectionUpdater.
        carDetailsUseCaseProvider = InspectionCreatorFactory.create(executorProvider, handlerProvider, dataManagerProvider, evaluationMapperProvider);
        // ConditionDataLoader receives FlagMapperFactory.provider(), which is evaluated once here.
        // Only the confirm car and fast price overview presenters take this use case.
        carInfoUseCaseProvider = ConditionDataLoaderFactory.create(dataManagerProvider, FlagMapperFactory.provider(), handlerProvider, executorProvider);
        // ConfirmCarPresenter takes seven providers after its injector: InspectionCreator,
        // InspectionRepository2, ConditionDataLoader, UserProfileService, LocaleManager,
        // PriceFormatter and RxSchedulers. Only RxSchedulers is memoized, so the other six are new
        // objects for each presenter.
        confirmCarViewModelProvider = com.brisavia.msi.ui.component.confirmCar.ConfirmCarPresenter_Factory.create(confirmCarViewModelMembersInjector, carDetailsUseCaseProvider, evaluationUseCaseProvider, carInfoUseCaseProvider, userUseCaseProvider, languageUseCaseProvider, localeFormatterProvider, cacheManagerProvider);
        confirmCarActivityMembersInjector = com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, confirmCarViewModelProvider, translatorProvider);
        dmOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.dmOverview.CheckoutOverviewPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // InspectionUpdater over the data manager, converter, handler and executor. The DM
        // overview, car overview, expected price, car priced, auction completed and submit price
        // presenters each take it.
        priceUseCaseProvider = InspectionUpdaterFactory.create(dataManagerProvider, evaluationMapperProvider, handlerProvider, executorProvider);
        // CarInspectionMapper from AppModule through DefaultsProvider. OverviewLoader,
        // CarInspectionLoader and InspectionMigrator take it.
        additionalInfoMapperProvider = DefaultsProvider.create(builder.appModule);
        // EquipmentLoader, OverviewLoader, the k.inspection InspectionUploader and
        // InspectionSeeder take this provider.
        equipmentMapperProvider = EquipmentMapperFactory.create(gsonProvider);
        // VehicleColorMapper from AppModule through UserProviderFactory. OverviewLoader,
        // CarInspectionRepository and InspectionSeeder take it.
        paintMapperProvider = UserProviderFactory.create(builder.appModule);
        // ServiceMapper from AppModule through AccountProviderFactory. OverviewLoader,
        // ServiceRepository, InspectionSeeder and InspectionMigrator read it.
        serviceMapperProvider = AccountProviderFactory.create(builder.appModule);
        // OverviewLoader takes twelve providers: executor, handler, data manager,
        // language, six mappers, the locale formatter and the translator. It is unscoped, so the
        // DM overview, car overview and fast price overview view models each get their own
        // instance.
        submitInspectionUseCaseProvider = OverviewLoaderFactory.create(executorProvider, handlerProvider, dataManagerProvider, languageUseCaseProvider, evaluationMapperProvider, additionalInfoMapperProvider, equipmentMapperProvider, paintMapperProvider, damageMapperProvider, serviceMapperProvider, localeFormatterProvider, translatorProvider);
        // CustomAuctionGroupsUseCase takes no handler or executor. Its CrashLogger and
        // CustomAuctionGroupMapper come from their factories inline because they need nothing from
        // this component's fields.
        checkoutUseCaseProvider = RepositoryFactory.create(SingletonFactory.create(), dataManagerProvider, DamageTypeFactory.provider());
        // CheckoutOverviewPresenter takes RxSchedulers first, then InspectionUpdater,
        // InspectionRepository2, LocaleManager, OverviewLoader and CustomAuctionGroupsUseCase.
        // Only RxSchedulers is the same object across screens; the rest are built per presenter.
        dmOverviewViewModelProvider = com.brisavia.msi.ui.component.checkout.dmOverview.CheckoutOverviewPresenter_Factory.create(dmOverviewViewModelMembersInjector, cacheManagerProvider, priceUseCaseProvider, evaluationUseCaseProvider, languageUseCaseProvider, submitInspectionUseCaseProvider, checkoutUseCaseProvider);
        dmOverviewActivityMembersInjector = com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, dmOverviewViewModelProvider, translatorProvider);
        vinHelpViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        vinHelpViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpPresenterFactory.create(vinHelpViewModelMembersInjector);
        vinHelpActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, vinHelpViewModelProvider);
        manualVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // InspectionRequester takes the data manager first, then the executor and handler. That is
        // a third ordering beside those of InspectionCreator and OrderListLoader, so follow each
        // factory's own signature.
        carCatalogUseCaseProvider = InspectionRequesterFactory.create(dataManagerProvider, executorProvider, handlerProvider);
        // ManualSelectionPresenter is the only presenter here that takes InspectionRequester. It
        // pairs it with a RemoteFetcher.
        manualVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionPresenter_Factory.create(manualVinViewModelMembersInjector, carCatalogUseCaseProvider, vinUseCaseProvider);
    }

    /**
     * Continues the wiring from manual VIN through the inspection steps and the checkout screens.
     * It reads fields assigned in initialize, among them the tracker, bus, translator, data
     * manager, executor, handler, converter, mappers and RxSchedulers.
     */
    private void initialize2(Builder builder) {
        // Its view model provider is the last field initialize assigned.
        manualVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, manualVinViewModelProvider);
        inspectionViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.InspectionPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The inspection view model on the next line and TireInspectionPresenter both draw from
        // this one provider, but each get() returns a separate use case.
        inspectionProgressUseCaseProvider = FlagSettingsFactory.create(dataManagerProvider);
        // InspectionPresenter depends only on FlagSettings.
        inspectionViewModelProvider = com.brisavia.msi.ui.component.inspection.InspectionPresenter_Factory.create(inspectionViewModelMembersInjector, inspectionProgressUseCaseProvider);
        inspectionActivityMembersInjector = com.brisavia.msi.ui.component.inspection.InspectionActivityInjector.create(ViewUtilsFactory.create(), trackerProvider, inspectionViewModelProvider);
        takePictureViewModelMembersInjector = com.brisavia.msi.ui.component.takePicture.TakePicturePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // OfflineFileStore over the data manager. The take picture, confirm picture, additional
        // details, car images, damages and service presenters each get their own.
        pictureUseCaseProvider = OfflineFileStoreFactory.create(dataManagerProvider);
        takePictureViewModelProvider = com.brisavia.msi.ui.component.takePicture.TakePicturePresenter_Factory.create(takePictureViewModelMembersInjector, pictureUseCaseProvider);
        takePictureActivityMembersInjector = com.brisavia.msi.ui.component.takePicture.TakePictureActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, takePictureViewModelProvider);
        confirmPictureViewModelMembersInjector = com.brisavia.msi.ui.component.takePicture.ConfirmPicturePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // ConfirmPicturePresenter also takes the context, which the take picture presenter does
        // not.
        confirmPictureViewModelProvider = com.brisavia.msi.ui.component.takePicture.ConfirmPicturePresenter_Factory.create(confirmPictureViewModelMembersInjector, contextProvider, pictureUseCaseProvider);
        confirmPictureActivityMembersInjector = com.brisavia.msi.ui.component.takePicture.ConfirmPictureActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, confirmPictureViewModelProvider);
        // CarPartImageMapper from AppModule through RepositoryProviderFactory. CarPartImageLoader
        // and InspectionSeeder take it.
        imageMapperProvider = RepositoryProviderFactory.create(builder.appModule);
        // CarPartImageLoader is built by DamageRepositoryFactory. It feeds the inspection summary
        // presenter as well as the additional details, car images, damages, create damage, service
        // and car overview presenters.
        inspectionImagesUseCaseProvider = DamageRepositoryFactory.create(dataManagerProvider, imageMapperProvider);
        // The summary presenter's factory is given no members injector, only the context and the
        // image loader.
        inspectionSummaryPresenterProvider = InspectionSummaryPresenter_Factory.create(contextProvider, inspectionImagesUseCaseProvider);
        // Unlike the activity and fragment injectors, this view injector takes no tracker. It
        // supplies the summary presenter, LocaleManager, PriceFormatter and translator.
        inspectionSummaryViewMembersInjector = InspectionSummaryView_MembersInjector.create(inspectionSummaryPresenterProvider, languageUseCaseProvider, localeFormatterProvider, translatorProvider);
        equipmentViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // EquipmentLoader over the data manager and EquipmentMapper. Only the equipment presenter
        // takes it.
        equipmentUseCaseProvider = EquipmentLoaderFactory.create(dataManagerProvider, equipmentMapperProvider);
        equipmentViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentPresenter_Factory.create(equipmentViewModelMembersInjector, equipmentUseCaseProvider);
        equipmentFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment_MembersInjector.create(trackerProvider, equipmentViewModelProvider, translatorProvider);
        additionalDetailsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CarInspectionLoader takes the executor, handler, data manager, CarInspectionMapper and
        // converter, in that order. The additional details, car overview and fast price overview
        // presenters take it.
        additionalDetailsUseCaseProvider = CarInspectionLoaderFactory.create(executorProvider, handlerProvider, dataManagerProvider, additionalInfoMapperProvider, evaluationMapperProvider);
        // Unlike the other use cases, ImageUploader is memoized. The additional details,
        // car images, damages, service and car overview view models all drive one instance, which
        // holds the shared RxSchedulers.
        pictureUploadUseCaseProvider = DoubleCheck.provider(ImageUploaderFactory.create(contextProvider, dataManagerProvider, cacheManagerProvider));
        // AdditionalDetailsPresenter takes the context, LocaleManager, CarInspectionLoader,
        // CarPartImageLoader, ImageUploader, OfflineFileStore and ScoreCalculator, in that order.
        // Of its use cases, only ImageUploader is the same object in other presenters.
        additionalDetailsViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsPresenter_Factory.create(additionalDetailsViewModelMembersInjector, contextProvider, languageUseCaseProvider, additionalDetailsUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider, pictureUseCaseProvider,
                resourceProviderProvider);
        // The additional details fragment injector is the only fragment injector here that also
        // receives the context.
        additionalDetailsFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment_MembersInjector.create(trackerProvider, additionalDetailsViewModelProvider, translatorProvider, contextProvider);
        paintViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CarInspectionRepository over the executor, handler, data manager and VehicleColorMapper.
        // Only the paint presenter takes it.
        paintUseCaseProvider = CarInspectionRepositoryFactory.create(executorProvider, handlerProvider, dataManagerProvider, paintMapperProvider);
        // PaintPresenter pairs that repository with ScoreCalculator.
        paintViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintPresenterFactory.create(paintViewModelMembersInjector, paintUseCaseProvider, resourceProviderProvider);
        paintFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintFragment_MembersInjector.create(trackerProvider, paintViewModelProvider);
        carImagesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carPartImages.CarPartImagesPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CarPartImagesPresenter takes the context, OfflineFileStore, CarPartImageLoader and
        // ImageUploader.
        carImagesViewModelProvider = com.brisavia.msi.ui.component.inspection.carPartImages.CarPartImagesPresenter_Factory.create(carImagesViewModelMembersInjector, contextProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider);
        carImagesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragmentMembersInjector.create(trackerProvider, carImagesViewModelProvider, translatorProvider);
        damagesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.DamagesPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // DamagesPresenter takes DamageRepository, ImageUploader, OfflineFileStore and
        // CarPartImageLoader. Apart from splash, it is the only presenter wired to
        // DamageRepository.
        damagesViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.DamagesPresenter_Factory.create(damagesViewModelMembersInjector, damageUseCaseProvider, pictureUploadUseCaseProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider);
        damagesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.DamagesFragment_MembersInjector.create(trackerProvider, damagesViewModelProvider, translatorProvider);
        damageSelectCarPartViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartPresenterInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectCarPartViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartPresenterFactory.create(damageSelectCarPartViewModelMembersInjector);
        // Each of the three damage selection fragment injectors (car part, sub part, type) takes
        // only the tracker and its presenter provider.
        damageSelectCarPartFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartFragmentInjector.create(trackerProvider, damageSelectCarPartViewModelProvider);
        damageSelectCarSubPartViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartPresenterInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectCarSubPartViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartPresenter_Factory.create(damageSelectCarSubPartViewModelMembersInjector);
        damageSelectCarSubPartFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartFragmentInjector.create(trackerProvider, damageSelectCarSubPartViewModelProvider);
        damageSelectTypeViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.SelectDamageTypeMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectTypeViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypePresenter_Factory.create(damageSelectTypeViewModelMembersInjector);
        damageSelectTypeFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeFragmentInjector.create(trackerProvider, damageSelectTypeViewModelProvider);
        createDamageViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamagePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CreateDamagePresenter takes the context and CarPartImageLoader. It is not given
        // DamageRepository.
        createDamageViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamagePresenter_Factory.create(createDamageViewModelMembersInjector, contextProvider, inspectionImagesUseCaseProvider);
        // The create damage activity injector also receives the translator.
        createDamageActivityMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, createDamageViewModelProvider, translatorProvider);
        tiresAndBrakesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.tires.TireInspectionPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // TireMapper from AppModule through TokenProviderFactory. TireDataLoader is its only
        // consumer.
        tiresMapperProvider = TokenProviderFactory.create(builder.appModule);
        // TireDataLoader combines the data manager, TireMapper and converter. The tires, car
        // overview and fast price overview presenters take it.
        tiresUseCaseProvider = TireDataLoaderFactory.create(dataManagerProvider, tiresMapperProvider, evaluationMapperProvider);
        // TireInspectionPresenter takes TireDataLoader and FlagSettings.
        tiresAndBrakesViewModelProvider = com.brisavia.msi.ui.component.inspection.tires.TireInspectionPresenter_Factory.create(tiresAndBrakesViewModelMembersInjector, tiresUseCaseProvider, inspectionProgressUseCaseProvider);
        tiresAndBrakesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesFragment_MembersInjector.create(trackerProvider, tiresAndBrakesViewModelProvider);
        serviceViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.service.ServiceBookPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // ServiceRepository combines the data manager, ServiceMapper and converter. The service,
        // car overview and fast price overview presenters take it.
        serviceUseCaseProvider = ServiceRepositoryFactory.create(dataManagerProvider, serviceMapperProvider, evaluationMapperProvider);
        // ServiceBookPresenter takes the context, ServiceRepository, OfflineFileStore,
        // CarPartImageLoader, ImageUploader and ScoreCalculator.
        serviceViewModelProvider = com.brisavia.msi.ui.component.inspection.service.ServiceBookPresenterFactory.create(serviceViewModelMembersInjector, contextProvider, serviceUseCaseProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider, resourceProviderProvider);
        // The service fragment injector gets ViewUtils as its third argument, as does the fast
        // price main data fragment injector. The other fragment injectors here are not given
        // ViewUtils.
        serviceFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.service.ServiceFragment_MembersInjector.create(trackerProvider, serviceViewModelProvider, ViewUtilsFactory.create());
        testDriveNotesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // TestDriveRepository over the data manager and TestDriveAnswerMapper. Besides the notes
        // presenter, it reaches the test drive container, car overview and fast price overview
        // presenters and the k.inspection InspectionUploader.
        testDriveNotesUseCaseProvider = TestDriveRepositoryFactory.create(dataManagerProvider, testDriveMapperProvider);
        testDriveNotesViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesPresenter_Factory.create(testDriveNotesViewModelMembersInjector, testDriveNotesUseCaseProvider);
        testDriveNotesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesFragment_MembersInjector.create(trackerProvider, testDriveNotesViewModelProvider);
        testDriveContainerViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.TestDrivePresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // TestDrivePresenter combines TestDriveQuestionsLoader, TestDriveRepository,
        // ScoreCalculator and CarInfoFetcher.
        testDriveContainerViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.TestDrivePresenter_Factory.create(testDriveContainerViewModelMembersInjector, testDriveUseCaseProvider, testDriveNotesUseCaseProvider, resourceProviderProvider, configurationUseCaseProvider);
        testDriveContainerFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment_MembersInjector.create(trackerProvider, testDriveContainerViewModelProvider);
        testDriveSectionsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        testDriveSectionsViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsPresenterFactory.create(testDriveSectionsViewModelMembersInjector);
        // The test drive sections fragment injector also takes the translator.
        testDriveSectionsFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsFragmentMembersInjector.create(trackerProvider, testDriveSectionsViewModelProvider, translatorProvider);
        carOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.carOverview.CarOverviewMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // FlagChecker over the data manager. Only the car overview presenter takes it.
        carOverviewUseCaseProvider = FlagCheckerFactory.create(dataManagerProvider);
        // ResourceLoader over the data manager and the translator. Only the car overview presenter
        // takes it.
        termsUseCaseProvider = ResourceLoaderFactory.create(dataManagerProvider, translatorProvider);
        // InspectionMapper from the shared gson. Its only consumer is the k.inspection
        // InspectionUploader.
        expectedPriceMapperProvider = InspectionMapperFactory.create(gsonProvider);
        // k.inspection's InspectionUploader is the only use case here that is handed the
        // EventTracker. It also takes testDriveNotesUseCaseProvider, which must be assigned before
        // this line.
        expectedPriceUseCaseProvider = com.brisavia.msi.k.inspection.InspectionUploaderFactory.create(dataManagerProvider, equipmentMapperProvider, expectedPriceMapperProvider, trackerProvider, testDriveNotesUseCaseProvider);
        // InspectionSeeder reads context, the data manager, resources and seven mapper
        // providers. It is unscoped, so each car overview view model receives its own exporter.
        inspectionExporterProvider = InspectionSeederFactory.create(contextProvider, dataManagerProvider, resourceProviderProvider, equipmentMapperProvider, paintMapperProvider, serviceMapperProvider, imageMapperProvider, damagePartMapperProvider, damageMapperProvider);
        // RetryWithDelay wraps the single memoized ConnectivityChecker together with the context.
        connectionCheckerProvider = RetryWithDelayFactory.create(networkMonitorProvider, contextProvider);
        // LoanItemMapper is built with the result of a second SingletonFactory.create() call, not
        // the one made for CustomAuctionGroupsUseCase. Whether the two calls yield one object is
        // decided by SingletonFactory.
        auctionMapperProvider = LoanItemMapperFactory.create(SingletonFactory.create());
        // CarPartsLoader over the data manager and LoanItemMapper. The car overview, pending
        // decision and purchase status presenters take it.
        auctionUseCaseProvider = CarPartsLoaderFactory.create(dataManagerProvider, auctionMapperProvider);
        // CarOverviewPresenter takes twenty providers after its members injector. Keep this
        // argument list in the factory's parameter order when adding or removing one.
        carOverviewViewModelProvider = com.brisavia.msi.ui.component.carOverview.CarOverviewFactory.create(carOverviewViewModelMembersInjector, cacheManagerProvider, carOverviewUseCaseProvider, evaluationUseCaseProvider, additionalDetailsUseCaseProvider, serviceUseCaseProvider, testDriveNotesUseCaseProvider, tiresUseCaseProvider, termsUseCaseProvider, expectedPriceUseCaseProvider, inspectionImagesUseCaseProvider, priceUseCaseProvider, pictureUploadUseCaseProvider, resourceProviderProvider,
                languageUseCaseProvider, submitInspectionUseCaseProvider, inspectionExporterProvider, userUseCaseProvider, connectionCheckerProvider, auctionUseCaseProvider, checkoutUseCaseProvider);
        // The car overview activity injector takes ViewUtils, the tracker, the car overview view
        // model provider and the translator.
        carOverviewActivityMembersInjector = com.brisavia.msi.ui.component.carOverview.CarOverviewActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, carOverviewViewModelProvider, translatorProvider);
        checkoutViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.CheckoutPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        checkoutViewModelProvider = com.brisavia.msi.ui.component.checkout.CheckoutPresenter_Factory.create(checkoutViewModelMembersInjector);
        checkoutActivityMembersInjector = com.brisavia.msi.ui.component.checkout.CheckoutActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, checkoutViewModelProvider, translatorProvider);
        genericCheckoutViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // GenericCheckoutPresenter takes UserProfileService, InspectionRepository2 and
        // ScoreCalculator.
        genericCheckoutViewModelProvider = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutPresenter_Factory.create(genericCheckoutViewModelMembersInjector, userUseCaseProvider, evaluationUseCaseProvider, resourceProviderProvider);
        genericCheckoutFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutFragment_MembersInjector.create(trackerProvider, genericCheckoutViewModelProvider, translatorProvider);
        expectedPriceViewModelMembersInjector = com.brisavia.msi.ui.component.expectedPrice.ExpectedPricePresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // FieldCopier comes from FieldCopierFactory.getInstance() inline. The expected
        // price, in auction, auction completed, purchase status and submit price view models all
        // use it.
        expectedPriceViewModelProvider = com.brisavia.msi.ui.component.expectedPrice.ExpectedPricePresenterFactory.create(expectedPriceViewModelMembersInjector, expectedPriceUseCaseProvider, priceUseCaseProvider, evaluationUseCaseProvider, FieldCopierFactory.getInstance());
        expectedPriceActivityMembersInjector = com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, expectedPriceViewModelProvider, translatorProvider);
        inAuctionViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // InAuctionPresenter takes InspectionRepository2, the FieldCopier, LocaleManager and
        // PriceFormatter.
        inAuctionViewModelProvider = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionPresenter_Factory.create(inAuctionViewModelMembersInjector, evaluationUseCaseProvider, FieldCopierFactory.getInstance(), languageUseCaseProvider, localeFormatterProvider);
        inAuctionFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionFragment_MembersInjector.create(trackerProvider, inAuctionViewModelProvider);
        carPricedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.priced.CarPricedPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // RemoteRequestRunner over the data manager, handler and executor. Only the car priced and
        // auction completed presenters take it.
        dealUseCaseProvider = RemoteRequestRunnerFactory.create(dataManagerProvider, handlerProvider, executorProvider);
        // CarPricedPresenter takes RemoteRequestRunner, InspectionRepository2, InspectionUpdater,
        // UserProfileService, the handler and PriceFormatter. The handler here is the same
        // memoized one its use cases hold.
        carPricedViewModelProvider = com.brisavia.msi.ui.component.checkout.priced.CarPricedPresenter_Factory.create(carPricedViewModelMembersInjector, dealUseCaseProvider, evaluationUseCaseProvider, priceUseCaseProvider, userUseCaseProvider, handlerProvider, localeFormatterProvider);
        carPricedFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.priced.CarPricedFragment_MembersInjector.create(trackerProvider, carPricedViewModelProvider);
        pendingDecisionViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // PendingDecisionPresenter takes InspectionRepository2, CarPartsLoader and the shared
        // RxSchedulers.
        pendingDecisionViewModelProvider = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionPresenter_Factory.create(pendingDecisionViewModelMembersInjector, evaluationUseCaseProvider, auctionUseCaseProvider, cacheManagerProvider);
        pendingDecisionFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionFragment_MembersInjector.create(trackerProvider, pendingDecisionViewModelProvider);
        auctionCompletedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // AuctionCompletedPresenter takes all six of the car priced presenter's providers plus
        // LocaleManager and the FieldCopier. Those two are inserted between the others, after
        // InspectionUpdater and after UserProfileService, so the positions do not line up with the
        // car priced factory's.
        auctionCompletedViewModelProvider = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedPresenter_Factory.create(auctionCompletedViewModelMembersInjector, dealUseCaseProvider, evaluationUseCaseProvider, priceUseCaseProvider, languageUseCaseProvider, userUseCaseProvider, FieldCopierFactory.getInstance(), handlerProvider, localeFormatterProvider);
        auctionCompletedOrRejectedFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedFragment_MembersInjector.create(trackerProvider, auctionCompletedViewModelProvider);
        // Last assignment in initialize2. The first line of initialize3 passes this injector to
        // NoInternetPresenter_Factory, so initialize3 must run after initialize2.
        noInternetViewModelMembersInjector = com.brisavia.msi.ui.component.noInternet.NoInternetPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
    }

    /**
     * Finishes the wiring: the no internet screen, the receiver, monitor and messaging service,
     * the database helper, settings documents, location management, the fast price steps, the
     * tooltip, the walk-in customer flow and the submission screens. It reads fields from both
     * earlier initialize methods.
     */
    private void initialize3(Builder builder) {
        noInternetViewModelProvider = com.brisavia.msi.ui.component.noInternet.NoInternetPresenter_Factory.create(noInternetViewModelMembersInjector);
        noInternetActivityMembersInjector = com.brisavia.msi.ui.component.noInternet.NoInternetActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, noInternetViewModelProvider);
        // ConnectivityReceiver injection sets only the event bus and the connectivity checker.
        baseFragmentMembersInjector = ConnectivityReceiver_MembersInjector.create(eventBusProvider, networkMonitorProvider);
        pushNotificationPresenterMembersInjector = com.brisavia.msi.pushNotification.PushHandler_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The push notification presenter takes the fastprice2 InspectionUploader, a new one per
        // get(), over the shared FirebaseInstanceId.
        pushNotificationPresenterProvider = com.brisavia.msi.pushNotification.PushHandler_Factory.create(pushNotificationPresenterMembersInjector, pushTokenUseCaseProvider);
        // MsiMessagingService gets the event bus and the push notification presenter provider, not
        // the tracker.
        msiMessagingServiceMembersInjector = com.brisavia.msi.pushNotification.MsiMessagingService_MembersInjector.create(eventBusProvider, pushNotificationPresenterProvider);
        // InspectionMigrator is built from the context, gson, resources and the service and
        // additional info mappers. It is unscoped.
        migrationHelperProvider = InspectionMigrator_Factory.create(contextProvider, gsonProvider, resourceProviderProvider, serviceMapperProvider, additionalInfoMapperProvider);
        migrationServiceMembersInjector = CarDetailsDbHelper_MembersInjector.create(migrationHelperProvider);
        documentViewModelMembersInjector = com.brisavia.msi.ui.component.settings.document.DocumentPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // DocumentPresenter needs only a LocaleManager.
        documentViewModelProvider = com.brisavia.msi.ui.component.settings.document.DocumentPresenter_Factory.create(documentViewModelMembersInjector, languageUseCaseProvider);
        documentActivityMembersInjector = com.brisavia.msi.ui.component.settings.document.DocumentActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, documentViewModelProvider);
        verificationFailedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // VerificationFailedPresenter needs only InspectionRepository2.
        verificationFailedViewModelProvider = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedPresenter_Factory.create(verificationFailedViewModelMembersInjector, evaluationUseCaseProvider);
        verificationFailedActivityMembersInjector = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, verificationFailedViewModelProvider);
        manageLocationsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CacheMapProvider, built by RequesterFactory over the data manager. Only the manage
        // locations presenter takes it.
        manageLocationsUseCaseProvider = RequesterFactory.create(dataManagerProvider);
        // ManageLocationsPresenter receives the event bus and tracker through its constructor as
        // well as through its members injector. Both come from memoized providers, so the two
        // paths deliver the same objects.
        manageLocationsViewModelProvider = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsPresenter_Factory.create(manageLocationsViewModelMembersInjector, eventBusProvider, languageUseCaseProvider, manageLocationsUseCaseProvider, trackerProvider);
        manageLocationsActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, manageLocationsViewModelProvider);
        editLocationViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // RemoteActionRunner reuses the ModelListMapper provider that OrderListLoader takes. It
        // lists the data manager first and the handler before the executor.
        saveLocationUseCaseProvider = RemoteActionRunnerFactory.create(dataManagerProvider, locationMapperProvider, handlerProvider, executorProvider);
        // EditLocationPresenter takes RemoteActionRunner, LocaleManager and CarInfoFetcher.
        editLocationViewModelProvider = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationPresenter_Factory.create(editLocationViewModelMembersInjector, saveLocationUseCaseProvider, languageUseCaseProvider, configurationUseCaseProvider);
        // PlacesService built from the context. Only the GoogleLocationProvider injector takes it.
        geocoderHelperProvider = ContextServiceFactory.create(contextProvider);
        googlePlacesProviderMembersInjector = com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider_MembersInjector.create(languageUseCaseProvider, geocoderHelperProvider);
        // GoogleLocationProvider is built from its injector, which holds LocaleManager and
        // PlacesService, and from the context. It is unscoped, so each get() returns a new object.
        googlePlacesProviderProvider = com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider_Factory.create(googlePlacesProviderMembersInjector, contextProvider);
        // The edit location activity injector takes the most arguments of any activity injector
        // here: ViewUtils, the tracker, the presenter provider, the GoogleLocationProvider
        // provider, the translator and the context.
        editLocationActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, editLocationViewModelProvider, googlePlacesProviderProvider, translatorProvider, contextProvider);
        // NetworkConnectivityMonitor injection sets only the event bus.
        baseDialogMembersInjector = NetworkConnectivityMonitor_MembersInjector.create(eventBusProvider);
        // InspectionOnBoardingActivity gets no view model. Its injector holds only ViewUtils and
        // the tracker, as the SubmissionTermsActivity injector does.
        inspectionOnBoardingActivityMembersInjector = com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider);
        selectFlowViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // SelectFlowPresenter takes the translator in its constructor as well as through its
        // members injector.
        selectFlowViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowPresenter_Factory.create(selectFlowViewModelMembersInjector, translatorProvider);
        selectFlowActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, selectFlowViewModelProvider);
        fastPriceInspectionViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceInspectionViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionPresenterFactory.create(fastPriceInspectionViewModelMembersInjector);
        fastPriceInspectionActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivityMembersInjector.create(ViewUtilsFactory.create(), trackerProvider, fastPriceInspectionViewModelProvider);
        fastPriceVinDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // FastPriceVinDataPresenter depends only on PriceFormatter.
        fastPriceVinDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataPresenter_Factory.create(fastPriceVinDataViewModelMembersInjector, localeFormatterProvider);
        fastPriceVinDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataFragment_MembersInjector.create(trackerProvider, fastPriceVinDataViewModelProvider);
        fastPriceMainDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // FastPriceMainDataPresenter takes UserProfileService and the translator.
        fastPriceMainDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataPresenter_Factory.create(fastPriceMainDataViewModelMembersInjector, userUseCaseProvider, translatorProvider);
        fastPriceMainDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataFragment_MembersInjector.create(trackerProvider, fastPriceMainDataViewModelProvider, ViewUtilsFactory.create());
        fastPriceAdditionalDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceAdditionalDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataPresenter_Factory.create(fastPriceAdditionalDataViewModelMembersInjector);
        fastPriceAdditionalDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataFragment_MembersInjector.create(trackerProvider, fastPriceAdditionalDataViewModelProvider);
        fastPriceOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // RemoteUploader receives MapperProvider.getInstance(), which is evaluated once here. Only
        // the fast price overview presenter takes it.
        fastPriceUseCaseProvider = RemoteUploaderFactory.create(dataManagerProvider, MapperProvider.getInstance());
        // FastPriceOverviewPresenter takes nine providers after its injector. It shares
        // cacheManagerProvider with the other checkout screens, and it reuses the submit
        // inspection, additional details, service, test drive notes, tires and car info use case
        // providers built earlier.
        fastPriceOverviewViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewPresenter_Factory.create(fastPriceOverviewViewModelMembersInjector, cacheManagerProvider, submitInspectionUseCaseProvider, fastPriceUseCaseProvider, evaluationUseCaseProvider, additionalDetailsUseCaseProvider, serviceUseCaseProvider,
                testDriveNotesUseCaseProvider, tiresUseCaseProvider, carInfoUseCaseProvider);
        fastPriceOverviewActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, fastPriceOverviewViewModelProvider);
        // The ManualSelectionFragment injector has no view model provider, only the tracker and
        // the translator.
        manualSelectionFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionFragment_MembersInjector.create(trackerProvider, translatorProvider);
        inspectionTypeTooltipViewModelMembersInjector = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        inspectionTypeTooltipViewModelProvider = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipPresenter_Factory.create(inspectionTypeTooltipViewModelMembersInjector);
        inspectionTypeTooltipActivityMembersInjector = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, inspectionTypeTooltipViewModelProvider);
        // StatusChecker receives ResponseStatusCheckerFactory.provider(), which is evaluated once
        // here. Only the customer details presenter takes it.
        customerUseCaseProvider = StatusCheckerFactory.create(dataManagerProvider, ResponseStatusCheckerFactory.provider());
        // CompositeValidator is created inline through CompositeValidatorProvider.getInstance(),
        // here (for the customer details presenter) and in the submit price presenter.
        customerDetailsViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsPresenter_Factory.create(com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider), CompositeValidatorProvider.getInstance(), customerUseCaseProvider, cacheManagerProvider);
        // The customer details activity injector takes ViewUtils, the tracker and the view model
        // provider.
        customerDetailsActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, customerDetailsViewModelProvider);
        purchaseStatusViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusPresenterMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // PurchaseStatusPresenter takes PriceFormatter, the translator, RxSchedulers,
        // CarPartsLoader, InspectionRepository2 and the FieldCopier.
        purchaseStatusViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusPresenterFactory.create(purchaseStatusViewModelMembersInjector, localeFormatterProvider, translatorProvider, cacheManagerProvider, auctionUseCaseProvider, evaluationUseCaseProvider,
                FieldCopierFactory.getInstance());
        purchaseStatusFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusFragmentMembersInjector.create(trackerProvider, purchaseStatusViewModelProvider);
        submitPriceViewModelMembersInjector = com.brisavia.msi.ui.component.checkoutType.CheckoutTypeMembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // CheckoutTypePresenter takes the same k.inspection InspectionUploader provider as car
        // overview and expected price. It also takes the validator, InspectionUpdater,
        // InspectionRepository2, the FieldCopier and PriceFormatter.
        submitPriceViewModelProvider = com.brisavia.msi.ui.component.checkoutType.CheckoutTypePresenterFactory.create(submitPriceViewModelMembersInjector, expectedPriceUseCaseProvider, CompositeValidatorProvider.getInstance(), priceUseCaseProvider, evaluationUseCaseProvider, FieldCopierFactory.getInstance(), localeFormatterProvider);
        submitPriceActivityMembersInjector = com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider, submitPriceViewModelProvider);
        // Once this runs, with the two earlier methods done, every field that a getter or inject
        // overload reads has been assigned.
        submissionTermsActivityMembersInjector = com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity_MembersInjector.create(ViewUtilsFactory.create(), trackerProvider);
    }

    /**
     * The only way to obtain a Builder, since the Builder constructor is private. The returned
     * builder has no module set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The formatter and LocaleManager are not obtained from localeFormatterProvider or
     * languageUseCaseProvider. A constructor change to PriceFormatter or LocaleManager therefore
     * has to be made here as well as in their factories.
     */
    @Override
    public PriceFormatter getLocalData() {
        // Builds a new PriceFormatter on every call with the constructors directly, not through
        // localeFormatterProvider. The translator is the single shared one. The data manager is
        // whatever AppModule's method returns for this call.
        return new PriceFormatter(new LocaleManager(dataManagerProvider.get(), translatorProvider.get()));
    }

    /**
     * Private, so it is reached only through Builder.build(). initialize2 and initialize3 pass
     * fields that initialize sets, such as trackerProvider, eventBusProvider and
     * dataManagerProvider. Running them earlier would leave their factories holding unassigned
     * fields.
     */
    private ApplicationComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    /**
     * Returns the memoized TranslationStore, the same object injected into presenters, views and
     * the application.
     */
    @Override
    public translation.TranslationStore getApiService() {
        return translatorProvider.get();
    }

    /**
     * Returns the memoized Context. The first call to contextProvider.get(), from here or from any
     * consumer, builds it; later calls return that same object.
     */
    @Override
    public Context getContext() {
        return contextProvider.get();
    }

    /**
     * Passes the application to its injector, which holds the translator and data manager
     * providers.
     */
    @Override
    public void inject(MsiApplication application) {
        msiApplicationMembersInjector.injectMembers(application);
    }

    /**
     * The injector supplies ViewUtils, the tracker and the splash view model provider.
     */
    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The injector supplies ViewUtils, the tracker, the login view model provider and the
     * translator.
     */
    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
        onBoardingActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The home view model behind this injector is the one presenter given the ConnectivityChecker
     * directly.
     */
    @Override
    public void inject(HomeActivity activity) {
        homeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
        settingsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LanguageActivity activity) {
        languageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyEvaluationsListFragment fragment) {
        myEvaluationsListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AllEvaluationsListFragment fragment) {
        allEvaluationsListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SelectLocationActivity activity) {
        selectLocationActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectVinTypeActivity activity) {
        selectVinTypeActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ScanVinActivity activity) {
        scanVinActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public EventTracker getRepository() {
        // Returns the single EventTracker. The first call builds its ScreenTracker, which pulls in
        // the data manager, Firebase Analytics and the shared executor.
        return trackerProvider.get();
    }

    @Override
    public void inject(TypeVinActivity activity) {
        typeVinActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The confirm car view model behind this injector draws on seven use case and helper
     * providers, and RxSchedulers is the only one of them memoized.
     */
    @Override
    public void inject(ConfirmCarActivity activity) {
        confirmCarActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DMOverviewActivity activity) {
        dmOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VinHelpActivity activity) {
        vinHelpActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ManualVinActivity activity) {
        manualVinActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InspectionActivity activity) {
        inspectionActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TakePictureActivity activity) {
        takePictureActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ConfirmPictureActivity activity) {
        confirmPictureActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This injector holds no tracker, unlike the activity and fragment injectors.
     */
    @Override
    public void inject(InspectionSummaryView view) {
        inspectionSummaryViewMembersInjector.injectMembers(view);
    }

    @Override
    public void inject(EquipmentFragment fragment) {
        equipmentFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AdditionalDetailsFragment fragment) {
        additionalDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PaintFragment fragment) {
        paintFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CarImagesFragment fragment) {
        carImagesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DamagesFragment fragment) {
        damagesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DamageSelectCarPartFragment fragment) {
        damageSelectCarPartFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DamageSelectCarSubPartFragment fragment) {
        damageSelectCarSubPartFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(DamageSelectTypeFragment fragment) {
        damageSelectTypeFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CreateDamageActivity activity) {
        createDamageActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(TiresAndBrakesFragment fragment) {
        tiresAndBrakesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ServiceFragment fragment) {
        serviceFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TestDriveNotesFragment fragment) {
        testDriveNotesFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TestDriveContainerFragment fragment) {
        testDriveContainerFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TestDriveSectionsFragment fragment) {
        testDriveSectionsFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * The car overview view model behind this injector takes twenty providers, four of them
     * memoized: RxSchedulers, ImageUploader, and through their own factories the shared executor
     * and handler.
     */
    @Override
    public void inject(CarOverviewActivity activity) {
        carOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CheckoutActivity activity) {
        checkoutActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(GenericCheckoutFragment fragment) {
        genericCheckoutFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ExpectedPriceActivity activity) {
        expectedPriceActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(InAuctionFragment fragment) {
        inAuctionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CarPricedFragment fragment) {
        carPricedFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PendingDecisionFragment fragment) {
        pendingDecisionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AuctionCompletedOrRejectedFragment fragment) {
        auctionCompletedOrRejectedFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NoInternetActivity activity) {
        noInternetActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Which inject overload runs is decided by the argument's declared type at compile time, not
     * its runtime class. A reference typed as ConnectivityReceiver always lands here, whatever
     * subclass it holds.
     */
    @Override
    public void inject(ConnectivityReceiver receiver) {
        baseFragmentMembersInjector.injectMembers(receiver);
    }

    /**
     * This injector holds only the event bus and the push notification presenter provider.
     */
    @Override
    public void inject(MsiMessagingService service) {
        msiMessagingServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(CarDetailsDbHelper carDetailsDbHelper) {
        // Sets only the migrator on the helper.
        migrationServiceMembersInjector.injectMembers(carDetailsDbHelper);
    }

    @Override
    public void inject(DocumentActivity activity) {
        documentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(VerificationFailedActivity activity) {
        verificationFailedActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(ManageLocationsActivity activity) {
        manageLocationsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Besides the edit location view model, this injector supplies the GoogleLocationProvider
     * provider, the translator and the context.
     */
    @Override
    public void inject(EditLocationActivity activity) {
        editLocationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * As with ConnectivityReceiver, this overload is picked from the argument's declared type and
     * injects only the event bus.
     */
    @Override
    public void inject(NetworkConnectivityMonitor networkCallbacks) {
        baseDialogMembersInjector.injectMembers(networkCallbacks);
    }

    /**
     * This injector supplies only ViewUtils and the tracker; no view model is wired for this
     * activity.
     */
    @Override
    public void inject(InspectionOnBoardingActivity activity) {
        inspectionOnBoardingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(SelectFlowActivity activity) {
        selectFlowActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FastPriceInspectionActivity activity) {
        fastPriceInspectionActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FastPriceVinDataFragment fragment) {
        fastPriceVinDataFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FastPriceMainDataFragment fragment) {
        fastPriceMainDataFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FastPriceAdditionalDataFragment fragment) {
        fastPriceAdditionalDataFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(FastPriceOverviewActivity activity) {
        fastPriceOverviewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This injector supplies only the tracker and the translator.
     */
    @Override
    public void inject(ManualSelectionFragment fragment) {
        manualSelectionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InspectionTypeTooltipActivity activity) {
        inspectionTypeTooltipActivityMembersInjector.injectMembers(activity);
    }

    /**
     * The customer details presenter behind this injector has its members injector built inline
     * rather than stored in a field.
     */
    @Override
    public void inject(CustomerDetailsActivity activity) {
        customerDetailsActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(PurchaseStatusFragment fragment) {
        purchaseStatusFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(SubmitPriceActivity activity) {
        submitPriceActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This injector supplies only ViewUtils and the tracker.
     */
    @Override
    public void inject(SubmissionTermsActivity activity) {
        submissionTermsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the one required input, the AppModule, before build(). The builder can be reused,
     * because build() reads the module it holds at each call.
     */
    public static final class Builder {
        /**
         * The builder's only state. The initialize methods read it as builder.appModule and pass
         * it to every module-backed factory.
         */
        private AppModule appModule;

        /**
         * Private, so builder() is the entry point.
         */
        private Builder() {
        }

        /**
         * Fails with an IllegalStateException whose message reads "com.brisavia.msi.di.AppModule must
         * be set" if appModule was never called. Each call constructs a separate component with
         * its own memoized instances, such as tracker, cache manager and data sources. Two
         * components built from the same builder share only the AppModule object.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // The component's initialize methods copy the module reference into their factories
            // during construction. Calling appModule again afterwards affects only components
            // built later, not one already returned.
            return new ApplicationComponent(this);
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException. build()'s own check therefore fires only when this method was
         * never called. A second call replaces the earlier module, and the method returns this
         * builder for chaining.
         */
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }
    }
}
