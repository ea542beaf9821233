/*
 * Shows an inspected car's overview: section rows with spinners, progress text and check icons,
 * lists of specs, attributes, service history and damages, and a set of submission and checkout
 * buttons. An injected presenter drives the screen. The activity passes clicks, checkbox changes,
 * text-span taps, dialog buttons and activity results to the presenter. The presenter calls back
 * through the CarOverviewView methods to toggle views, fill lists, show dialogs or start other
 * screens with a CarCard. Injection in initViews must run before initData, which gives the
 * presenter to the base class and attaches this view.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.inspection.model.InspectionStep;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkout.verificationFailed.VerificationFailedActivity;
import com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.InspectionActivity;
import com.brisavia.msi.ui.component.inspection.damages.DamagesAdapter;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.brisavia.msi.ui.views.CircleOverlayView;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;
import com.brisavia.msi.ui.views.ProgressButton;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.model.inspection.damages.DamageSelection;

import butterknife.BindView;

import javax.inject.Inject;

import translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CarOverviewActivity extends SessionExpiredActivity implements CarOverviewView {
  /**
   * Stays null until initViews runs the component's inject. initData also copies it into the base
   * class's own presenter field.
   */
  @Inject CarOverviewPresenter presenter;
  @BindView(R.id.rl_section_details) RelativeLayout rlSectionCarDetails;
  @BindView(R.id.pb_car_details) ProgressBar pbCarDetails;
  @BindView(R.id.txt_title_car_details) CustomTextView txtTitleCarDetails;
  @BindView(R.id.rl_section_tires) RelativeLayout rlSectionTires;
  @BindView(R.id.pb_tires) ProgressBar pbTires;
  @BindView(R.id.txt_title_tires) CustomTextView txtTitleTires;
  @BindView(R.id.rl_section_damages) RelativeLayout rlSectionDamages;
  @BindView(R.id.pb_damages) ProgressBar pbDamages;
  @BindView(R.id.txt_title_damages) CustomTextView txtTitleDamages;
  @BindView(R.id.rl_section_pictures) RelativeLayout rlSectionCarPictures;
  @BindView(R.id.pb_car_pictures) ProgressBar pbCarPictures;
  @BindView(R.id.txt_title_car_pictures) CustomTextView txtTitleCarPictures;
  @BindView(R.id.rl_section_service) RelativeLayout rlSectionService;
  @BindView(R.id.pb_service) ProgressBar pbService;
  @BindView(R.id.txt_title_service) CustomTextView txtTitleService;
  @BindView(R.id.rl_section_drive_test) RelativeLayout rlSectionTestDrive;
  @BindView(R.id.pb_test_drive) ProgressBar pbTestDrive;
  @BindView(R.id.txt_title_test_drive) CustomTextView txtTitleTestDrive;
  @BindView(R.id.list_car_details) RecyclerView listCarDetails;
  @BindView(R.id.list_car_condition_tech_details) RecyclerView listCarConditionAndTechDetails;
  @BindView(R.id.btn_CarOverview_Submit) CustomButton btnCarOverviewSubmit;
  @BindView(R.id.rl_main_layout) RelativeLayout rlMainLayout;
  @BindView(R.id.list_car_service_history) RecyclerView listCarServiceHistory;
  @BindView(R.id.list_car_damages) RecyclerView listCarDamages;
  @BindView(R.id.iv_section_check_details) ImageView ivSectionCheckDetails;
  @BindView(R.id.iv_section_check_tires) ImageView ivSectionCheckTires;
  @BindView(R.id.iv_section_check_pictures) ImageView ivSectionCheckPictures;
  @BindView(R.id.iv_section_check_service) ImageView ivSectionCheckService;
  @BindView(R.id.iv_section_check_drive_test) ImageView ivSectionCheckDriveTest;
  @BindView(R.id.container_picture_upload) LinearLayout containerPictureUpload;
  @BindView(R.id.progress_picture_upload) ProgressBar progressPictureUpload;
  @BindView(R.id.btn_CarOverview_GetOffer) CustomButton btnGetOffer;
  @BindView(R.id.btn_CarOverview_GoForAuction) CustomButton btnGoForAuction;
  @BindView(R.id.btn_checkout_purchase) View btnCheckoutPurchase;
  @BindView(R.id.btn_checkout_custom_auction) ProgressButton btnCheckoutCustomAuction;
  @BindView(R.id.btn_checkout_custom_auction_tracks) View btnCheckoutCustomAuctionTracks;
  @BindView(R.id.rl_overlay) RelativeLayout overlayLayout;
  @BindView(R.id.txt_CarOverview_Car_Model) CustomTextView txtCarModel;
  @BindView(R.id.sv_choose_submission_wrapper) NestedScrollView svChooseSubmissionDimOverlay;
  @BindView(R.id.txt_section_status_details) CustomTextView txtSectionsStatusDetails;
  @BindView(R.id.txt_section_status_tires) CustomTextView txtSectionsStatusTires;
  @BindView(R.id.txt_section_status_pictures) CustomTextView txtSectionsStatusPictures;
  @BindView(R.id.txt_section_status_damages) CustomTextView txtSectionsStatusDamages;
  @BindView(R.id.txt_section_status_service) CustomTextView txtSectionsStatusService;
  @BindView(R.id.txt_section_status_car_drive_test) CustomTextView txtSectionsStatusCarDriveTest;
  @BindView(R.id.btn_NonDm_SubmissionButton) CustomButton btnNoDMSubmit;
  @BindView(R.id.coordinator_layout_car_overview) CoordinatorLayout coordinatorLayout;
  @BindView(R.id.ll_layout_delete) LinearLayout llLayoutDelete;
  @BindView(R.id.ll_read_only_layout) LinearLayout llReadOnlyLayout;
  @BindView(R.id.iv_inspection_image) ImageView ivInspectionImage;
  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.view_inspection_summary) InspectionSummaryView viewInspectionSummary;
  @BindView(R.id.damages_list_wrapper) LinearLayout damagesListWrapper;
  @BindView(R.id.btn_CarOverview_RejectionReason) CustomButton btnViewRejectionReason;
  @BindView(R.id.checkbox_terms_condition) AppCompatCheckBox checkBoxTermsCondition;
  @BindView(R.id.txt_terms_condition) AppCompatTextView txtTermsCondition;
  @BindView(R.id.circle_overlay_view) CircleOverlayView circleOverlayView;
  @BindView(R.id.txt_msi_car_overview_delete) CustomTextView txtMSICarOverviewDelete;

  /**
   * Injected in the same initViews call as the presenter. showError(String) uses it to turn a
   * message key into display text.
   */
  @Inject TranslationStore stringResolver;

  /**
   * Each dialog field holds the instance most recently built by its show method, so the matching
   * listener at the bottom can dismiss it. A second show before dismissal replaces the reference.
   */
  private GeneralDialog deleteDialog;
  private GeneralDialog confirmationDialog;
  private GeneralDialog noInspectionDataDialog;

  public CarOverviewActivity() {
    // This listener is created but never attached to a view.
    new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.observeStatus();
      }
    };
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_car_overview;
  }

  /**
   * Sends each known view id to exactly one presenter call. Ids not listed here go to the base
   * class's onClick.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_section_details:
        presenter.onAuction();
        break;
      case R.id.rl_section_tires:
        presenter.onSelectTab4();
        break;
      case R.id.rl_section_damages:
        presenter.onPurchaseRequest();
        break;
      case R.id.rl_section_pictures:
        presenter.onCarSubmission();
        break;
      case R.id.rl_section_service:
        presenter.onPurchaseTab();
        break;
      case R.id.rl_section_drive_test:
        presenter.onSelectTab0();
        break;
      case R.id.btn_CarOverview_Submit:
        presenter.loadSubmitted();
        break;
      // The overlay tapped here is the one that showError() makes visible and hideProgress()
      // hides.
      case R.id.rl_overlay:
        presenter.unobserveNetwork();
        break;
      case R.id.btn_NonDm_SubmissionButton:
        presenter.submitInspection();
        break;
      // This id is matched on purpose with no action, so taps on the submission overlay do nothing
      // here and are not passed to the base class.
      case R.id.sv_choose_submission_wrapper:
        break;
      case R.id.ll_layout_delete:
        presenter.openMenu();
        break;
      case R.id.btn_checkout_purchase:
        presenter.openPurchase();
        break;
      case R.id.btn_checkout_custom_auction:
        presenter.showCustomAuction();
        break;
      case R.id.btn_checkout_custom_auction_tracks:
        presenter.openAuctionTracks();
        break;
      case R.id.btn_CarOverview_GetOffer:
        presenter.showRetry();
        break;
      case R.id.btn_CarOverview_GoForAuction:
        presenter.onEditStart();
        break;
      case R.id.btn_CarOverview_RejectionReason:
        presenter.showDetails();
        break;
      default:
        super.onClick(v);
        break;
    }
  }

  /**
   * Takes a loading flag and turns it around: true makes all six section rows unclickable, false
   * makes all of them clickable. Every set...Loading call passes its flag here, so
   * setDetailsLoading(true) also blocks taps on tires, damages and the others. The most recent
   * call wins: setDamagesLoading(false) turns all rows back on even while another section still
   * shows its spinner.
   */
  private void setSectionsClickable(boolean isLoading) {
    rlSectionDamages.setClickable(!isLoading);
    rlSectionCarPictures.setClickable(!isLoading);
    rlSectionCarDetails.setClickable(!isLoading);
    rlSectionTires.setClickable(!isLoading);
    rlSectionService.setClickable(!isLoading);
    rlSectionTestDrive.setClickable(!isLoading);
  }

  /**
   * The presenter field is null until injection runs here. initData hands it to the base class,
   * so injection must come first.
   */
  @Override
  protected void initViews() {
    ((MsiApplication) getApplication()).getAppComponent().inject(this);
  }

  @Override
  protected void initData() {
    // The base class's presenter is assigned before attachView so the base class and this class
    // share the same presenter instance.
    super.presenter = presenter;
    super.presenter.attachView(this);
  }

  @Override
  public ScreenName getScreenName() {
    return ScreenName.INSPECTION_CAR_OVERVIEW;
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    setHomeAsUpEnabled(true);
    setHomeIconVisible(true);
    // The title is passed as the key string shown, with no lookup in this class.
    setToolbarTitle("MSI_CarOverview");
  }



  @Override
  public void showSubtitle(String subTitle) {
    txtCarModel.setText(subTitle);
  }

  /**
   * Unlike the other show... methods, this one starts the checkout screen rather than updating a
   * view.
   */
  @Override
  public void showHeader(CarCard props) {
    CheckoutActivity.start(this, props);
  }

  @Override
  public void showDetails(List<Pair<String, String>> specs, List<String> attrs) {
    // Each call replaces the adapter and layout manager through setupList, so the list shows only
    // the latest specs and attrs.
    setupList(listCarServiceHistory, new CarSummaryAdapter(specs, attrs));
  }

  @Override
  public void showDamages(List<DamageSelection> damages) {
    // The two null arguments are passed as they stand to DamagesAdapter, whose handling of them is
    // defined there.
    setupList(listCarDamages, new DamagesAdapter(damages, null, null));
  }

  /**
   * INVISIBLE keeps the button's space in the layout, unlike setSubmitVisible's GONE, so views
   * around it do not move.
   */
  @Override
  public void setSubmitInvisible(boolean visible) {
    btnCarOverviewSubmit.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void setSubmitVisible(boolean visible) {
    btnCarOverviewSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setNoDmSubmitVisible(boolean visible) {
    btnNoDMSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showDocuments(CarCard props) {
    HomeActivity.startWithInspection(this, props);
  }

  /**
   * Like the other InspectionActivity launchers here, it differs only in the InspectionStep it
   * starts at: DAMAGES here, then EQUIPMENT, TIRES, CAR_PART_IMAGES, TEST_DRIVE and SERVICE in the
   * methods below.
   */
  @Override
  public void showVehicle(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.DAMAGES);
  }

  @Override
  public void showEquipment(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.EQUIPMENT);
  }

  @Override
  public void showTires(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.TIRES);
  }

  @Override
  public void showEmptyState() {
    SubmissionTermsActivity.start(this);
  }

  @Override
  public void setCustomAuctionVisible(boolean visible) {
    btnCheckoutCustomAuction.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setCustomAuctionTracksVisible(boolean visible) {
    btnCheckoutCustomAuctionTracks.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPurchaseVisible(boolean visible) {
    btnCheckoutPurchase.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showStatus(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.CAR_PART_IMAGES);
  }

  @Override
  public void showPrice(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.TEST_DRIVE);
  }

  /**
   * Resets the custom-auction button to its label. refresh() switches the same button to its
   * progress state.
   */
  @Override
  public void clearList() {
    btnCheckoutCustomAuction.showLabel();
  }

  /**
   * For the tires row, visible=true shows the spinner, hides the title and locks every section
   * row. visible=false does the reverse.
   */
  @Override
  public void setProgressVisible(boolean visible) {
    setVisible(pbTires, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleTires, !visible);
  }

  @Override
  public void setRejectionReasonVisible(boolean visible) {
    btnViewRejectionReason.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDamagesVisible(boolean visible) {
    txtSectionsStatusDamages.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSpecs(List<Pair<String, String>> specs) {
    setupList(listCarDetails, new CarSummaryAdapter(specs));
  }

  @Override
  public void showAttributes(List<Pair<String, String>> attributes) {
    setupList(listCarConditionAndTechDetails, new CarSummaryAdapter(attributes));
  }

  /**
   * Same swap as setProgressVisible, for the details row. The pictures, service, damages and
   * test-drive loaders below follow the same pattern for their own rows.
   */
  @Override
  public void setDetailsLoading(boolean visible) {
    setVisible(pbCarDetails, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleCarDetails, !visible);
  }

  @Override
  public void setTiresStatusVisible(boolean visible) {
    txtSectionsStatusTires.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPicturesStatusVisible(boolean visible) {
    txtSectionsStatusPictures.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDetailsStatusVisible(boolean visible) {
    txtSectionsStatusDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setServiceStatusVisible(boolean visible) {
    txtSectionsStatusService.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPicturesLoading(boolean visible) {
    setVisible(pbCarPictures, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleCarPictures, !visible);
  }

  @Override
  public void setServiceLoading(boolean visible) {
    setVisible(pbService, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleService, !visible);
  }

  @Override
  public void setDamagesLoading(boolean visible) {
    setVisible(pbDamages, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleDamages, !visible);
  }

  @Override
  public void setTestDriveLoading(boolean visible) {
    setVisible(pbTestDrive, visible);
    setSectionsClickable(visible);
    setVisible(txtTitleTestDrive, !visible);
  }

  /**
   * Changes only whether the six action buttons are enabled. Their visibility is set separately by
   * the set...Visible methods.
   */
  @Override
  public void setRefreshEnabled(boolean visible) {
    btnNoDMSubmit.setEnabled(visible);
    btnGetOffer.setEnabled(visible);
    btnGoForAuction.setEnabled(visible);
    btnCheckoutPurchase.setEnabled(visible);
    btnCheckoutCustomAuctionTracks.setEnabled(visible);
    btnCheckoutCustomAuction.setEnabled(visible);
  }

  @Override
  public void setGetOfferVisible(boolean visible) {
    btnGetOffer.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Sets the go-for-auction button's visibility (GONE when false) and leaves its enabled state
   * alone.
   */
  @Override
  public void setButtonEnabled(boolean visible) {
    btnGoForAuction.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Fills the picture status text with value through overview_progress_format_percentage. For
   * example, 40 goes into that string's placeholder. Tires, details, service and test drive use
   * the same resource.
   */
  @Override
  public void setPicturesProgress(int value) {
    txtSectionsStatusPictures.setText(
        getResources().getString(R.string.overview_progress_format_percentage, value));
  }

  @Override
  public void setDetailsProgress(int value) {
    txtSectionsStatusDetails.setText(
        getResources().getString(R.string.overview_progress_format_percentage, value));
  }

  @Override
  public void setServiceProgress(int value) {
    txtSectionsStatusService.setText(
        getResources().getString(R.string.overview_progress_format_percentage, value));
  }

  /**
   * Damages is the only status that uses overview_progress_format rather than the percentage
   * variant.
   */
  @Override
  public void setDamagesProgress(int value) {
    txtSectionsStatusDamages.setText(
        getResources().getString(R.string.overview_progress_format, value));
  }

  @Override
  public void setTiresProgress(int value) {
    txtSectionsStatusTires.setText(
        getResources().getString(R.string.overview_progress_format_percentage, value));
  }

  @Override
  public void setDriveTestProgress(int value) {
    txtSectionsStatusCarDriveTest.setText(
        getResources().getString(R.string.overview_progress_format_percentage, value));
  }

  /**
   * Toggles the test-drive status text. setDriveTestCheckVisibleAlt toggles that row's check icon.
   */
  @Override
  public void setDriveTestCheckVisible(boolean visible) {
    txtSectionsStatusCarDriveTest.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDetailsCheckVisible(boolean visible) {
    ivSectionCheckDetails.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPicturesCheckVisible(boolean visible) {
    ivSectionCheckPictures.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setServiceCheckVisible(boolean visible) {
    ivSectionCheckService.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setDriveTestCheckVisibleAlt(boolean visible) {
    ivSectionCheckDriveTest.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Starts the inspection at the SERVICE step with the given card.
   */
  @Override
  public void showBid(CarCard props) {
    InspectionActivity.start(this, props, InspectionStep.SERVICE);
  }

  /**
   * The false argument matches the one in showInspection, and the items list goes through
   * unchanged to SubmitPriceActivity.
   */
  @Override
  public void showInspectionWithItems(CarCard inspection, PricingType type,
      ArrayList<CustomAuctionGroup> items) {
    SubmitPriceActivity.start(this, inspection, type, false, items);
  }

  @Override
  public void showInspection(CarCard props, PricingType type) {
    SubmitPriceActivity.start(this, props, type, false);
  }

  @Override
  public void showOffer(CarCard props) {
    VerificationFailedActivity.start(this, props);
  }

  @Override
  public void openExpectedPrice(CarCard props) {
    ExpectedPriceActivity.start(this, props, false);
  }

  /**
   * The flag sets the visibility of the tires check icon (GONE when false).
   */
  @Override
  public void setLoading(boolean loading) {
    ivSectionCheckTires.setVisibility(loading ? View.VISIBLE : View.GONE);
  }

  @Override
  public void refresh() {
    btnCheckoutCustomAuction.showProgress();
  }

  /**
   * Hides the overlay that showError() shows. It does not touch llReadOnlyLayout, which
   * showProgress makes visible.
   */
  @Override
  public void hideProgress() {
    overlayLayout.setVisibility(View.GONE);
  }

  @Override
  public void showProgress() {
    llReadOnlyLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showContent() {
    noInspectionDataDialog = GeneralDialog.newInstance("MSI_CarOverview_NoInspectionDataAlert_Title",
            "MSI_CarOverview_NoInspectionDataAlert_Body", "MSI_CarOverview_NoInspectionDataAlert_No",
            "MSI_CarOverview_NoInspectionDataAlert_Yes");
    noInspectionDataDialog.setButtonListener(noInspectionDataListener);
    FragmentManager fragmentManager = getSupportFragmentManager();
    // All three dialogs in this class are shown under the same fragment tag, the GeneralDialog
    // simple name.
    noInspectionDataDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
  }

  @Override
  public void showConfirmationDialog() {
    // Built the same way as the no-inspection-data dialog. Its positive button leads to
    // presenter.loadPrices through confirmationDialogListener.
    confirmationDialog = GeneralDialog.newInstance("MSI_CarOverview_ConfirmationDialog_Title",
            "MSI_CarOverview_ConfirmationDialog_Body_InstantPrice", "MSI_CarOverview_ConfirmationDialog_Cancel",
            "MSI_CarOverview_ConfirmationDialog_Confirm");
    confirmationDialog.setButtonListener(confirmationDialogListener);
    FragmentManager fragmentManager = getSupportFragmentManager();
    confirmationDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
  }

  /**
   * Starts HomeActivity with true. This activity is not finished here.
   */
  @Override
  public void hideContent() {
    HomeActivity.start(this, true);
  }

  /**
   * Maps true to VISIBLE and false to GONE, so a hidden view frees its layout space.
   */
  private void setVisible(View view, boolean isVisible) {
    view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSummary(CarCard props) {
    viewInspectionSummary.bind(props);
  }

  @Override
  public void showError() {
    overlayLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Every time the overlay is shown, the terms checkbox is set back to checked and the overlay
   * scrolls to the top. Hiding it leaves both as they were.
   */
  @Override
  public void setSubmissionOverlayVisible(boolean visible) {
    svChooseSubmissionDimOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      checkBoxTermsCondition.setChecked(true);
      svChooseSubmissionDimOverlay.scrollTo(0, 0);
    }
  }

  @Override
  public void hideDamagesList() {
    damagesListWrapper.setVisibility(View.GONE);
  }

  /**
   * Hides the whole main layout, and no method in this class makes it visible again.
   */
  @Override
  public void showNoNetworkMessage() {
    rlMainLayout.setVisibility(View.GONE);
  }

  @Override
  public void setPictureUploadVisible(boolean visible) {
    containerPictureUpload.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * Set this before setPictureUploadProgress. ProgressBar clamps progress to its max, so with max
   * 8 a value of 10 shows as full.
   */
  @Override
  public void setPictureUploadMax(int maxPictures) {
    progressPictureUpload.setMax(maxPictures);
  }

  @Override
  public void setPictureUploadProgress(int value) {
    progressPictureUpload.setProgress(value);
  }

  @Override
  public void onPhotosLoaded() {
    // Shown from the photos-loaded callback. A positive answer runs presenter.observeDocuments
    // through deleteDialogListener.
    deleteDialog = GeneralDialog.newInstance("MSI_CarOverview_DeleteAlert_Title",
            "MSI_CarOverview_DeleteAlert_Body",
            "MSI_CarOverview_DeleteAlert_No", "MSI_CarOverview_DeleteAlert_Yes");
    deleteDialog.setButtonListener(deleteDialogListener);
    FragmentManager fragmentManager = getSupportFragmentManager();
    deleteDialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
  }

  /**
   * Only shows progressBar, and clearMessage hides it again.
   */
  @Override
  public void showMessage(String message) {
    progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void clearMessage() {
    progressBar.setVisibility(View.GONE);
  }

  /**
   * message is treated as a translation key and looked up through stringResolver before the
   * snackbar shows it on the coordinator layout.
   */
  @Override
  public void showError(String message) {
    SnackbarBuilder snackBar = new SnackbarBuilder();
    snackBar.show(coordinatorLayout, stringResolver.readTranslation(message));
  }

  /**
   * Only request code 10 with RESULT_OK reaches the presenter. data is dereferenced in that case,
   * so such a result must carry an Intent.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 10 && resultCode == RESULT_OK) {
      presenter.restoreState(data.getExtras());
    }
  }

  /**
   * Sends the terms checkbox state to presenter.setLoading and ignores changes from any other
   * button.
   */
  public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
    if (compoundButton.getId() == R.id.checkbox_terms_condition) {
      presenter.setLoading(b);
    }
  }

  /**
   * Opens the document screen with the terms key, the given title and the terms layout.
   */
  @Override
  public void showTitle(String title) {
    DocumentActivity.start(this, "MSI_Settings_Terms",
            title, R.layout.activity_document_terms_conditions);

  }

  /**
   * Styles up to two clickable ranges of textString. Each range gets the dark_sky_blue color, an
   * underline and its click span. A start below 0 skips that range, so firstTermStart = -1 leaves
   * the first term plain. Ends are exclusive and must lie within the text, or setSpan throws. For
   * example, text "Accept terms and privacy" with first 7..12 and second 17..24 marks "terms" and
   * "privacy".
   */
  @Override
  public void showImage(String textString, int firstTermStart, int firstTermEnd, int secondTermStart, int secondTermEnd) {
    Spannable spanTxt = new SpannableString((textString));
    if (firstTermStart >= 0) {
      ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(
              ContextCompat.getColor(this, R.color.dark_sky_blue));
      spanTxt.setSpan(foregroundSpan, firstTermStart, firstTermEnd,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanTxt.setSpan(new UnderlineSpan(), firstTermStart, firstTermEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The same termsFirstSpan instance is reused on every call. Each call builds a new
      // SpannableString, so earlier text keeps its own spans.
      spanTxt.setSpan(termsFirstSpan, firstTermStart, firstTermEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (secondTermStart >= 0) {
      ForegroundColorSpan foregroundSecondSpan = new ForegroundColorSpan(
              ContextCompat.getColor(this, R.color.dark_sky_blue));
      spanTxt.setSpan(foregroundSecondSpan, secondTermStart, secondTermEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanTxt.setSpan(new UnderlineSpan(), secondTermStart, secondTermEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spanTxt.setSpan(termsSecondSpan, secondTermStart, secondTermEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
    txtTermsCondition.setText(spanTxt);
    // LinkMovementMethod is what routes taps on a ClickableSpan to its onClick. Without it the
    // styled terms would not respond.
    txtTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Reads presenter only when tapped, so it works as long as injection has run by the time the
   * text is shown. A tap calls showHelp, and the second span calls showTermsBody.
   */
  private final ClickableSpan termsFirstSpan = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      presenter.showHelp();
    }
  };
  private final ClickableSpan termsSecondSpan = new ClickableSpan() {
    @Override
    public void onClick(View widget) {
      presenter.showTermsBody();
    }
  };

  /**
   * Each call installs a new LinearLayoutManager and adapter, replacing any earlier ones. Nested
   * scrolling is turned off so the list does not take its own scroll gestures.
   */
  private void setupList(RecyclerView list, RecyclerView.Adapter adapter) {
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setHasFixedSize(true);
    list.setAdapter(adapter);
    list.setNestedScrollingEnabled(false);
  }

  /**
   * comingFromHome is the inverse of isNewCar. Only a new car adds FLAG_ACTIVITY_CLEAR_TOP, which
   * lets Android close activities above an existing instance of this screen in the task.
   */
  public static void start(Context context, CarCard props, boolean isNewCar) {
    Intent intent = new Intent(context, CarOverviewActivity.class);
    intent.putExtra("inspection", props);
    intent.putExtra("comingFromHome", !isNewCar);
    if (isNewCar) {
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    // Logs the extras size with one decimal and locale grouping. For example, 1234.56 KB logs as
    // "1,234.6 KB" in an English locale.
    CrashLogger.logWithClass(CarOverviewActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
    context.startActivity(intent);
  }
  /**
   * Reads deleteDialog when clicked, so it acts on the dialog last built by onPhotosLoaded.
   * Positive calls presenter.observeDocuments before dismissing, and negative only dismisses.
   */
  private final GeneralDialog.OnNegativeListener deleteDialogListener = new GeneralDialog.OnNegativeListener() {
    @Override
    public void onPositiveClick() {
      presenter.observeDocuments();
      deleteDialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
      deleteDialog.dismiss();
    }
  };

  /**
   * Positive runs presenter.loadPrices and then dismisses the confirmation dialog. Negative
   * dismisses without a presenter call.
   */
  private final GeneralDialog.OnNegativeListener confirmationDialogListener = new GeneralDialog.OnNegativeListener() {
    @Override
    public void onPositiveClick() {
      presenter.loadPrices();
      confirmationDialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
      confirmationDialog.dismiss();
    }
  };

  /**
   * Positive calls presenter.onBack before dismissing. Negative only closes the no-inspection-data
   * dialog.
   */
  private final GeneralDialog.OnNegativeListener noInspectionDataListener = new GeneralDialog.OnNegativeListener() {
    @Override
    public void onPositiveClick() {
      presenter.onBack();
      noInspectionDataDialog.dismiss();
    }

    @Override
    public void onNegativeClick() {
      noInspectionDataDialog.dismiss();
    }
  };
}
