package com.brisavia.msi.di;

import android.content.Context;
import android.os.Handler;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.MsiApplication_MembersInjector;
import com.brisavia.msi.analytics.Tracker;
import com.brisavia.msi.data.remote.ApiClient;
import com.brisavia.msi.data.remote.ApiClient_Factory;
import com.brisavia.msi.data.remote.HeaderInterceptor;
import com.brisavia.msi.data.remote.HeaderInterceptor_Factory;
import com.brisavia.msi.data.remote.RemoteDataSource;
import com.brisavia.msi.data.remote.RemoteDataSource_Factory;
import com.brisavia.msi.event.EventBus;
import com.brisavia.msi.pushNotification.MsiMessagingService;
import com.brisavia.msi.repository.DataManager;
import com.brisavia.msi.repository.local.LocalDataSource;
import com.brisavia.msi.repository.local.LocalDataSource_Factory;
import com.brisavia.msi.repository.local.migration.MigrationService;
import com.brisavia.msi.repository.local.migration.MigrationService_MembersInjector;
import com.brisavia.msi.repository.local.migration.helper.MigrationHelper;
import com.brisavia.msi.repository.local.migration.helper.MigrationHelper_Factory;
import com.brisavia.msi.repository.mapper.AdditionalInfoMapper;
import com.brisavia.msi.repository.mapper.AddressMapper_Factory;
import com.brisavia.msi.repository.mapper.AuctionMapper;
import com.brisavia.msi.repository.mapper.AuctionMapper_Factory;
import com.brisavia.msi.repository.mapper.CarMapper_Factory;
import com.brisavia.msi.repository.mapper.CheckoutMapper_Factory;
import com.brisavia.msi.repository.mapper.CustomerMapper_Factory;
import com.brisavia.msi.mapper.DamageMapper;
import com.brisavia.msi.repository.mapper.DamageMapper_Factory;
import com.brisavia.msi.repository.mapper.DamagePartMapper;
import com.brisavia.msi.mapper.EquipmentMapper;
import com.brisavia.msi.repository.mapper.EquipmentMapper_Factory;
import com.brisavia.msi.repository.mapper.EvaluationMapper;
import com.brisavia.msi.repository.mapper.ExpectedPriceMapper;
import com.brisavia.msi.repository.mapper.ExpectedPriceMapper_Factory;
import com.brisavia.msi.repository.mapper.FastPriceMapper_Factory;
import com.brisavia.msi.repository.mapper.ImageMapper;
import com.brisavia.msi.repository.mapper.LocationMapper;
import com.brisavia.msi.repository.mapper.PaintMapper;
import com.brisavia.msi.mapper.ServiceMapper;
import com.brisavia.msi.repository.mapper.TestDriveMapper;
import com.brisavia.msi.repository.mapper.TiresMapper;
import com.brisavia.msi.ui.base.dialog.BaseDialog;
import com.brisavia.msi.ui.base.dialog.BaseDialog_MembersInjector;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.fragment.BaseFragment_MembersInjector;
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
import com.brisavia.msi.usecase.AddressUseCase;
import com.brisavia.msi.usecase.AddressUseCase_Factory;
import com.brisavia.msi.usecase.CarCatalogUseCase;
import com.brisavia.msi.usecase.CarCatalogUseCase_Factory;
import com.brisavia.msi.usecase.CarOverviewUseCase;
import com.brisavia.msi.usecase.CarOverviewUseCase_Factory;
import com.brisavia.msi.usecase.ConfigurationUseCase;
import com.brisavia.msi.usecase.ConfigurationUseCase_Factory;
import com.brisavia.msi.usecase.CustomerUseCase;
import com.brisavia.msi.usecase.CustomerUseCase_Factory;
import com.brisavia.msi.usecase.DealUseCase;
import com.brisavia.msi.usecase.DealUseCase_Factory;
import com.brisavia.msi.usecase.InspectionProgressUseCase;
import com.brisavia.msi.usecase.InspectionProgressUseCase_Factory;
import com.brisavia.msi.usecase.LanguageUseCase;
import com.brisavia.msi.usecase.LanguageUseCase_Factory;
import com.brisavia.msi.usecase.LocalStorageUseCase;
import com.brisavia.msi.usecase.LocalStorageUseCase_Factory;
import com.brisavia.msi.usecase.LocationUseCase;
import com.brisavia.msi.usecase.LocationUseCase_Factory;
import com.brisavia.msi.usecase.ManageLocationsUseCase;
import com.brisavia.msi.usecase.ManageLocationsUseCase_Factory;
import com.brisavia.msi.usecase.OnboardingUseCase;
import com.brisavia.msi.usecase.OnboardingUseCase_Factory;
import com.brisavia.msi.usecase.PictureUploadUseCase;
import com.brisavia.msi.usecase.PictureUploadUseCase_Factory;
import com.brisavia.msi.usecase.PictureUseCase;
import com.brisavia.msi.usecase.PictureUseCase_Factory;
import com.brisavia.msi.usecase.PriceRangeUseCase_Factory;
import com.brisavia.msi.usecase.PushTokenUseCase;
import com.brisavia.msi.usecase.PushTokenUseCase_Factory;
import com.brisavia.msi.usecase.SaveLocationUseCase;
import com.brisavia.msi.usecase.SaveLocationUseCase_Factory;
import com.brisavia.msi.usecase.SessionUseCase;
import com.brisavia.msi.usecase.SessionUseCase_Factory;
import com.brisavia.msi.usecase.SettingsUseCase;
import com.brisavia.msi.usecase.SettingsUseCase_Factory;
import com.brisavia.msi.usecase.SubmitInspectionUseCase;
import com.brisavia.msi.usecase.SubmitInspectionUseCase_Factory;
import com.brisavia.msi.usecase.TrackEventUseCase;
import com.brisavia.msi.usecase.TrackEventUseCase_Factory;
import com.brisavia.msi.usecase.UserUseCase;
import com.brisavia.msi.usecase.UserUseCase_Factory;
import com.brisavia.msi.usecase.VinUseCase;
import com.brisavia.msi.usecase.VinUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.AuctionUseCase;
import com.brisavia.msi.usecase.evaluation.AuctionUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.CarDetailsUseCase;
import com.brisavia.msi.usecase.evaluation.CarDetailsUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.CarInfoUseCase;
import com.brisavia.msi.usecase.evaluation.CarInfoUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.CheckoutUseCase;
import com.brisavia.msi.usecase.evaluation.CheckoutUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.EvaluationUseCase;
import com.brisavia.msi.usecase.evaluation.EvaluationUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.ExpectedPriceUseCase;
import com.brisavia.msi.usecase.evaluation.ExpectedPriceUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.FastPriceUseCase;
import com.brisavia.msi.usecase.evaluation.FastPriceUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.PriceUseCase;
import com.brisavia.msi.usecase.evaluation.PriceUseCase_Factory;
import com.brisavia.msi.usecase.evaluation.TermsUseCase;
import com.brisavia.msi.usecase.evaluation.TermsUseCase_Factory;
import com.brisavia.msi.usecase.export.InspectionExporter;
import com.brisavia.msi.usecase.export.InspectionExporter_Factory;
import com.brisavia.msi.usecase.inspection.AdditionalDetailsUseCase;
import com.brisavia.msi.usecase.inspection.AdditionalDetailsUseCase_Factory;
import com.brisavia.msi.usecase.inspection.DamageUseCase;
import com.brisavia.msi.usecase.inspection.DamageUseCase_Factory;
import com.brisavia.msi.usecase.inspection.EquipmentUseCase;
import com.brisavia.msi.usecase.inspection.EquipmentUseCase_Factory;
import com.brisavia.msi.usecase.inspection.InspectionImagesUseCase;
import com.brisavia.msi.usecase.inspection.InspectionImagesUseCase_Factory;
import com.brisavia.msi.usecase.inspection.PaintUseCase;
import com.brisavia.msi.usecase.inspection.PaintUseCase_Factory;
import com.brisavia.msi.usecase.inspection.ServiceUseCase;
import com.brisavia.msi.usecase.inspection.ServiceUseCase_Factory;
import com.brisavia.msi.usecase.inspection.TestDriveNotesUseCase;
import com.brisavia.msi.usecase.inspection.TestDriveNotesUseCase_Factory;
import com.brisavia.msi.usecase.inspection.TestDriveUseCase;
import com.brisavia.msi.usecase.inspection.TestDriveUseCase_Factory;
import com.brisavia.msi.usecase.inspection.TiresUseCase;
import com.brisavia.msi.usecase.inspection.TiresUseCase_Factory;
import com.brisavia.msi.util.CacheManager;
import com.brisavia.msi.util.CacheManager_Factory;
import com.brisavia.msi.util.ConnectionChecker;
import com.brisavia.msi.util.ConnectionChecker_Factory;
import com.brisavia.msi.util.DateHelper_Factory;
import com.brisavia.msi.util.DeviceUtils_Factory;
import com.brisavia.msi.util.GeocoderHelper;
import com.brisavia.msi.util.GeocoderHelper_Factory;
import com.brisavia.msi.util.LocaleFormatter;
import com.brisavia.msi.util.LocaleFormatter_Factory;
import com.brisavia.msi.util.NetworkMonitor;
import com.brisavia.msi.util.ResourceProvider;
import com.brisavia.msi.util.validation.InputValidator_Factory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Executor;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds the application's whole object graph. A provider wrapped in DoubleCheck.provider yields
 * one instance for the life of this component. Every other provider asks its factory or AppModule
 * for a value on each get(). The MembersInjector fields fill in objects this class does not
 * construct itself, such as the application, activities, fragments, services, dialogs and views.
 * They also fill in view models after their constructors have run.
 */
public final class ApplicationComponent implements AppComponent {
    /**
     * Every field here is assigned exactly once, during construction, and is never reassigned
     * afterwards. Only the order of assignment in the initialize methods matters, not the order of
     * these declarations.
     */
    private Provider<Context> contextProvider;
    private Provider<translation.TranslationApiConfig> translatorConfigProvider;
    private Provider<translation.TranslationStore> translatorProvider;
    private Provider<com.google.gson.f_2> gsonProvider;
    private Provider<f.i0.a_2> interceptorProvider;
    private Provider<String> headerValueProvider;
    private Provider<HeaderInterceptor> headerInterceptorProvider;
    private Provider<f.x> httpClientProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<RemoteDataSource> remoteDataSourceProvider;
    private Provider<LocalDataSource> localDataSourceProvider;
    private Provider<DataManager> dataManagerProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<Executor> executorProvider;
    private Provider<TrackEventUseCase> trackEventUseCaseProvider;
    private Provider<Tracker> trackerProvider;
    private Provider<LanguageUseCase> languageUseCaseProvider;
    private Provider<LocaleFormatter> localeFormatterProvider;
    private MembersInjector<MsiApplication> msiApplicationMembersInjector;
    private Provider<EventBus> eventBusProvider;
    private MembersInjector<com.brisavia.msi.ui.component.splash.SplashViewModel> splashViewModelMembersInjector;
    private Provider<Handler> handlerProvider;
    private Provider<ConfigurationUseCase> configurationUseCaseProvider;
    private Provider<SessionUseCase> sessionUseCaseProvider;
    private Provider<UserUseCase> userUseCaseProvider;
    private Provider<OnboardingUseCase> onboardingUseCaseProvider;
    private Provider<EvaluationMapper> evaluationMapperProvider;
    private Provider<EvaluationUseCase> evaluationUseCaseProvider;
    private Provider<DamageMapper> damageMapperProvider;
    private Provider<DamagePartMapper> damagePartMapperProvider;
    private Provider<DamageUseCase> damageUseCaseProvider;
    private Provider<LocalStorageUseCase> localStorageUseCaseProvider;
    private Provider<FirebaseInstanceId> firebaseInstanceIdProvider;
    private Provider<PushTokenUseCase> pushTokenUseCaseProvider;
    private Provider<TestDriveMapper> testDriveMapperProvider;
    private Provider<TestDriveUseCase> testDriveUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.splash.SplashViewModel> splashViewModelProvider;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.login.LoginViewModel> loginViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.login.LoginViewModel> loginViewModelProvider;
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.onboarding.OnBoardingViewModel> onBoardingViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.onboarding.OnBoardingViewModel> onBoardingViewModelProvider;
    private MembersInjector<OnBoardingActivity> onBoardingActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.HomeViewModel> homeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.home.HomeViewModel> homeViewModelProvider;
    private MembersInjector<HomeActivity> homeActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.SettingsViewModel> settingsViewModelMembersInjector;
    private Provider<SettingsUseCase> settingsUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.settings.SettingsViewModel> settingsViewModelProvider;
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.language.LanguageViewModel> languageViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.settings.language.LanguageViewModel> languageViewModelProvider;
    private MembersInjector<LanguageActivity> languageActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsViewModel> myEvaluationsViewModelMembersInjector;
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsViewModel> myEvaluationsViewModelProvider;
    private MembersInjector<MyEvaluationsListFragment> myEvaluationsListFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsViewModel> allEvaluationsViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsViewModel> allEvaluationsViewModelProvider;
    private MembersInjector<AllEvaluationsListFragment> allEvaluationsListFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationViewModel> selectLocationViewModelMembersInjector;
    private Provider<LocationMapper> locationMapperProvider;
    private Provider<LocationUseCase> locationUseCaseProvider;
    private Provider<AddressUseCase> addressUseCaseProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationViewModel> selectLocationViewModelProvider;
    private MembersInjector<SelectLocationActivity> selectLocationActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeViewModel> selectVinTypeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeViewModel> selectVinTypeViewModelProvider;
    private MembersInjector<SelectVinTypeActivity> selectVinTypeActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinViewModel> scanVinViewModelMembersInjector;
    private Provider<VinUseCase> vinUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinViewModel> scanVinViewModelProvider;
    private MembersInjector<ScanVinActivity> scanVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinViewModel> typeVinViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinViewModel> typeVinViewModelProvider;
    private MembersInjector<TypeVinActivity> typeVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.confirmCar.ConfirmCarViewModel> confirmCarViewModelMembersInjector;
    private Provider<CarDetailsUseCase> carDetailsUseCaseProvider;
    private Provider<CarInfoUseCase> carInfoUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.confirmCar.ConfirmCarViewModel> confirmCarViewModelProvider;
    private MembersInjector<ConfirmCarActivity> confirmCarActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewViewModel> dmOverviewViewModelMembersInjector;
    private Provider<PriceUseCase> priceUseCaseProvider;
    private Provider<AdditionalInfoMapper> additionalInfoMapperProvider;
    private Provider<EquipmentMapper> equipmentMapperProvider;
    private Provider<PaintMapper> paintMapperProvider;
    private Provider<ServiceMapper> serviceMapperProvider;
    private Provider<SubmitInspectionUseCase> submitInspectionUseCaseProvider;
    private Provider<CheckoutUseCase> checkoutUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewViewModel> dmOverviewViewModelProvider;
    private MembersInjector<DMOverviewActivity> dmOverviewActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpViewModel> vinHelpViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpViewModel> vinHelpViewModelProvider;
    private MembersInjector<VinHelpActivity> vinHelpActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinViewModel> manualVinViewModelMembersInjector;
    private Provider<CarCatalogUseCase> carCatalogUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinViewModel> manualVinViewModelProvider;
    private MembersInjector<ManualVinActivity> manualVinActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.InspectionViewModel> inspectionViewModelMembersInjector;
    private Provider<InspectionProgressUseCase> inspectionProgressUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.InspectionViewModel> inspectionViewModelProvider;
    private MembersInjector<InspectionActivity> inspectionActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.takePicture.TakePictureViewModel> takePictureViewModelMembersInjector;
    private Provider<PictureUseCase> pictureUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.takePicture.TakePictureViewModel> takePictureViewModelProvider;
    private MembersInjector<TakePictureActivity> takePictureActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.takePicture.ConfirmPictureViewModel> confirmPictureViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.takePicture.ConfirmPictureViewModel> confirmPictureViewModelProvider;
    private MembersInjector<ConfirmPictureActivity> confirmPictureActivityMembersInjector;
    private Provider<ImageMapper> imageMapperProvider;
    private Provider<InspectionImagesUseCase> inspectionImagesUseCaseProvider;
    private Provider<InspectionSummaryPresenter> inspectionSummaryPresenterProvider;
    private MembersInjector<InspectionSummaryView> inspectionSummaryViewMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentViewModel> equipmentViewModelMembersInjector;
    private Provider<EquipmentUseCase> equipmentUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentViewModel> equipmentViewModelProvider;
    private MembersInjector<EquipmentFragment> equipmentFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsViewModel> additionalDetailsViewModelMembersInjector;
    private Provider<AdditionalDetailsUseCase> additionalDetailsUseCaseProvider;
    private Provider<PictureUploadUseCase> pictureUploadUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsViewModel> additionalDetailsViewModelProvider;
    private MembersInjector<AdditionalDetailsFragment> additionalDetailsFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintViewModel> paintViewModelMembersInjector;
    private Provider<PaintUseCase> paintUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintViewModel> paintViewModelProvider;
    private MembersInjector<PaintFragment> paintFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesViewModel> carImagesViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesViewModel> carImagesViewModelProvider;
    private MembersInjector<CarImagesFragment> carImagesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.DamagesViewModel> damagesViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.DamagesViewModel> damagesViewModelProvider;
    private MembersInjector<DamagesFragment> damagesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartViewModel> damageSelectCarPartViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartViewModel> damageSelectCarPartViewModelProvider;
    private MembersInjector<DamageSelectCarPartFragment> damageSelectCarPartFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartViewModel> damageSelectCarSubPartViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartViewModel> damageSelectCarSubPartViewModelProvider;
    private MembersInjector<DamageSelectCarSubPartFragment> damageSelectCarSubPartFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeViewModel> damageSelectTypeViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeViewModel> damageSelectTypeViewModelProvider;
    private MembersInjector<DamageSelectTypeFragment> damageSelectTypeFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageViewModel> createDamageViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageViewModel> createDamageViewModelProvider;
    private MembersInjector<CreateDamageActivity> createDamageActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesViewModel> tiresAndBrakesViewModelMembersInjector;
    private Provider<TiresMapper> tiresMapperProvider;
    private Provider<TiresUseCase> tiresUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesViewModel> tiresAndBrakesViewModelProvider;
    private MembersInjector<TiresAndBrakesFragment> tiresAndBrakesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.service.ServiceViewModel> serviceViewModelMembersInjector;
    private Provider<ServiceUseCase> serviceUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.service.ServiceViewModel> serviceViewModelProvider;
    private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesViewModel> testDriveNotesViewModelMembersInjector;
    private Provider<TestDriveNotesUseCase> testDriveNotesUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesViewModel> testDriveNotesViewModelProvider;
    private MembersInjector<TestDriveNotesFragment> testDriveNotesFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerViewModel> testDriveContainerViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerViewModel> testDriveContainerViewModelProvider;
    private MembersInjector<TestDriveContainerFragment> testDriveContainerFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsViewModel> testDriveSectionsViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsViewModel> testDriveSectionsViewModelProvider;
    private MembersInjector<TestDriveSectionsFragment> testDriveSectionsFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.carOverview.CarOverviewViewModel> carOverviewViewModelMembersInjector;
    private Provider<CarOverviewUseCase> carOverviewUseCaseProvider;
    private Provider<TermsUseCase> termsUseCaseProvider;
    private Provider<ExpectedPriceMapper> expectedPriceMapperProvider;
    private Provider<ExpectedPriceUseCase> expectedPriceUseCaseProvider;
    private Provider<InspectionExporter> inspectionExporterProvider;
    private Provider<ConnectionChecker> connectionCheckerProvider;
    private Provider<AuctionMapper> auctionMapperProvider;
    private Provider<AuctionUseCase> auctionUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.carOverview.CarOverviewViewModel> carOverviewViewModelProvider;
    private MembersInjector<CarOverviewActivity> carOverviewActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.CheckoutViewModel> checkoutViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.CheckoutViewModel> checkoutViewModelProvider;
    private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutViewModel> genericCheckoutViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutViewModel> genericCheckoutViewModelProvider;
    private MembersInjector<GenericCheckoutFragment> genericCheckoutFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceViewModel> expectedPriceViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceViewModel> expectedPriceViewModelProvider;
    private MembersInjector<ExpectedPriceActivity> expectedPriceActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionViewModel> inAuctionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionViewModel> inAuctionViewModelProvider;
    private MembersInjector<InAuctionFragment> inAuctionFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.priced.CarPricedViewModel> carPricedViewModelMembersInjector;
    private Provider<DealUseCase> dealUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.checkout.priced.CarPricedViewModel> carPricedViewModelProvider;
    private MembersInjector<CarPricedFragment> carPricedFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionViewModel> pendingDecisionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionViewModel> pendingDecisionViewModelProvider;
    private MembersInjector<PendingDecisionFragment> pendingDecisionFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedViewModel> auctionCompletedViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedViewModel> auctionCompletedViewModelProvider;
    private MembersInjector<AuctionCompletedOrRejectedFragment> auctionCompletedOrRejectedFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.noInternet.NoInternetViewModel> noInternetViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.noInternet.NoInternetViewModel> noInternetViewModelProvider;
    private MembersInjector<NoInternetActivity> noInternetActivityMembersInjector;
    private MembersInjector<BaseFragment> baseFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.pushNotification.PushNotificationPresenter> pushNotificationPresenterMembersInjector;
    private Provider<com.brisavia.msi.pushNotification.PushNotificationPresenter> pushNotificationPresenterProvider;
    private MembersInjector<MsiMessagingService> msiMessagingServiceMembersInjector;
    private Provider<MigrationHelper> migrationHelperProvider;
    private MembersInjector<MigrationService> migrationServiceMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.settings.document.DocumentViewModel> documentViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.settings.document.DocumentViewModel> documentViewModelProvider;
    private MembersInjector<DocumentActivity> documentActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedViewModel> verificationFailedViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedViewModel> verificationFailedViewModelProvider;
    private MembersInjector<VerificationFailedActivity> verificationFailedActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsViewModel> manageLocationsViewModelMembersInjector;
    private Provider<ManageLocationsUseCase> manageLocationsUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsViewModel> manageLocationsViewModelProvider;
    private MembersInjector<ManageLocationsActivity> manageLocationsActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationViewModel> editLocationViewModelMembersInjector;
    private Provider<SaveLocationUseCase> saveLocationUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationViewModel> editLocationViewModelProvider;
    private Provider<GeocoderHelper> geocoderHelperProvider;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.location.googleProvider.GooglePlacesProvider> googlePlacesProviderMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.location.googleProvider.GooglePlacesProvider> googlePlacesProviderProvider;
    private MembersInjector<EditLocationActivity> editLocationActivityMembersInjector;
    private MembersInjector<BaseDialog> baseDialogMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingViewModel> inspectionOnBoardingViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingViewModel> inspectionOnBoardingViewModelProvider;
    private MembersInjector<InspectionOnBoardingActivity> inspectionOnBoardingActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowViewModel> selectFlowViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowViewModel> selectFlowViewModelProvider;
    private MembersInjector<SelectFlowActivity> selectFlowActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionViewModel> fastPriceInspectionViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionViewModel> fastPriceInspectionViewModelProvider;
    private MembersInjector<FastPriceInspectionActivity> fastPriceInspectionActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataViewModel> fastPriceVinDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataViewModel> fastPriceVinDataViewModelProvider;
    private MembersInjector<FastPriceVinDataFragment> fastPriceVinDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataViewModel> fastPriceMainDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataViewModel> fastPriceMainDataViewModelProvider;
    private MembersInjector<FastPriceMainDataFragment> fastPriceMainDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataViewModel> fastPriceAdditionalDataViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataViewModel> fastPriceAdditionalDataViewModelProvider;
    private MembersInjector<FastPriceAdditionalDataFragment> fastPriceAdditionalDataFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewViewModel> fastPriceOverviewViewModelMembersInjector;
    private Provider<FastPriceUseCase> fastPriceUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewViewModel> fastPriceOverviewViewModelProvider;
    private MembersInjector<FastPriceOverviewActivity> fastPriceOverviewActivityMembersInjector;
    private MembersInjector<ManualSelectionFragment> manualSelectionFragmentMembersInjector;
    /**
     * Raw types: no type argument ties this injector or the provider below to a view model class.
     */
    private MembersInjector inspectionTypeTooltipViewModelMembersInjector;
    private Provider inspectionTypeTooltipViewModelProvider;
    private MembersInjector<InspectionTypeTooltipActivity> inspectionTypeTooltipActivityMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsViewModel> customerDetailsViewModelMembersInjector;
    private Provider<CustomerUseCase> customerUseCaseProvider;
    private Provider<com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsViewModel> customerDetailsViewModelProvider;
    private MembersInjector<CustomerDetailsActivity> customerDetailsActivityMembersInjector;
    private MembersInjector purchaseStatusViewModelMembersInjector;
    private Provider purchaseStatusViewModelProvider;
    private MembersInjector<PurchaseStatusFragment> purchaseStatusFragmentMembersInjector;
    private MembersInjector<com.brisavia.msi.ui.component.checkoutType.SubmitPriceViewModel> submitPriceViewModelMembersInjector;
    private Provider<com.brisavia.msi.ui.component.checkoutType.SubmitPriceViewModel> submitPriceViewModelProvider;
    private MembersInjector<SubmitPriceActivity> submitPriceActivityMembersInjector;
    private MembersInjector<SubmissionTermsActivity> submissionTermsActivityMembersInjector;

    /**
     * Wires the core of the graph in dependency order. Each factory stores the provider references
     * it is given at creation time, so a line may use only fields assigned on the lines above it.
     * A field assigned further down would still be null here, and it would stay null inside that
     * factory.
     */
    private void initialize(Builder builder) {
        // Context is set up first because the translator, both data sources, analytics and many
        // view models below depend on it. DoubleCheck.provider memoizes its value. The first get()
        // builds the value under a lock, and every later get(), from any thread, returns that same
        // instance. The memo belongs to this component object, so a second component built from
        // the Builder has its own copies.
        contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
        // Order matters here. The translator config needs contextProvider, and translatorProvider
        // on the next line needs translatorConfigProvider. All three are memoized, so every
        // translator consumer in the graph sees the same instance.
        translatorConfigProvider = DoubleCheck.provider(AppModule_ProvideTranslatorConfigFactory.create(builder.appModule, contextProvider));
        translatorProvider = DoubleCheck.provider(AppModule_ProvideTranslatorFactory.create(builder.appModule, translatorConfigProvider));
        gsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
        interceptorProvider = DoubleCheck.provider(AppModule_ProvideInterceptorFactory.create(builder.appModule));
        // headerValueProvider is memoized. HeaderInterceptor and the client built from it
        // therefore see the value computed on the first get(), for as long as this component
        // lives.
        headerValueProvider = DoubleCheck.provider(AppModule_ProvideHeaderValueFactory.create(builder.appModule));
        // Not memoized by itself. Its only consumer here is the memoized httpClientProvider on the
        // next line, so the single client is built with whatever interceptor that provider hands
        // out at that time.
        headerInterceptorProvider = HeaderInterceptor_Factory.create(headerValueProvider);
        // The client is memoized. The interceptor from interceptorProvider and the header
        // interceptor are fixed into the one client that ApiClient is built on.
        httpClientProvider = DoubleCheck.provider(AppModule_ProvideHttpClientFactory.create(builder.appModule, interceptorProvider, headerInterceptorProvider));
        apiClientProvider = DoubleCheck.provider(ApiClient_Factory.create(gsonProvider, httpClientProvider));
        networkMonitorProvider = DoubleCheck.provider(AppModule_ProvideNetworkMonitorFactory.create(builder.appModule));
        // One RemoteDataSource per component. It is built from the shared context, API client,
        // gson, network monitor and translator.
        remoteDataSourceProvider = DoubleCheck.provider(RemoteDataSource_Factory.create(contextProvider, apiClientProvider, gsonProvider, networkMonitorProvider, translatorProvider));
        // One LocalDataSource per component, shared by the data manager and by
        // LocalStorageUseCase. DeviceUtils comes from DeviceUtils_Factory.create() inline because
        // it needs nothing from this component's fields.
        localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(contextProvider, gsonProvider, translatorProvider, DeviceUtils_Factory.create()));
        // Not memoized. Every get() calls AppModule's data manager method again with the shared
        // remote and local sources. Whether two use cases share one DataManager is therefore
        // decided by AppModule, not by this class. Nearly every use case factory below takes this
        // provider.
        dataManagerProvider = AppModule_ProvideDataManagerFactory.create(builder.appModule, remoteDataSourceProvider, localDataSourceProvider);
        firebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(builder.appModule, contextProvider));
        // One executor per component. TrackEventUseCase and every use case that runs work off the
        // caller's thread share it.
        executorProvider = DoubleCheck.provider(AppModule_ProvideExecutorFactory.create(builder.appModule));
        // TrackEventUseCase itself is unscoped. The memoized trackerProvider on the next line
        // keeps whichever instance it receives when the single Tracker is first built.
        trackEventUseCaseProvider = TrackEventUseCase_Factory.create(dataManagerProvider, firebaseAnalyticsProvider, executorProvider);
        // One Tracker per component. tracker(), every activity, fragment and view model injector,
        // ManageLocationsViewModel and ExpectedPriceUseCase all reach this same instance.
        trackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.appModule, trackEventUseCaseProvider));
        // LanguageUseCase is unscoped. Each consumer, such as settings, language, select location,
        // confirm car, the submit inspection use case and others, gets its own instance built on
        // the shared translator.
        languageUseCaseProvider = LanguageUseCase_Factory.create(dataManagerProvider, translatorProvider);
        // LocaleFormatter is unscoped as well. Each get() wraps a LanguageUseCase fresh from the
        // line above.
        localeFormatterProvider = LocaleFormatter_Factory.create(languageUseCaseProvider);
        msiApplicationMembersInjector = MsiApplication_MembersInjector.create(translatorProvider, dataManagerProvider);
        eventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
        // View model members injectors all take the tracker, event bus and translator. Each view
        // model factory below receives one injector and applies it to the instance it constructs.
        // Those three members are therefore filled only after the constructor returns, so they are
        // not usable inside the constructor.
        splashViewModelMembersInjector = com.brisavia.msi.ui.component.splash.SplashViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // One Handler per component. Every use case that takes both handlerProvider and
        // executorProvider shares this handler and the single executor from the memoized
        // executorProvider.
        handlerProvider = DoubleCheck.provider(AppModule_ProvideHandlerFactory.create(builder.appModule));
        configurationUseCaseProvider = ConfigurationUseCase_Factory.create(dataManagerProvider, handlerProvider, executorProvider);
        // SessionUseCase is memoized. The splash, login and settings view models therefore work
        // with one session object, unlike the other use cases, which are rebuilt on each get().
        sessionUseCaseProvider = DoubleCheck.provider(SessionUseCase_Factory.create(dataManagerProvider));
        userUseCaseProvider = UserUseCase_Factory.create(dataManagerProvider, handlerProvider, executorProvider);
        onboardingUseCaseProvider = OnboardingUseCase_Factory.create(dataManagerProvider);
        // The evaluation mapper comes from AppModule without memoizing, as do the damage part,
        // test drive, location, additional info, paint, service, image and tires mappers. Each
        // get() calls the module method again.
        evaluationMapperProvider = AppModule_ProvideEvaluationMapperFactory.create(builder.appModule, gsonProvider);
        evaluationUseCaseProvider = EvaluationUseCase_Factory.create(dataManagerProvider, evaluationMapperProvider, handlerProvider, executorProvider);
        // DamageMapper is built from the shared gson instance. EquipmentMapper and
        // ExpectedPriceMapper below follow the same pattern.
        damageMapperProvider = DamageMapper_Factory.create(gsonProvider);
        damagePartMapperProvider = AppModule_ProvideDamagePartMapperFactory.create(builder.appModule);
        damageUseCaseProvider = DamageUseCase_Factory.create(dataManagerProvider, damageMapperProvider, damagePartMapperProvider);
        localStorageUseCaseProvider = LocalStorageUseCase_Factory.create(localDataSourceProvider);
        // FirebaseInstanceId is memoized. PushTokenUseCase on the next line is not, so the splash,
        // login, settings and push notification paths each get their own use case over the same
        // instance id.
        firebaseInstanceIdProvider = DoubleCheck.provider(AppModule_ProvideFirebaseInstanceIdFactory.create(builder.appModule));
        pushTokenUseCaseProvider = PushTokenUseCase_Factory.create(dataManagerProvider, executorProvider, handlerProvider, firebaseInstanceIdProvider);
        testDriveMapperProvider = AppModule_ProvideTestDriveMapperFactory.create(builder.appModule);
        testDriveUseCaseProvider = TestDriveUseCase_Factory.create(dataManagerProvider, handlerProvider, executorProvider, testDriveMapperProvider, gsonProvider);
        // SplashViewModel takes ten providers after its injector: configuration, session, user,
        // onboarding, evaluation, damage, local storage, push token, test drive and the tracker.
        // The factory is not memoized, so each get() constructs a new view model.
        splashViewModelProvider = com.brisavia.msi.ui.component.splash.SplashViewModel_Factory.create(splashViewModelMembersInjector, configurationUseCaseProvider, sessionUseCaseProvider, userUseCaseProvider, onboardingUseCaseProvider, evaluationUseCaseProvider, damageUseCaseProvider, localStorageUseCaseProvider, pushTokenUseCaseProvider, testDriveUseCaseProvider, trackerProvider);
        // Activity injectors take DeviceUtils, the tracker and the screen's view model provider,
        // and some also take the translator. Because splashViewModelProvider is not memoized,
        // nothing in this class keeps one view model across injections.
        splashActivityMembersInjector = com.brisavia.msi.ui.component.splash.SplashActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, splashViewModelProvider);
        loginViewModelMembersInjector = com.brisavia.msi.ui.component.login.LoginViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        loginViewModelProvider = com.brisavia.msi.ui.component.login.LoginViewModel_Factory.create(loginViewModelMembersInjector, sessionUseCaseProvider, userUseCaseProvider, pushTokenUseCaseProvider);
        loginActivityMembersInjector = com.brisavia.msi.ui.component.login.LoginActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, loginViewModelProvider, translatorProvider);
        onBoardingViewModelMembersInjector = com.brisavia.msi.ui.component.onboarding.OnBoardingViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        onBoardingViewModelProvider = com.brisavia.msi.ui.component.onboarding.OnBoardingViewModel_Factory.create(onBoardingViewModelMembersInjector, onboardingUseCaseProvider);
        onBoardingActivityMembersInjector = com.brisavia.msi.ui.component.onboarding.OnBoardingActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, onBoardingViewModelProvider);
        homeViewModelMembersInjector = com.brisavia.msi.ui.component.home.HomeViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        homeViewModelProvider = com.brisavia.msi.ui.component.home.HomeViewModel_Factory.create(homeViewModelMembersInjector, contextProvider, userUseCaseProvider, networkMonitorProvider);
        homeActivityMembersInjector = com.brisavia.msi.ui.component.home.HomeActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, homeViewModelProvider, translatorProvider);
        settingsViewModelMembersInjector = com.brisavia.msi.ui.component.settings.SettingsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        settingsUseCaseProvider = SettingsUseCase_Factory.create(dataManagerProvider, executorProvider, handlerProvider);
        settingsViewModelProvider = com.brisavia.msi.ui.component.settings.SettingsViewModel_Factory.create(settingsViewModelMembersInjector, sessionUseCaseProvider, settingsUseCaseProvider, pushTokenUseCaseProvider, languageUseCaseProvider);
        settingsActivityMembersInjector = com.brisavia.msi.ui.component.settings.SettingsActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, settingsViewModelProvider, translatorProvider);
        languageViewModelMembersInjector = com.brisavia.msi.ui.component.settings.language.LanguageViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        languageViewModelProvider = com.brisavia.msi.ui.component.settings.language.LanguageViewModel_Factory.create(languageViewModelMembersInjector, languageUseCaseProvider);
        languageActivityMembersInjector = com.brisavia.msi.ui.component.settings.language.LanguageActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, languageViewModelProvider, translatorProvider);
        myEvaluationsViewModelMembersInjector = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        resourceProviderProvider = AppModule_ProvideResourceProviderFactory.create(builder.appModule);
        // The my evaluations and all evaluations view models take identical dependencies, but they
        // are separate, unscoped view models.
        myEvaluationsViewModelProvider = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsViewModel_Factory.create(myEvaluationsViewModelMembersInjector, evaluationUseCaseProvider, userUseCaseProvider, resourceProviderProvider, executorProvider, handlerProvider);
        myEvaluationsListFragmentMembersInjector = com.brisavia.msi.ui.component.home.tabs.myEvaluations.MyEvaluationsListFragment_MembersInjector.create(trackerProvider, myEvaluationsViewModelProvider);
        allEvaluationsViewModelMembersInjector = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        allEvaluationsViewModelProvider = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsViewModel_Factory.create(allEvaluationsViewModelMembersInjector, evaluationUseCaseProvider, userUseCaseProvider, resourceProviderProvider, executorProvider, handlerProvider);
        allEvaluationsListFragmentMembersInjector = com.brisavia.msi.ui.component.home.tabs.allEvaluations.AllEvaluationsListFragment_MembersInjector.create(trackerProvider, allEvaluationsViewModelProvider);
        selectLocationViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        locationMapperProvider = AppModule_ProvideLocationMapperFactory.create(builder.appModule);
        locationUseCaseProvider = LocationUseCase_Factory.create(dataManagerProvider, locationMapperProvider, handlerProvider, executorProvider);
        addressUseCaseProvider = AddressUseCase_Factory.create(dataManagerProvider, AddressMapper_Factory.create());
        // CacheManager is memoized. The same instance reaches the select location, confirm car, DM
        // overview, car overview, pending decision, fast price overview, customer details and
        // purchase status view models, as well as PictureUploadUseCase. Anything one of them
        // stores there is visible to the others for the life of this component.
        cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create());
        selectLocationViewModelProvider = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationViewModel_Factory.create(selectLocationViewModelMembersInjector, locationUseCaseProvider, languageUseCaseProvider, userUseCaseProvider, addressUseCaseProvider, cacheManagerProvider);
        selectLocationActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.selectLocation.SelectLocationActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, selectLocationViewModelProvider);
        selectVinTypeViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // SelectVinTypeViewModel has no constructor dependencies and only gets members injection.
        // The same holds for the VIN help, checkout, damage selection, test drive sections, no
        // internet, inspection onboarding, fast price inspection, fast price additional data and
        // tooltip view models.
        selectVinTypeViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeViewModel_Factory.create(selectVinTypeViewModelMembersInjector);
        selectVinTypeActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, selectVinTypeViewModelProvider);
        scanVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The scan VIN, type VIN and manual VIN view models all take this provider, and each gets
        // its own VinUseCase.
        vinUseCaseProvider = VinUseCase_Factory.create(dataManagerProvider);
        scanVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinViewModel_Factory.create(scanVinViewModelMembersInjector, vinUseCaseProvider);
        scanVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, scanVinViewModelProvider);
        typeVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        typeVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinViewModel_Factory.create(typeVinViewModelMembersInjector, vinUseCaseProvider);
        typeVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, typeVinViewModelProvider);
        confirmCarViewModelMembersInjector = com.brisavia.msi.ui.component.confirmCar.ConfirmCarViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // Factory arguments are positional and must match each factory's parameter order. Here the
        // executor and handler come before the data manager, the reverse of LocationUseCase and
        // PriceUseCase.
        carDetailsUseCaseProvider = CarDetailsUseCase_Factory.create(executorProvider, handlerProvider, dataManagerProvider, evaluationMapperProvider);
        carInfoUseCaseProvider = CarInfoUseCase_Factory.create(dataManagerProvider, CarMapper_Factory.create(), handlerProvider, executorProvider);
        confirmCarViewModelProvider = com.brisavia.msi.ui.component.confirmCar.ConfirmCarViewModel_Factory.create(confirmCarViewModelMembersInjector, carDetailsUseCaseProvider, evaluationUseCaseProvider, carInfoUseCaseProvider, userUseCaseProvider, languageUseCaseProvider, localeFormatterProvider, cacheManagerProvider);
        confirmCarActivityMembersInjector = com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, confirmCarViewModelProvider, translatorProvider);
        dmOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        priceUseCaseProvider = PriceUseCase_Factory.create(dataManagerProvider, evaluationMapperProvider, handlerProvider, executorProvider);
        additionalInfoMapperProvider = AppModule_ProvideAdditionalInfoMapperFactory.create(builder.appModule);
        equipmentMapperProvider = EquipmentMapper_Factory.create(gsonProvider);
        paintMapperProvider = AppModule_ProvidePaintMapperFactory.create(builder.appModule);
        serviceMapperProvider = AppModule_ProvideServiceMapperFactory.create(builder.appModule);
        // SubmitInspectionUseCase takes twelve providers: executor, handler, data manager,
        // language, six mappers, the locale formatter and the translator. It is unscoped, so the
        // DM overview, car overview and fast price overview view models each get their own
        // instance.
        submitInspectionUseCaseProvider = SubmitInspectionUseCase_Factory.create(executorProvider, handlerProvider, dataManagerProvider, languageUseCaseProvider, evaluationMapperProvider, additionalInfoMapperProvider, equipmentMapperProvider, paintMapperProvider, damageMapperProvider, serviceMapperProvider, localeFormatterProvider, translatorProvider);
        // CheckoutUseCase takes no handler or executor. Its DateHelper and CheckoutMapper come
        // from their factories inline because they need nothing from this component's fields.
        checkoutUseCaseProvider = CheckoutUseCase_Factory.create(DateHelper_Factory.create(), dataManagerProvider, CheckoutMapper_Factory.create());
        dmOverviewViewModelProvider = com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewViewModel_Factory.create(dmOverviewViewModelMembersInjector, cacheManagerProvider, priceUseCaseProvider, evaluationUseCaseProvider, languageUseCaseProvider, submitInspectionUseCaseProvider, checkoutUseCaseProvider);
        dmOverviewActivityMembersInjector = com.brisavia.msi.ui.component.checkout.dmOverview.DMOverviewActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, dmOverviewViewModelProvider, translatorProvider);
        vinHelpViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        vinHelpViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpViewModel_Factory.create(vinHelpViewModelMembersInjector);
        vinHelpActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, vinHelpViewModelProvider);
        manualVinViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        carCatalogUseCaseProvider = CarCatalogUseCase_Factory.create(dataManagerProvider, executorProvider, handlerProvider);
        // Last assignment in initialize. The first line of initialize2 reads
        // manualVinViewModelProvider, which is one reason initialize must run first.
        manualVinViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinViewModel_Factory.create(manualVinViewModelMembersInjector, carCatalogUseCaseProvider, vinUseCaseProvider);
    }

    private void initialize2(Builder builder) {
        // Depends on manualVinViewModelProvider and trackerProvider, both assigned in initialize.
        manualVinActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, manualVinViewModelProvider);
        inspectionViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.InspectionViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The inspection view model on the next line and TiresAndBrakesViewModel both draw from
        // this one provider, but each get() returns a separate use case.
        inspectionProgressUseCaseProvider = InspectionProgressUseCase_Factory.create(dataManagerProvider);
        inspectionViewModelProvider = com.brisavia.msi.ui.component.inspection.InspectionViewModel_Factory.create(inspectionViewModelMembersInjector, inspectionProgressUseCaseProvider);
        inspectionActivityMembersInjector = com.brisavia.msi.ui.component.inspection.InspectionActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, inspectionViewModelProvider);
        takePictureViewModelMembersInjector = com.brisavia.msi.ui.component.takePicture.TakePictureViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        pictureUseCaseProvider = PictureUseCase_Factory.create(dataManagerProvider);
        takePictureViewModelProvider = com.brisavia.msi.ui.component.takePicture.TakePictureViewModel_Factory.create(takePictureViewModelMembersInjector, DateHelper_Factory.create(), pictureUseCaseProvider);
        takePictureActivityMembersInjector = com.brisavia.msi.ui.component.takePicture.TakePictureActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, takePictureViewModelProvider);
        confirmPictureViewModelMembersInjector = com.brisavia.msi.ui.component.takePicture.ConfirmPictureViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        confirmPictureViewModelProvider = com.brisavia.msi.ui.component.takePicture.ConfirmPictureViewModel_Factory.create(confirmPictureViewModelMembersInjector, contextProvider, pictureUseCaseProvider);
        confirmPictureActivityMembersInjector = com.brisavia.msi.ui.component.takePicture.ConfirmPictureActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, confirmPictureViewModelProvider);
        imageMapperProvider = AppModule_ProvideImageMapperFactory.create(builder.appModule);
        inspectionImagesUseCaseProvider = InspectionImagesUseCase_Factory.create(dataManagerProvider, imageMapperProvider);
        // InspectionSummaryPresenter is unscoped. Each InspectionSummaryView injection draws its
        // presenter from this provider.
        inspectionSummaryPresenterProvider = InspectionSummaryPresenter_Factory.create(contextProvider, inspectionImagesUseCaseProvider);
        inspectionSummaryViewMembersInjector = InspectionSummaryView_MembersInjector.create(inspectionSummaryPresenterProvider, languageUseCaseProvider, localeFormatterProvider, translatorProvider);
        equipmentViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        equipmentUseCaseProvider = EquipmentUseCase_Factory.create(dataManagerProvider, equipmentMapperProvider);
        equipmentViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentViewModel_Factory.create(equipmentViewModelMembersInjector, equipmentUseCaseProvider);
        equipmentFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.equipment.EquipmentFragment_MembersInjector.create(trackerProvider, equipmentViewModelProvider, translatorProvider);
        additionalDetailsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        additionalDetailsUseCaseProvider = AdditionalDetailsUseCase_Factory.create(executorProvider, handlerProvider, dataManagerProvider, additionalInfoMapperProvider, evaluationMapperProvider);
        // Unlike the other use cases, PictureUploadUseCase is memoized. The additional details,
        // car images, damages, service and car overview view models all drive one instance, which
        // holds the shared CacheManager.
        pictureUploadUseCaseProvider = DoubleCheck.provider(PictureUploadUseCase_Factory.create(contextProvider, dataManagerProvider, cacheManagerProvider));
        additionalDetailsViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsViewModel_Factory.create(additionalDetailsViewModelMembersInjector, contextProvider, languageUseCaseProvider, additionalDetailsUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider, pictureUseCaseProvider,
                resourceProviderProvider);
        additionalDetailsFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.additionalDetails.AdditionalDetailsFragment_MembersInjector.create(trackerProvider, additionalDetailsViewModelProvider, translatorProvider, contextProvider);
        paintViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        paintUseCaseProvider = PaintUseCase_Factory.create(executorProvider, handlerProvider, dataManagerProvider, paintMapperProvider);
        paintViewModelProvider = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintViewModel_Factory.create(paintViewModelMembersInjector, paintUseCaseProvider, resourceProviderProvider);
        paintFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carDetails.paint.PaintFragment_MembersInjector.create(trackerProvider, paintViewModelProvider);
        carImagesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        carImagesViewModelProvider = com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesViewModel_Factory.create(carImagesViewModelMembersInjector, contextProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider);
        carImagesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.carPartImages.CarImagesFragment_MembersInjector.create(trackerProvider, carImagesViewModelProvider, translatorProvider);
        damagesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.DamagesViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damagesViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.DamagesViewModel_Factory.create(damagesViewModelMembersInjector, damageUseCaseProvider, pictureUploadUseCaseProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider);
        damagesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.DamagesFragment_MembersInjector.create(trackerProvider, damagesViewModelProvider, translatorProvider);
        damageSelectCarPartViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectCarPartViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartViewModel_Factory.create(damageSelectCarPartViewModelMembersInjector);
        damageSelectCarPartFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart.DamageSelectCarPartFragment_MembersInjector.create(trackerProvider, damageSelectCarPartViewModelProvider);
        damageSelectCarSubPartViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectCarSubPartViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartViewModel_Factory.create(damageSelectCarSubPartViewModelMembersInjector);
        damageSelectCarSubPartFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart.DamageSelectCarSubPartFragment_MembersInjector.create(trackerProvider, damageSelectCarSubPartViewModelProvider);
        damageSelectTypeViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        damageSelectTypeViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeViewModel_Factory.create(damageSelectTypeViewModelMembersInjector);
        damageSelectTypeFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType.DamageSelectTypeFragment_MembersInjector.create(trackerProvider, damageSelectTypeViewModelProvider);
        createDamageViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        createDamageViewModelProvider = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageViewModel_Factory.create(createDamageViewModelMembersInjector, contextProvider, inspectionImagesUseCaseProvider);
        createDamageActivityMembersInjector = com.brisavia.msi.ui.component.inspection.damages.createDamage.CreateDamageActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, createDamageViewModelProvider, translatorProvider);
        tiresAndBrakesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        tiresMapperProvider = AppModule_ProvideTiresMapperFactory.create(builder.appModule);
        tiresUseCaseProvider = TiresUseCase_Factory.create(dataManagerProvider, tiresMapperProvider, evaluationMapperProvider);
        tiresAndBrakesViewModelProvider = com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesViewModel_Factory.create(tiresAndBrakesViewModelMembersInjector, tiresUseCaseProvider, inspectionProgressUseCaseProvider);
        tiresAndBrakesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.tires.TiresAndBrakesFragment_MembersInjector.create(trackerProvider, tiresAndBrakesViewModelProvider);
        serviceViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.service.ServiceViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        serviceUseCaseProvider = ServiceUseCase_Factory.create(dataManagerProvider, serviceMapperProvider, evaluationMapperProvider);
        serviceViewModelProvider = com.brisavia.msi.ui.component.inspection.service.ServiceViewModel_Factory.create(serviceViewModelMembersInjector, contextProvider, serviceUseCaseProvider, pictureUseCaseProvider, inspectionImagesUseCaseProvider, pictureUploadUseCaseProvider, resourceProviderProvider);
        serviceFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.service.ServiceFragment_MembersInjector.create(trackerProvider, serviceViewModelProvider, DeviceUtils_Factory.create());
        testDriveNotesViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        testDriveNotesUseCaseProvider = TestDriveNotesUseCase_Factory.create(dataManagerProvider, testDriveMapperProvider);
        testDriveNotesViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesViewModel_Factory.create(testDriveNotesViewModelMembersInjector, testDriveNotesUseCaseProvider);
        testDriveNotesFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.otherNotes.TestDriveNotesFragment_MembersInjector.create(trackerProvider, testDriveNotesViewModelProvider);
        testDriveContainerViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // The test drive container view model also takes configurationUseCaseProvider from
        // initialize, so that field must already be set here.
        testDriveContainerViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerViewModel_Factory.create(testDriveContainerViewModelMembersInjector, testDriveUseCaseProvider, testDriveNotesUseCaseProvider, resourceProviderProvider, configurationUseCaseProvider);
        testDriveContainerFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.TestDriveContainerFragment_MembersInjector.create(trackerProvider, testDriveContainerViewModelProvider);
        testDriveSectionsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        testDriveSectionsViewModelProvider = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsViewModel_Factory.create(testDriveSectionsViewModelMembersInjector);
        testDriveSectionsFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.testDrive.question.TestDriveSectionsFragment_MembersInjector.create(trackerProvider, testDriveSectionsViewModelProvider, translatorProvider);
        carOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.carOverview.CarOverviewViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        carOverviewUseCaseProvider = CarOverviewUseCase_Factory.create(dataManagerProvider);
        termsUseCaseProvider = TermsUseCase_Factory.create(dataManagerProvider, translatorProvider);
        expectedPriceMapperProvider = ExpectedPriceMapper_Factory.create(gsonProvider);
        // ExpectedPriceUseCase is the only use case here that is handed the Tracker. It also takes
        // testDriveNotesUseCaseProvider, which must be assigned before this line.
        expectedPriceUseCaseProvider = ExpectedPriceUseCase_Factory.create(dataManagerProvider, equipmentMapperProvider, expectedPriceMapperProvider, trackerProvider, testDriveNotesUseCaseProvider);
        // InspectionExporter reads context, the data manager, resources and seven mapper
        // providers. It is unscoped, so each car overview view model receives its own exporter.
        inspectionExporterProvider = InspectionExporter_Factory.create(contextProvider, dataManagerProvider, resourceProviderProvider, equipmentMapperProvider, paintMapperProvider, serviceMapperProvider, imageMapperProvider, damagePartMapperProvider, damageMapperProvider);
        // ConnectionChecker wraps the single memoized NetworkMonitor together with the context.
        connectionCheckerProvider = ConnectionChecker_Factory.create(networkMonitorProvider, contextProvider);
        auctionMapperProvider = AuctionMapper_Factory.create(DateHelper_Factory.create());
        auctionUseCaseProvider = AuctionUseCase_Factory.create(dataManagerProvider, auctionMapperProvider);
        // CarOverviewViewModel takes twenty providers after its members injector. Keep this
        // argument list in the factory's parameter order when adding or removing one.
        carOverviewViewModelProvider = com.brisavia.msi.ui.component.carOverview.CarOverviewViewModel_Factory.create(carOverviewViewModelMembersInjector, cacheManagerProvider, carOverviewUseCaseProvider, evaluationUseCaseProvider, additionalDetailsUseCaseProvider, serviceUseCaseProvider, testDriveNotesUseCaseProvider, tiresUseCaseProvider, termsUseCaseProvider, expectedPriceUseCaseProvider, inspectionImagesUseCaseProvider, priceUseCaseProvider, pictureUploadUseCaseProvider, resourceProviderProvider,
                languageUseCaseProvider, submitInspectionUseCaseProvider, inspectionExporterProvider, userUseCaseProvider, connectionCheckerProvider, auctionUseCaseProvider, checkoutUseCaseProvider);
        carOverviewActivityMembersInjector = com.brisavia.msi.ui.component.carOverview.CarOverviewActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, carOverviewViewModelProvider, translatorProvider);
        checkoutViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.CheckoutViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        checkoutViewModelProvider = com.brisavia.msi.ui.component.checkout.CheckoutViewModel_Factory.create(checkoutViewModelMembersInjector);
        checkoutActivityMembersInjector = com.brisavia.msi.ui.component.checkout.CheckoutActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, checkoutViewModelProvider, translatorProvider);
        genericCheckoutViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        genericCheckoutViewModelProvider = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutViewModel_Factory.create(genericCheckoutViewModelMembersInjector, userUseCaseProvider, evaluationUseCaseProvider, resourceProviderProvider);
        genericCheckoutFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutFragment_MembersInjector.create(trackerProvider, genericCheckoutViewModelProvider, translatorProvider);
        expectedPriceViewModelMembersInjector = com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        // PriceRangeUseCase comes from PriceRangeUseCase_Factory.create() inline. The expected
        // price, in auction, auction completed, purchase status and submit price view models all
        // use it.
        expectedPriceViewModelProvider = com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceViewModel_Factory.create(expectedPriceViewModelMembersInjector, expectedPriceUseCaseProvider, priceUseCaseProvider, evaluationUseCaseProvider, PriceRangeUseCase_Factory.create());
        expectedPriceActivityMembersInjector = com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, expectedPriceViewModelProvider, translatorProvider);
        inAuctionViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        inAuctionViewModelProvider = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionViewModel_Factory.create(inAuctionViewModelMembersInjector, evaluationUseCaseProvider, PriceRangeUseCase_Factory.create(), languageUseCaseProvider, localeFormatterProvider);
        inAuctionFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionFragment_MembersInjector.create(trackerProvider, inAuctionViewModelProvider);
        carPricedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.priced.CarPricedViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        dealUseCaseProvider = DealUseCase_Factory.create(dataManagerProvider, handlerProvider, executorProvider);
        carPricedViewModelProvider = com.brisavia.msi.ui.component.checkout.priced.CarPricedViewModel_Factory.create(carPricedViewModelMembersInjector, dealUseCaseProvider, evaluationUseCaseProvider, priceUseCaseProvider, userUseCaseProvider, handlerProvider, localeFormatterProvider);
        carPricedFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.priced.CarPricedFragment_MembersInjector.create(trackerProvider, carPricedViewModelProvider);
        pendingDecisionViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        pendingDecisionViewModelProvider = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionViewModel_Factory.create(pendingDecisionViewModelMembersInjector, evaluationUseCaseProvider, auctionUseCaseProvider, cacheManagerProvider);
        pendingDecisionFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionFragment_MembersInjector.create(trackerProvider, pendingDecisionViewModelProvider);
        auctionCompletedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        auctionCompletedViewModelProvider = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedViewModel_Factory.create(auctionCompletedViewModelMembersInjector, dealUseCaseProvider, evaluationUseCaseProvider, priceUseCaseProvider, languageUseCaseProvider, userUseCaseProvider, PriceRangeUseCase_Factory.create(), handlerProvider, localeFormatterProvider);
        auctionCompletedOrRejectedFragmentMembersInjector = com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedFragment_MembersInjector.create(trackerProvider, auctionCompletedViewModelProvider);
        // Last assignment in initialize2. The first line of initialize3 passes this injector to
        // NoInternetViewModel_Factory, so initialize3 must run after initialize2.
        noInternetViewModelMembersInjector = com.brisavia.msi.ui.component.noInternet.NoInternetViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
    }

    private void initialize3(Builder builder) {
        // Depends on noInternetViewModelMembersInjector from the end of initialize2, and on
        // trackerProvider and eventBusProvider from initialize.
        noInternetViewModelProvider = com.brisavia.msi.ui.component.noInternet.NoInternetViewModel_Factory.create(noInternetViewModelMembersInjector);
        noInternetActivityMembersInjector = com.brisavia.msi.ui.component.noInternet.NoInternetActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, noInternetViewModelProvider);
        // BaseFragment injection sets only the event bus and the network monitor. Screen-specific
        // members come from the fragment's own inject overload.
        baseFragmentMembersInjector = BaseFragment_MembersInjector.create(eventBusProvider, networkMonitorProvider);
        pushNotificationPresenterMembersInjector = com.brisavia.msi.pushNotification.PushNotificationPresenter_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        pushNotificationPresenterProvider = com.brisavia.msi.pushNotification.PushNotificationPresenter_Factory.create(pushNotificationPresenterMembersInjector, pushTokenUseCaseProvider);
        // The messaging service gets the event bus and a provider of PushNotificationPresenter.
        // That presenter is unscoped, so its value depends on when the service asks for it.
        msiMessagingServiceMembersInjector = com.brisavia.msi.pushNotification.MsiMessagingService_MembersInjector.create(eventBusProvider, pushNotificationPresenterProvider);
        // MigrationHelper is built from the context, gson, resources and the service and
        // additional info mappers. It is unscoped.
        migrationHelperProvider = MigrationHelper_Factory.create(contextProvider, gsonProvider, resourceProviderProvider, serviceMapperProvider, additionalInfoMapperProvider);
        migrationServiceMembersInjector = MigrationService_MembersInjector.create(migrationHelperProvider);
        documentViewModelMembersInjector = com.brisavia.msi.ui.component.settings.document.DocumentViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        documentViewModelProvider = com.brisavia.msi.ui.component.settings.document.DocumentViewModel_Factory.create(documentViewModelMembersInjector, languageUseCaseProvider);
        documentActivityMembersInjector = com.brisavia.msi.ui.component.settings.document.DocumentActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, documentViewModelProvider);
        verificationFailedViewModelMembersInjector = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        verificationFailedViewModelProvider = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedViewModel_Factory.create(verificationFailedViewModelMembersInjector, evaluationUseCaseProvider);
        verificationFailedActivityMembersInjector = com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, verificationFailedViewModelProvider);
        manageLocationsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        manageLocationsUseCaseProvider = ManageLocationsUseCase_Factory.create(dataManagerProvider);
        // ManageLocationsViewModel receives the event bus and tracker through its constructor as
        // well as through its members injector. Both come from memoized providers, so the two
        // paths deliver the same objects.
        manageLocationsViewModelProvider = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsViewModel_Factory.create(manageLocationsViewModelMembersInjector, eventBusProvider, languageUseCaseProvider, manageLocationsUseCaseProvider, trackerProvider);
        manageLocationsActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageLocationsActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, manageLocationsViewModelProvider);
        editLocationViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        saveLocationUseCaseProvider = SaveLocationUseCase_Factory.create(dataManagerProvider, locationMapperProvider, handlerProvider, executorProvider);
        editLocationViewModelProvider = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationViewModel_Factory.create(editLocationViewModelMembersInjector, saveLocationUseCaseProvider, languageUseCaseProvider, configurationUseCaseProvider);
        geocoderHelperProvider = GeocoderHelper_Factory.create(contextProvider);
        // GooglePlacesProvider is constructed with the context by the factory on the next line,
        // and then receives the language use case and geocoder helper through this injector.
        googlePlacesProviderMembersInjector = com.brisavia.msi.ui.component.inspection.location.googleProvider.GooglePlacesProvider_MembersInjector.create(languageUseCaseProvider, geocoderHelperProvider);
        googlePlacesProviderProvider = com.brisavia.msi.ui.component.inspection.location.googleProvider.GooglePlacesProvider_Factory.create(googlePlacesProviderMembersInjector, contextProvider);
        // EditLocationActivity receives the places provider's factory alongside its view model
        // provider, the translator and the context.
        editLocationActivityMembersInjector = com.brisavia.msi.ui.component.inspection.location.editLocation.EditLocationActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, editLocationViewModelProvider, googlePlacesProviderProvider, translatorProvider, contextProvider);
        // BaseDialog injection sets only the event bus.
        baseDialogMembersInjector = BaseDialog_MembersInjector.create(eventBusProvider);
        inspectionOnBoardingViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        inspectionOnBoardingViewModelProvider = com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingViewModel_Factory.create(inspectionOnBoardingViewModelMembersInjector);
        inspectionOnBoardingActivityMembersInjector = com.brisavia.msi.ui.component.inspection.onBoarding.InspectionOnBoardingActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, inspectionOnBoardingViewModelProvider);
        selectFlowViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        selectFlowViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowViewModel_Factory.create(selectFlowViewModelMembersInjector, translatorProvider);
        selectFlowActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow.SelectFlowActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, selectFlowViewModelProvider);
        fastPriceInspectionViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceInspectionViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionViewModel_Factory.create(fastPriceInspectionViewModelMembersInjector);
        fastPriceInspectionActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, fastPriceInspectionViewModelProvider);
        fastPriceVinDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceVinDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataViewModel_Factory.create(fastPriceVinDataViewModelMembersInjector, localeFormatterProvider);
        fastPriceVinDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataFragment_MembersInjector.create(trackerProvider, fastPriceVinDataViewModelProvider);
        fastPriceMainDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceMainDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataViewModel_Factory.create(fastPriceMainDataViewModelMembersInjector, userUseCaseProvider, translatorProvider);
        fastPriceMainDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataFragment_MembersInjector.create(trackerProvider, fastPriceMainDataViewModelProvider, DeviceUtils_Factory.create());
        fastPriceAdditionalDataViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceAdditionalDataViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataViewModel_Factory.create(fastPriceAdditionalDataViewModelMembersInjector);
        fastPriceAdditionalDataFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataFragment_MembersInjector.create(trackerProvider, fastPriceAdditionalDataViewModelProvider);
        fastPriceOverviewViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        fastPriceUseCaseProvider = FastPriceUseCase_Factory.create(dataManagerProvider, FastPriceMapper_Factory.create());
        // FastPriceOverviewViewModel takes nine providers after its injector. It shares
        // cacheManagerProvider with the other checkout screens, and it reuses the submit
        // inspection, additional details, service, test drive notes, tires and car info use case
        // providers built earlier.
        fastPriceOverviewViewModelProvider = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewViewModel_Factory.create(fastPriceOverviewViewModelMembersInjector, cacheManagerProvider, submitInspectionUseCaseProvider, fastPriceUseCaseProvider, evaluationUseCaseProvider, additionalDetailsUseCaseProvider, serviceUseCaseProvider,
                testDriveNotesUseCaseProvider, tiresUseCaseProvider, carInfoUseCaseProvider);
        fastPriceOverviewActivityMembersInjector = com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, fastPriceOverviewViewModelProvider);
        // ManualSelectionFragment has no view model; only the tracker and translator are injected.
        manualSelectionFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualSelectionFragment_MembersInjector.create(trackerProvider, translatorProvider);
        // These two fields and the purchase status pair are declared without type arguments. The
        // compiler therefore checks neither what they produce nor what they are passed to. A
        // mismatch would surface only when a value is injected.
        inspectionTypeTooltipViewModelMembersInjector = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        inspectionTypeTooltipViewModelProvider = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipViewModel_Factory.create(inspectionTypeTooltipViewModelMembersInjector);
        inspectionTypeTooltipActivityMembersInjector = com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, inspectionTypeTooltipViewModelProvider);
        customerDetailsViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        customerUseCaseProvider = CustomerUseCase_Factory.create(dataManagerProvider, CustomerMapper_Factory.create());
        // InputValidator is created inline through InputValidator_Factory.create(), here and in
        // the submit price view model.
        customerDetailsViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsViewModel_Factory.create(customerDetailsViewModelMembersInjector, InputValidator_Factory.create(), customerUseCaseProvider, cacheManagerProvider);
        customerDetailsActivityMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, customerDetailsViewModelProvider);
        purchaseStatusViewModelMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        purchaseStatusViewModelProvider = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusViewModel_Factory.create(purchaseStatusViewModelMembersInjector, localeFormatterProvider, translatorProvider, cacheManagerProvider, auctionUseCaseProvider, evaluationUseCaseProvider,
                PriceRangeUseCase_Factory.create());
        purchaseStatusFragmentMembersInjector = com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusFragment_MembersInjector.create(trackerProvider, purchaseStatusViewModelProvider);
        submitPriceViewModelMembersInjector = com.brisavia.msi.ui.component.checkoutType.SubmitPriceViewModel_MembersInjector.create(trackerProvider, eventBusProvider, translatorProvider);
        submitPriceViewModelProvider = com.brisavia.msi.ui.component.checkoutType.SubmitPriceViewModel_Factory.create(submitPriceViewModelMembersInjector, expectedPriceUseCaseProvider, InputValidator_Factory.create(), priceUseCaseProvider, evaluationUseCaseProvider, PriceRangeUseCase_Factory.create(), localeFormatterProvider);
        submitPriceActivityMembersInjector = com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider, submitPriceViewModelProvider);
        // SubmissionTermsActivity has no view model. Its injector takes only DeviceUtils and the
        // tracker.
        submissionTermsActivityMembersInjector = com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity_MembersInjector.create(DeviceUtils_Factory.create(), trackerProvider);
    }

    /**
     * This is the only way to obtain a component, because the constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public LocaleFormatter localeFormatter() {
        // Builds a new LocaleFormatter on every call with the constructors directly, not through
        // localeFormatterProvider. The translator is the single shared one. The data manager is
        // whatever AppModule's method returns for this call.
        return new LocaleFormatter(new LanguageUseCase(dataManagerProvider.get(), translatorProvider.get()));
    }

    /**
     * Runs the three setup steps in a fixed order. initialize2 reads fields that only initialize
     * assigns, such as trackerProvider, eventBusProvider, manualVinViewModelProvider and most use
     * case providers. initialize3 reads noInternetViewModelMembersInjector, which initialize2
     * assigns on its last line. Calling them in any other order would hand still-null fields to
     * the factories.
     */
    private ApplicationComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    @Override
    public translation.TranslationStore translator() {
        // Returns the single memoized translator. The first call may also build the translator
        // config and the context.
        return translatorProvider.get();
    }

    @Override
    public Context context() {
        // Returns the single memoized context built by AppModule.
        return contextProvider.get();
    }

    @Override
    public void inject(MsiApplication application) {
        // Fills the application with the translator and the data manager. It must run before the
        // application uses either of them.
        msiApplicationMembersInjector.injectMembers(application);
    }

    @Override
    public void inject(SplashActivity activity) {
        splashActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        loginActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(OnBoardingActivity activity) {
        onBoardingActivityMembersInjector.injectMembers(activity);
    }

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
    public Tracker tracker() {
        // Returns the single Tracker. The first call builds its TrackEventUseCase, which pulls in
        // the data manager, Firebase Analytics and the shared executor.
        return trackerProvider.get();
    }

    @Override
    public void inject(TypeVinActivity activity) {
        typeVinActivityMembersInjector.injectMembers(activity);
    }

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

    @Override
    public void inject(InspectionSummaryView view) {
        // Fills the view with its presenter, language use case, locale formatter and translator.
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
     * its runtime class. A reference typed as BaseFragment always lands here, whatever subclass it
     * holds.
     */
    @Override
    public void inject(BaseFragment fragment) {
        baseFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MsiMessagingService service) {
        // Sets the event bus and the presenter provider on the messaging service.
        msiMessagingServiceMembersInjector.injectMembers(service);
    }

    @Override
    public void inject(MigrationService service) {
        // Sets only the migration helper on the service.
        migrationServiceMembersInjector.injectMembers(service);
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

    @Override
    public void inject(EditLocationActivity activity) {
        editLocationActivityMembersInjector.injectMembers(activity);
    }

    /**
     * As with BaseFragment, this overload is picked from the argument's declared type and injects
     * only the event bus.
     */
    @Override
    public void inject(BaseDialog dialog) {
        baseDialogMembersInjector.injectMembers(dialog);
    }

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

    @Override
    public void inject(ManualSelectionFragment fragment) {
        manualSelectionFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(InspectionTypeTooltipActivity activity) {
        inspectionTypeTooltipActivityMembersInjector.injectMembers(activity);
    }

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

    @Override
    public void inject(SubmissionTermsActivity activity) {
        submissionTermsActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the one module this component needs. The only state it holds is the AppModule.
     */
    public static final class Builder {
        private AppModule appModule;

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
            return new ApplicationComponent(this);
        }

        /**
         * A null argument makes Preconditions.checkNotNull throw at once, so build() can only fail
         * because this setter was never called. A second call replaces the first module, and the
         * builder is returned for chaining.
         */
        public Builder appModule(AppModule appModule) {
            Preconditions.checkNotNull(appModule);
            this.appModule = appModule;
            return this;
        }
    }
}
