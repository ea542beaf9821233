/*
 * Binds a CarOverviewActivity's view fields to views found under a source view, and sends clicks
 * and checkbox changes from those views to the activity's onClick and onCheckedChanged handlers.
 * The constructor first lets the base class bind its own views, then looks up each view by id,
 * casts it and stores it on the activity; views that need a handler get a listener at the same
 * time. The private View fields keep those views so that unbind can detach every listener without
 * looking the views up again. unbind clears the activity fields, the listeners and this object's
 * references in turn, then hands off to the base class; a second call throws.
 */
package com.brisavia.msi.ui.component.carOverview;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;
import com.brisavia.msi.ui.views.CircleOverlayView;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;
import com.brisavia.msi.ui.views.ProgressButton;

/**
 * Holds the link between one activity and its views from construction until unbind, and adds to
 * what the base binding already sets up.
 */
public class CarOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; set in the constructor and nulled by unbind, so it doubles as the
   * marker for whether bindings are still live.
   */
  private CarOverviewActivity target;

  /**
   * Each View field from here down keeps a view that got a listener in the constructor, so unbind
   * can call setOnClickListener(null) on it; unbind does not check these for null, so it relies on
   * the constructor having set every one.
   */
  private View sectionTiresView;

  private View layoutDeleteView;

  private View submitView;

  /**
   * Keeps the overlay layout, which takes clicks like a button; a tap on it reaches the same
   * onClick as the real buttons.
   */
  private View overlayView;

  private View chooseSubmissionView;

  private View noDmSubmitView;

  private View getOfferView;

  private View goForAuctionView;

  /**
   * Keeps the terms checkbox, which gets a checked-change listener rather than a click listener,
   * so unbind has to cast it back to CompoundButton to detach it.
   */
  private View termsConditionView;

  private View rejectionReasonView;

  private View sectionTestDriveView;

  private View sectionCarDetailsView;

  private View sectionCarPicturesView;

  private View sectionDamagesView;

  private View sectionServiceView;

  private View checkoutCustomAuctionTracksView;

  private View checkoutPurchaseView;

  private View checkoutCustomAuctionView;

  /**
   * Runs the lookups in a fixed order, and each required lookup throws if its id is missing or the
   * view has the wrong type, so a layout lacking any of these ids fails here rather than later
   * with a null field.
   */
  public CarOverviewActivity_ViewBinding(final CarOverviewActivity target, View source) {
    // The base class binds its fields from the same source first, so its views are ready before
    // this class adds its own.
    super(target, source);

    // Stored so unbind can reach the same activity later; the listeners below capture the final
    // parameter directly instead.
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a listener, so the raw View
    // can be kept before it is cast.
    View view;
    // Finds and casts in one step; the quoted text only names the field in the error message when
    // the view is missing or of the wrong type.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.ivSectionCheckDetails = Utils.findRequiredViewAsType(source, R.id.iv_section_check_details, "field 'ivSectionCheckDetails'", ImageView.class);
    target.ivSectionCheckPictures = Utils.findRequiredViewAsType(source, R.id.iv_section_check_pictures, "field 'ivSectionCheckPictures'", ImageView.class);
    target.ivSectionCheckTires = Utils.findRequiredViewAsType(source, R.id.iv_section_check_tires, "field 'ivSectionCheckTires'", ImageView.class);
    // Split into findRequiredView and castView because the uncast View is also needed for the
    // listener and for sectionTiresView, while the field needs the RelativeLayout type.
    view = Utils.findRequiredView(source, R.id.rl_section_tires, "field 'rlSectionTires' and method 'onClick'");
    target.rlSectionTires = Utils.castView(view, R.id.rl_section_tires, "field 'rlSectionTires'", RelativeLayout.class);
    sectionTiresView = view;
    // A debouncing listener ignores a further click that comes in quick succession, so a fast
    // double tap on the section row calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener here forwards to the same target.onClick, so the activity has to
        // tell the sources apart by the view it is given, for example by its id.
        target.onClick(v);
      }
    });
    target.ivSectionCheckService = Utils.findRequiredViewAsType(source, R.id.iv_section_check_service, "field 'ivSectionCheckService'", ImageView.class);
    target.ivSectionCheckDriveTest = Utils.findRequiredViewAsType(source, R.id.iv_section_check_drive_test, "field 'ivSectionCheckDriveTest'", ImageView.class);
    target.rlMainLayout = Utils.findRequiredViewAsType(source, R.id.rl_main_layout, "field 'rlMainLayout'", RelativeLayout.class);
    target.llReadOnlyLayout = Utils.findRequiredViewAsType(source, R.id.ll_read_only_layout, "field 'llReadOnlyLayout'", LinearLayout.class);
    target.txtMSICarOverviewDelete = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Delete, "field 'txtMSICarOverviewDelete'", CustomTextView.class);
    // The delete row is bound as a LinearLayout but is clickable like a button, and its clicks go
    // to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_layout_delete, "field 'llLayoutDelete' and method 'onClick'");
    target.llLayoutDelete = Utils.castView(view, R.id.ll_layout_delete, "field 'llLayoutDelete'", LinearLayout.class);
    layoutDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Upload container and its progress bar are only found and stored; they get no listener, so
    // nothing in unbind detaches them.
    target.containerPictureUpload = Utils.findRequiredViewAsType(source, R.id.ll_picture_upload_container, "field 'containerPictureUpload'", LinearLayout.class);
    target.progressPictureUpload = Utils.findRequiredViewAsType(source, R.id.pb_car_overview_image_upload, "field 'progressPictureUpload'", ProgressBar.class);
    // The submit button is a CustomButton, so the cast below fails if the layout puts a plain
    // Button under this id.
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_Submit, "field 'btnCarOverviewSubmit' and method 'onClick'");
    target.btnCarOverviewSubmit = Utils.castView(view, R.id.btn_CarOverview_Submit, "field 'btnCarOverviewSubmit'", CustomButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This progress bar has a different id from the upload one above, so the activity can show
    // submit progress and upload progress apart.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_car_overview_submit, "field 'progressBar'", ProgressBar.class);
    // The overlay is a clickable RelativeLayout; its listener lets a tap on the overlay reach
    // onClick like any button.
    view = Utils.findRequiredView(source, R.id.rl_overlay, "field 'overlayLayout' and method 'onClick'");
    target.overlayLayout = Utils.castView(view, R.id.rl_overlay, "field 'overlayLayout'", RelativeLayout.class);
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.circleOverlayView = Utils.findRequiredViewAsType(source, R.id.cicleOverlay, "field 'circleOverlayView'", CircleOverlayView.class);
    target.txtSectionsStatusDetails = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_details, "field 'txtSectionsStatusDetails'", CustomTextView.class);
    target.txtSectionsStatusPictures = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_pictures, "field 'txtSectionsStatusPictures'", CustomTextView.class);
    target.txtSectionsStatusDamages = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_damages, "field 'txtSectionsStatusDamages'", CustomTextView.class);
    target.txtSectionsStatusTires = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_tires, "field 'txtSectionsStatusTires'", CustomTextView.class);
    target.txtSectionsStatusService = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_service, "field 'txtSectionsStatusService'", CustomTextView.class);
    target.txtSectionsStatusCarDriveTest = Utils.findRequiredViewAsType(source, R.id.txt_sections_status_car_drive_test, "field 'txtSectionsStatusCarDriveTest'", CustomTextView.class);
    // The scroll wrapper itself takes clicks, so a tap on the area around the submission choices
    // also reaches onClick.
    view = Utils.findRequiredView(source, R.id.sv_choose_submission_wrapper, "field 'svChooseSubmissionDimOverlay' and method 'onClick'");
    target.svChooseSubmissionDimOverlay = Utils.castView(view, R.id.sv_choose_submission_wrapper, "field 'svChooseSubmissionDimOverlay'", NestedScrollView.class);
    chooseSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three submission buttons that follow (non-DM submit, get offer, go for auction) share
    // the same pattern and all end up in onClick.
    view = Utils.findRequiredView(source, R.id.btn_NonDm_SubmissionButton, "field 'btnNoDMSubmit' and method 'onClick'");
    target.btnNoDMSubmit = Utils.castView(view, R.id.btn_NonDm_SubmissionButton, "field 'btnNoDMSubmit'", CustomButton.class);
    noDmSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_GetOffer, "field 'btnGetOffer' and method 'onClick'");
    target.btnGetOffer = Utils.castView(view, R.id.btn_CarOverview_GetOffer, "field 'btnGetOffer'", CustomButton.class);
    getOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_GoForAuction, "field 'btnGoForAuction' and method 'onClick'");
    target.btnGoForAuction = Utils.castView(view, R.id.btn_CarOverview_GoForAuction, "field 'btnGoForAuction'", CustomButton.class);
    goForAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox gets a checked-change listener, not a debouncing click listener, so every
    // change is forwarded, including one made in code through setChecked.
    view = Utils.findRequiredView(source, R.id.checkbox_terms_condition, "field 'checkBoxTermsCondition' and method 'onCheckedChanged'");
    target.checkBoxTermsCondition = Utils.castView(view, R.id.checkbox_terms_condition, "field 'checkBoxTermsCondition'", AppCompatCheckBox.class);
    termsConditionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Passes on both the button and its new state, so the activity can act on the state
        // without reading the checkbox again.
        target.onCheckedChanged(button, isChecked);
      }
    });
    target.txtTermsCondition = Utils.findRequiredViewAsType(source, R.id.txt_terms_condition, "field 'txtTermsCondition'", AppCompatTextView.class);
    // The summary view and the four RecyclerViews below are only stored; adapters and data for
    // them are left to the activity.
    target.viewInspectionSummary = Utils.findRequiredViewAsType(source, R.id.view_inspection_summary, "field 'viewInspectionSummary'", InspectionSummaryView.class);
    target.txtCarModel = Utils.findRequiredViewAsType(source, R.id.txt_car_model, "field 'txtCarModel'", CustomTextView.class);
    target.listCarDetails = Utils.findRequiredViewAsType(source, R.id.rv_car_details, "field 'listCarDetails'", RecyclerView.class);
    target.listCarConditionAndTechDetails = Utils.findRequiredViewAsType(source, R.id.rv_car_condition_and_tech_details, "field 'listCarConditionAndTechDetails'", RecyclerView.class);
    target.damagesListWrapper = Utils.findRequiredViewAsType(source, R.id.ll_overview_damages_wrapper, "field 'damagesListWrapper'", LinearLayout.class);
    target.listCarDamages = Utils.findRequiredViewAsType(source, R.id.rv_overview_damages, "field 'listCarDamages'", RecyclerView.class);
    target.listCarServiceHistory = Utils.findRequiredViewAsType(source, R.id.rv_car_service_history, "field 'listCarServiceHistory'", RecyclerView.class);
    // The rejection-reason button follows the same find, cast, keep and listen steps as the other
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_CarOverview_RejectionReason, "field 'btnViewRejectionReason' and method 'onClick'");
    target.btnViewRejectionReason = Utils.castView(view, R.id.btn_CarOverview_RejectionReason, "field 'btnViewRejectionReason'", CustomButton.class);
    rejectionReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivInspectionImage = Utils.findRequiredViewAsType(source, R.id.iv_inspection_image, "field 'ivInspectionImage'", ImageView.class);
    target.txtTitleTestDrive = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_TestDrive, "field 'txtTitleTestDrive'", CustomTextView.class);
    target.txtTitleCarDetails = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Details, "field 'txtTitleCarDetails'", CustomTextView.class);
    target.txtTitleCarPictures = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Images, "field 'txtTitleCarPictures'", CustomTextView.class);
    target.txtTitleDamages = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Damages, "field 'txtTitleDamages'", CustomTextView.class);
    target.txtTitleTires = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Tires, "field 'txtTitleTires'", CustomTextView.class);
    target.txtTitleService = Utils.findRequiredViewAsType(source, R.id.txt_CarOverview_Service, "field 'txtTitleService'", CustomTextView.class);
    // One progress bar per section, stored in the same order as the section titles above, with no
    // listeners attached.
    target.pbTestDrive = Utils.findRequiredViewAsType(source, R.id.pb_test_drive, "field 'pbTestDrive'", ProgressBar.class);
    target.pbCarDetails = Utils.findRequiredViewAsType(source, R.id.pb_car_details, "field 'pbCarDetails'", ProgressBar.class);
    target.pbCarPictures = Utils.findRequiredViewAsType(source, R.id.pb_car_pictures, "field 'pbCarPictures'", ProgressBar.class);
    target.pbDamages = Utils.findRequiredViewAsType(source, R.id.pb_damages, "field 'pbDamages'", ProgressBar.class);
    target.pbTires = Utils.findRequiredViewAsType(source, R.id.pb_tires, "field 'pbTires'", ProgressBar.class);
    target.pbService = Utils.findRequiredViewAsType(source, R.id.pb_service, "field 'pbService'", ProgressBar.class);
    // The five section rows from here on are wired like the tires row above, and all of them share
    // the one onClick handler.
    view = Utils.findRequiredView(source, R.id.rl_section_drive_test, "field 'rlSectionTestDrive' and method 'onClick'");
    target.rlSectionTestDrive = Utils.castView(view, R.id.rl_section_drive_test, "field 'rlSectionTestDrive'", RelativeLayout.class);
    sectionTestDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_section_details, "field 'rlSectionCarDetails' and method 'onClick'");
    target.rlSectionCarDetails = Utils.castView(view, R.id.rl_section_details, "field 'rlSectionCarDetails'", RelativeLayout.class);
    sectionCarDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_section_pictures, "field 'rlSectionCarPictures' and method 'onClick'");
    target.rlSectionCarPictures = Utils.castView(view, R.id.rl_section_pictures, "field 'rlSectionCarPictures'", RelativeLayout.class);
    sectionCarPicturesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_section_damages, "field 'rlSectionDamages' and method 'onClick'");
    target.rlSectionDamages = Utils.castView(view, R.id.rl_section_damages, "field 'rlSectionDamages'", RelativeLayout.class);
    sectionDamagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_section_service, "field 'rlSectionService' and method 'onClick'");
    target.rlSectionService = Utils.castView(view, R.id.rl_section_service, "field 'rlSectionService'", RelativeLayout.class);
    sectionServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No castView here: the field takes the raw View, so any view type under this id is accepted,
    // unlike the ProgressButton cast used for the custom auction button.
    view = Utils.findRequiredView(source, R.id.btn_checkout_custom_auction_tracks, "field 'btnCheckoutCustomAuctionTracks' and method 'onClick'");
    target.btnCheckoutCustomAuctionTracks = view;
    checkoutCustomAuctionTracksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound like the tracks button, as an uncast View.
    view = Utils.findRequiredView(source, R.id.btn_checkout_purchase, "field 'btnCheckoutPurchase' and method 'onClick'");
    target.btnCheckoutPurchase = view;
    checkoutPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkout_custom_auction, "field 'btnCheckoutCustomAuction' and method 'onClick'");
    // This one must be a ProgressButton; a different view type under this id makes castView throw.
    target.btnCheckoutCustomAuction = Utils.castView(view, R.id.btn_checkout_custom_auction, "field 'btnCheckoutCustomAuction'", ProgressButton.class);
    checkoutCustomAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor's work; it may be called only once for each binding.
   */
  @Override
  public void unbind() {
    CarOverviewActivity target = this.target;
    // A second call finds target already null and throws instead of trying to clear fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeat call still fails at
    // the guard.
    this.target = null;

    // Nulling each field drops the activity's references to the views; activity code that uses one
    // of these fields after unbind gets a NullPointerException.
    target.coordinatorLayout = null;
    target.ivSectionCheckDetails = null;
    target.ivSectionCheckPictures = null;
    target.ivSectionCheckTires = null;
    target.rlSectionTires = null;
    target.ivSectionCheckService = null;
    target.ivSectionCheckDriveTest = null;
    target.rlMainLayout = null;
    target.llReadOnlyLayout = null;
    target.txtMSICarOverviewDelete = null;
    target.llLayoutDelete = null;
    target.containerPictureUpload = null;
    target.progressPictureUpload = null;
    target.btnCarOverviewSubmit = null;
    target.progressBar = null;
    target.overlayLayout = null;
    target.circleOverlayView = null;
    target.txtSectionsStatusDetails = null;
    target.txtSectionsStatusPictures = null;
    target.txtSectionsStatusDamages = null;
    target.txtSectionsStatusTires = null;
    target.txtSectionsStatusService = null;
    target.txtSectionsStatusCarDriveTest = null;
    target.svChooseSubmissionDimOverlay = null;
    target.btnNoDMSubmit = null;
    target.btnGetOffer = null;
    target.btnGoForAuction = null;
    target.checkBoxTermsCondition = null;
    target.txtTermsCondition = null;
    target.viewInspectionSummary = null;
    target.txtCarModel = null;
    target.listCarDetails = null;
    target.listCarConditionAndTechDetails = null;
    target.damagesListWrapper = null;
    target.listCarDamages = null;
    target.listCarServiceHistory = null;
    target.btnViewRejectionReason = null;
    target.ivInspectionImage = null;
    target.txtTitleTestDrive = null;
    target.txtTitleCarDetails = null;
    target.txtTitleCarPictures = null;
    target.txtTitleDamages = null;
    target.txtTitleTires = null;
    target.txtTitleService = null;
    target.pbTestDrive = null;
    target.pbCarDetails = null;
    target.pbCarPictures = null;
    target.pbDamages = null;
    target.pbTires = null;
    target.pbService = null;
    target.rlSectionTestDrive = null;
    target.rlSectionCarDetails = null;
    target.rlSectionCarPictures = null;
    target.rlSectionDamages = null;
    target.rlSectionService = null;
    target.btnCheckoutCustomAuctionTracks = null;
    target.btnCheckoutPurchase = null;
    target.btnCheckoutCustomAuction = null;

    // Detaching listeners matters because each anonymous listener captures the activity, so a view
    // outliving the activity would otherwise keep it reachable; each view is nulled right after
    // its listener is removed.
    sectionTiresView.setOnClickListener(null);
    sectionTiresView = null;
    layoutDeleteView.setOnClickListener(null);
    layoutDeleteView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
    chooseSubmissionView.setOnClickListener(null);
    chooseSubmissionView = null;
    noDmSubmitView.setOnClickListener(null);
    noDmSubmitView = null;
    getOfferView.setOnClickListener(null);
    getOfferView = null;
    goForAuctionView.setOnClickListener(null);
    goForAuctionView = null;
    ((CompoundButton) termsConditionView).setOnCheckedChangeListener(null);
    termsConditionView = null;
    rejectionReasonView.setOnClickListener(null);
    rejectionReasonView = null;
    sectionTestDriveView.setOnClickListener(null);
    sectionTestDriveView = null;
    sectionCarDetailsView.setOnClickListener(null);
    sectionCarDetailsView = null;
    sectionCarPicturesView.setOnClickListener(null);
    sectionCarPicturesView = null;
    sectionDamagesView.setOnClickListener(null);
    sectionDamagesView = null;
    sectionServiceView.setOnClickListener(null);
    sectionServiceView = null;
    checkoutCustomAuctionTracksView.setOnClickListener(null);
    checkoutCustomAuctionTracksView = null;
    checkoutPurchaseView.setOnClickListener(null);
    checkoutPurchaseView = null;
    checkoutCustomAuctionView.setOnClickListener(null);
    checkoutCustomAuctionView = null;

    // Called last, so the base class clears its own bindings only after this class has released
    // its views and listeners.
    super.unbind();
  }
}
