/*
 * Declares the application-wide injection surface: a getContext accessor, one inject overload per
 * Android class that takes dependencies, and three getters that ViewComponent's nested providers
 * call to feed custom views. Overloads are chosen at compile time by the argument's declared type,
 * so callers must pass the exact listed class. A subclass that is not listed here binds to its
 * parent's overload.
 */
package com.brisavia.msi.di;

import android.content.Context;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.data.local.db.cardetails.CarDetailsDbHelper;
import com.brisavia.msi.pushNotification.MsiMessagingService;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.network.NetworkConnectivityMonitor;
import com.brisavia.msi.ui.base.receiver.ConnectivityReceiver;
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
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;
import com.brisavia.msi.util.PriceFormatter;

import translation.TranslationStore;

public interface AppComponent {

  /**
   * ViewComponent's nested ContextProvider reads this for the CustomDatePicker injector. A null
   * return fails there with NullPointerException.
   */
  Context getContext();

  /**
   * Non-screen targets run from here through NetworkConnectivityMonitor: the application, a
   * database helper, the push messaging service and two connectivity watchers.
   */
  void inject(MsiApplication application);

  void inject(CarDetailsDbHelper carDetailsDbHelper);

  void inject(MsiMessagingService pushNotificationService);

  void inject(ConnectivityReceiver receiver);

  void inject(NetworkConnectivityMonitor networkCallbacks);

  /**
   * Car overview screens come first, then the checkout activities and the fragments that show each
   * checkout state (auction ongoing, completed or rejected, pending decision, priced, generic),
   * and the verification-failed screen.
   */
  void inject(CarOverviewActivity carOverviewActivity);

  void inject(SubmissionTermsActivity submissionTermsActivity);

  void inject(CheckoutActivity activity);

  void inject(AuctionCompletedOrRejectedFragment fragment);

  void inject(InAuctionFragment inAuctionFragment);

  void inject(DMOverviewActivity dmOverViewActivity);

  void inject(GenericCheckoutFragment genericCheckoutFragment);

  void inject(PendingDecisionFragment pendingDecisionFragment);

  void inject(CarPricedFragment carPricedFragment);

  void inject(VerificationFailedActivity verificationFailedActivity);

  /**
   * Price submission, car confirmation and expected-price entry screens.
   */
  void inject(SubmitPriceActivity submitPriceActivity);

  void inject(ConfirmCarActivity confirmCarActivity);

  void inject(ExpectedPriceActivity expectedPriceActivity);

  /**
   * The home activity and its two evaluation-list tab fragments are separate targets, each with
   * its own overload.
   */
  void inject(HomeActivity activity);

  void inject(AllEvaluationsListFragment allEvaluationsListFragment);

  void inject(MyEvaluationsListFragment myEvaluationsListFragment);

  /**
   * The inspection activity and its detail-step fragments (additional details, equipment, paint,
   * car images, damages).
   */
  void inject(InspectionActivity inspectionActivity);

  void inject(AdditionalDetailsFragment additionalDetailsFragment);

  void inject(EquipmentFragment equipmentFragment);

  void inject(PaintFragment paintFragment);

  void inject(CarImagesFragment carImagesFragment);

  void inject(DamagesFragment damagesFragment);

  /**
   * The damage creation flow: one activity plus three fragments that pick the part, the sub-part
   * and the damage type.
   */
  void inject(CreateDamageActivity createDamageActivity);

  void inject(DamageSelectCarPartFragment damageSelectCarPartFragment);

  void inject(DamageSelectCarSubPartFragment damageSelectCarSubPartFragment);

  void inject(DamageSelectTypeFragment damageSelectTypeFragment);

  /**
   * The fast-price inspection flow, with its main, additional and VIN data fragments and its
   * overview activity; SelectFlowActivity follows.
   */
  void inject(FastPriceInspectionActivity fastPriceInspectionActivity);

  void inject(FastPriceAdditionalDataFragment fastPriceAdditionalDataFragment);

  void inject(FastPriceMainDataFragment fastPriceMainDataFragment);

  void inject(FastPriceOverviewActivity fastPriceOverviewActivity);

  void inject(FastPriceVinDataFragment fastPriceVinDataFragment);

  void inject(SelectFlowActivity selectFlowActivity);

  /**
   * Location screens for editing, managing and selecting locations, followed by the inspection
   * onboarding activity.
   */
  void inject(EditLocationActivity editLocationActivity);

  void inject(ManageLocationsActivity manageLocationsActivity);

  void inject(SelectLocationActivity selectLocationActivity);

  void inject(InspectionOnBoardingActivity inspectionOnBoardingActivity);

  /**
   * Car selection by VIN, manual, scanned or typed, with its help and type-selection screens.
   */
  void inject(ManualSelectionFragment manualSelectionFragment);

  void inject(ManualVinActivity manualVinActivity);

  void inject(ScanVinActivity scanVinActivity);

  void inject(TypeVinActivity typeVinActivity);

  void inject(VinHelpActivity vinHelpActivity);

  void inject(SelectVinTypeActivity selectVinTypeActivity);

  /**
   * Walk-in customer details and the purchase status fragment.
   */
  void inject(CustomerDetailsActivity customerDetailsActivity);

  void inject(PurchaseStatusFragment purchaseStatusFragment);

  /**
   * Later inspection steps: service, the test drive container with its notes and question
   * sections, and tires and brakes.
   */
  void inject(ServiceFragment serviceFragment);

  void inject(TestDriveContainerFragment testDriveContainerFragment);

  void inject(TestDriveNotesFragment testDriveNotesFragment);

  void inject(TestDriveSectionsFragment testDriveSectionsFragment);

  void inject(TiresAndBrakesFragment tiresAndBrakesFragment);

  /**
   * Login, offline notice, onboarding and settings screens follow, with the settings document and
   * language sub-screens.
   */
  void inject(LoginActivity loginActivity);

  void inject(NoInternetActivity noInternetActivity);

  void inject(OnBoardingActivity onBoardingActivity);

  void inject(SettingsActivity settingsActivity);

  void inject(DocumentActivity documentActivity);

  void inject(LanguageActivity languageActivity);

  /**
   * Splash, picture capture and confirmation, and the inspection type tooltip.
   */
  void inject(SplashActivity splashActivity);

  void inject(ConfirmPictureActivity confirmPictureActivity);

  void inject(TakePictureActivity takePictureActivity);

  void inject(InspectionTypeTooltipActivity inspectionTypeTooltipActivity);

  /**
   * InspectionSummaryView is the only view injected through this component; the other custom views
   * go through ViewInjector.
   */
  void inject(InspectionSummaryView inspectionSummaryView);

  /**
   * ViewComponent's nested RepositoryProvider calls this each time its get() runs, to fill
   * CustomSectionTitleLayout. A null here surfaces as NullPointerException at that point.
   */
  EventTracker getRepository();

  /**
   * Feeds most of ViewComponent's view injectors: every one except the section title layout and
   * the date picker.
   */
  TranslationStore getApiService();

  /**
   * Used only by ViewComponent to inject CustomSignEditText.
   */
  PriceFormatter getLocalData();
}
