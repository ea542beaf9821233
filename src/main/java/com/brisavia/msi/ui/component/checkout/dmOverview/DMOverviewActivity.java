/*
 * Shows a car summary and the checkout choices for one car card, and passes every user action to
 * CheckoutOverviewPresenter. Injection in initViews has to come before initData, which attaches
 * this activity to the presenter. After that the presenter drives the screen through the
 * CheckoutOverviewView methods, and each of these only changes visibility, enabled state, text or
 * progress, or starts another activity. Clicks reach onClick and onCheckedChanged through the
 * listeners set in DMOverviewActivity_ViewBinding, while the two link spans and the dialog
 * listener call the presenter directly. start builds the launching Intent with the car card and
 * checkout methods as extras.
 */
package com.brisavia.msi.ui.component.checkout.dmOverview;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.pricing.PricingSetting;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.carOverview.CarSummaryAdapter;
import com.brisavia.msi.ui.component.carOverview.submissionTerms.SubmissionTermsActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.checkoutType.SubmitPriceActivity;
import com.brisavia.msi.ui.component.dialog.GeneralDialog;
import com.brisavia.msi.ui.component.expectedPrice.ExpectedPriceActivity;
import com.brisavia.msi.ui.component.settings.document.DocumentActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.ProgressButton;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import translation.TranslationStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Checkout overview screen. Button clicks and the terms checkbox are forwarded to checkoutOverviewPresenter, and
 * the presenter sets visibility and enabled state back through the CheckoutOverviewView callbacks.
 * DMOverviewActivity_ViewBinding fills the view fields, and DMOverviewActivityMembersInjector
 * fills checkoutOverviewPresenter and messageResolver.
 */
public class DMOverviewActivity extends SessionExpiredActivity implements CheckoutOverviewView {

    /**
     * Anchor view for the snackbar shown by showError.
     */
    CoordinatorLayout coordinatorLayout;
    /**
     * After initData this is also stored in the inherited presenter field, so both names refer to
     * one object.
     */
    CheckoutOverviewPresenter checkoutOverviewPresenter;
    /**
     * Turns the message keys passed to showError into display text.
     */
    TranslationStore messageResolver;

    RecyclerView listCarDetails;
    CustomTextView txtCarModel;
    LinearLayout llCarOverview;
    AppCompatCheckBox checkBoxTermsCondition;
    ProgressBar pbInstantPrice;
    ProgressBar pbUserDataLoad;
    /**
     * Wraps the instant-price submit area, which setPricingEnabled shows or removes as a whole.
     */
    RelativeLayout rlSubmitInstantPrice;
    /**
     * Wraps the checkout buttons and is revealed by refreshCheckoutMethods.
     */
    View checkoutButtons;
    CustomButton btnInstantPrice;
    CustomButton btnCheckoutAuction;
    /**
     * Kept as a plain View because only its visibility, enabled state and clicks are used.
     */
    View btnCheckoutCustomAuctionTracks;
    View btnCheckoutPurchase;
    ProgressButton btnCheckoutCustomAuction;

    /**
     * Reached through the checked-change listener set in the view binding. Only the terms checkbox
     * id is handled, and its new state goes straight to setLoading, so unchecking passes false.
     */
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button.getId() == R.id.checkbox_terms_condition) {
            checkoutOverviewPresenter.setLoading(isChecked);
        }
    }


    @Override
    public void onClick(View view) {
        // Each bound button id maps to one presenter call, and any other id goes to the base class
        // handler. The GetOffer button, held in btnInstantPrice, calls onSettingsClick.
        switch (view.getId()) {
            case R.id.btn_CarOverview_GoForAuction:
                checkoutOverviewPresenter.openInspection();
                break;

            case R.id.btn_CarOverview_GetOffer:
                checkoutOverviewPresenter.onSettingsClick();
                break;

            case R.id.btn_checkout_purchase:
                checkoutOverviewPresenter.openPurchase();
                break;

            case R.id.btn_checkout_custom_auction:
                checkoutOverviewPresenter.loadCustomAuctionGroups();
                break;
            case R.id.btn_checkout_custom_auction_tracks:
                checkoutOverviewPresenter.openCustomAuctionTracks();
                break;
            default:
                super.onClick(view);
        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_dm_overview;
    }

    /**
     * Performs only the injection. initData reads checkoutOverviewPresenter, so it relies on this having run
     * first.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent()
                .inject(this);
    }

    @Override
    protected void initData() {
        // presenter is declared outside this class. From this line on, it and checkoutOverviewPresenter refer to
        // the same object, and the view is attached to that object.
        presenter = checkoutOverviewPresenter;
        presenter.attachView(this);

    }

    /**
     * Sets a new layout manager and adapter on every call, so a later call replaces the shown
     * pairs instead of adding to them. Fixed size tells RecyclerView that adapter changes do not
     * change its own size. Turning off nested scrolling makes the list scroll with the enclosing
     * layout.
     */
    @Override
    public void setTracks(final List<Pair<String, String>> carTrackMap) {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        listCarDetails.setLayoutManager(mLayoutManager);
        listCarDetails.setHasFixedSize(true);
        listCarDetails.setAdapter(new CarSummaryAdapter(carTrackMap));
        listCarDetails.setNestedScrollingEnabled(false);
    }

    /**
     * Holds the most recent confirmation dialog so that dialogListener can dismiss it. Each call
     * to showTermsAndConditions replaces it.
     */
    private GeneralDialog dialog;

    @Override
    public void showTermsAndConditions() {

        // The four strings are translation keys, given in title, body, cancel and confirm order.
        dialog = GeneralDialog.newInstance("MSI_CarOverview_ConfirmationDialog_Title",
                "MSI_CarOverview_ConfirmationDialog_Body_InstantPrice",
                "MSI_CarOverview_ConfirmationDialog_Cancel",
                "MSI_CarOverview_ConfirmationDialog_Confirm");

        dialog.setButtonListener(dialogListener);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The simple class name serves as the fragment tag.
        dialog.show(fragmentManager, GeneralDialog.class.getSimpleName());
    }


    /**
     * Only the positive button calls openPricing. Both buttons then dismiss the current dialog
     * field.
     */
    private final GeneralDialog.OnNegativeListener dialogListener = new GeneralDialog.OnNegativeListener() {
        @Override
        public void onPositiveClick() {
            // openPricing runs while the dialog is still showing, and dismiss comes after it.
            checkoutOverviewPresenter.openPricing();
            dialog.dismiss();

        }

        @Override
        public void onNegativeClick() {
            dialog.dismiss();
        }
    };

    /**
     * Event listeners for first and second clickable link span in terms and conditions text
     */
    private final ClickableSpan firstLinkSpan = new ClickableSpan() {
        // Taps arrive only because setTermsSpans installs LinkMovementMethod on the checkbox.
        @Override
        public void onClick(View view) {
            checkoutOverviewPresenter.showRetry();
        }
    };

    private final ClickableSpan secondLinkSpan = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            checkoutOverviewPresenter.showTermsDialog();
        }
    };

    @Override
    public void setTermsSpans(String text, int firstStart, int firstEnd, int secondStart, int secondEnd) {
        Spannable spannable = new SpannableString(text);
        if (firstStart >= 0) {
            // Initialize color and underline spans
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_sky_blue)),
                    firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannable.setSpan(new UnderlineSpan(), firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(firstLinkSpan, firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (secondStart >= 0) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_sky_blue)),
                    secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(secondLinkSpan, secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Display the spanned text to the user
        checkBoxTermsCondition.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans are drawn, but taps never reach their
        // onClick.
        checkBoxTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setPurchaseEnabled(boolean b) {
        // Changes visibility rather than enabled state, and GONE also frees the button's space in
        // the layout. Clickability is handled separately by setButtonsEnabled.
        btnCheckoutPurchase.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // The title is passed as a translation key.
        setToolbarTitle("MSI_NewZRT_CarReview_ScreenName");
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
    }

    @Override
    public void showInspection(CarCard inspection) {
        CheckoutActivity.start(this, inspection);
    }

    @Override
    public void showMessage(String message) {
        // Only shows the user-data progress bar, and the message argument is not read here.
        // clearMessage hides the bar again.
        pbUserDataLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearMessage() {
        pbUserDataLoad.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Works with hideSpinner: both act on btnCheckoutCustomAuction, switching it between its
        // progress and its label.
        btnCheckoutCustomAuction.showProgress();
    }

    @Override
    public void hideLoading() {
        // Works with clearPricing, which makes pbInstantPrice visible again.
        pbInstantPrice.setVisibility(View.GONE);
    }

    /**
     * Event to open pricing module for getting price for car
     */
    @Override
    public void openCheckoutMethod(CarCard carCard, PricingType pricingType) {
        SubmitPriceActivity.start(this, carCard, pricingType, true);
    }

    @Override
    public void openCustomAuctionGroups(CarCard carCard, PricingType pricingType, ArrayList<CustomAuctionGroup> customAuctionGroups) {
        // Same launch as openCheckoutMethod, with the loaded custom auction groups added.
        SubmitPriceActivity.start(this, carCard, pricingType, true, customAuctionGroups);
    }

    @Override
    public void showCheckoutError() {
        // Opens SubmissionTermsActivity instead of showing a message on this screen.
        SubmissionTermsActivity.start(this);
    }

    @Override
    public void resetCheckoutState() {
        // Works with showPricing on btnInstantPrice: this method shows the button and showPricing
        // removes it.
        btnInstantPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearPricing() {
        pbInstantPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTracksContent() {
        // Reveals the model line and the track container together.
        txtCarModel.setVisibility(View.VISIBLE);
        llCarOverview.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubtitle(String carModel) {
        txtCarModel.setText(carModel);
    }

    /**
     * Event to show checkout buttons
     */
    @Override
    public void refreshCheckoutMethods() {
        checkoutButtons.setVisibility(View.VISIBLE);
    }

    /**
     * Event to set enable state for buttons
     */
    @Override
    public void setButtonsEnabled(boolean enabled) {
        // Changes clickability of all five checkout buttons at once. Which of them are visible is
        // set separately by the set...Enabled visibility methods.
        btnCheckoutAuction.setEnabled(enabled);
        btnInstantPrice.setEnabled(enabled);
        btnCheckoutCustomAuctionTracks.setEnabled(enabled);
        btnCheckoutPurchase.setEnabled(enabled);
        btnCheckoutCustomAuction.setEnabled(enabled);
    }

    @Override
    public void setCustomAuctionTracksEnabled(boolean isEnabled) {
        btnCheckoutCustomAuctionTracks.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCustomAuctionEnabled(boolean isEnabled) {
        btnCheckoutCustomAuction.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPricingEnabled(boolean enabled) {
        rlSubmitInstantPrice.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPricing() {
        btnInstantPrice.setVisibility(View.GONE);
    }

    @Override
    public void hideSpinner() {
        btnCheckoutCustomAuction.showLabel();
    }


    @Override
    public ScreenName getScreenName() {
        return ScreenName.DM_OVERVIEW;
    }

    @Override
    public void setAuctionEnabled(boolean enabled) {
        btnCheckoutAuction.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showTermsDialog(String termsUrl) {
        // The URL comes from the presenter, while the title key and the terms layout are fixed
        // here.
        DocumentActivity.start(this, "MSI_Settings_Terms", termsUrl, R.layout.activity_document_terms_conditions);
    }

    @Override
    public void navigateToInspection(CarCard inspection) {
        ExpectedPriceActivity.start(this, inspection, true);
    }

    @Override
    public void showError(String messageKey) {
        // The key is translated first, and the snackbar is attached to coordinatorLayout.
        new SnackbarBuilder()
                .show(coordinatorLayout, messageResolver.readTranslation(messageKey));
    }

    /**
     * Stores the car card under "inspection" and the methods under "KEY_CHECKOUT_METHODS", then
     * logs the extras size before starting the activity. With "%,.1f KB", a size of 1234.56 is
     * logged as "1,234.6 KB" in an English locale.
     */
    public static void start(Context context, CarCard inspection,
                             ArrayList<PricingSetting> checkoutMethods) {
        Intent intent = new Intent(context, DMOverviewActivity.class);
        intent.putExtra("inspection", inspection);
        intent.putParcelableArrayListExtra("KEY_CHECKOUT_METHODS", checkoutMethods);

        // Logs the size of the extras bundle
        CrashLogger.logWithClass(
                DMOverviewActivity.class,
                String.format(
                        Locale.getDefault(),
                        "%,.1f KB",
                        BundleUtil.getBundleSizeKb(intent.getExtras())
                )
        );
        // The size is logged before this call, so it is recorded even when the launch throws.
        context.startActivity(intent);
    }
}
