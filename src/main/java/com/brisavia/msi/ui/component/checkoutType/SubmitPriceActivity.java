/*
 * Shows a price-submission form whose labels, visible sections and submit state are all set by
 * CheckoutTypePresenter through the CheckoutTypeView callbacks below. The presenter is injected in
 * initViews and attached in initData. setCheckoutType is where both price fields get their shared
 * text watcher and the submit button starts disabled, so edits reach the presenter only after that
 * call. User input flows back to the presenter in several ways: both price texts on every edit,
 * the day count on a tap of the days control, the checked group UUIDs on each toggle, and all four
 * together when the checkout button is pressed.
 */
package com.brisavia.msi.ui.component.checkoutType;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.CustomAuctionGroup;
import com.brisavia.msi.pricing.PricingType;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.views.CustomLinearLayout;
import com.brisavia.msi.ui.views.CustomRelativeLayout;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomUpDownView;
import com.brisavia.msi.ui.views.ErrorMessageView;
import com.brisavia.msi.ui.views.ProgressButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SubmitPriceActivity extends SessionExpiredActivity implements CheckoutTypeView {
    /**
     * Filled by SubmitPriceActivity_MembersInjector when initViews runs; initData, the text
     * watcher and every click handler here dereference it.
     */
    CheckoutTypePresenter checkoutTypePresenter;

    CustomTextView tvCheckoutHeader;
    CustomTextView tvCheckoutSubHeader;
    CustomTextView tvCheckoutExplanation;

    CustomRelativeLayout errorCheckoutView;
    CustomSignEditText etPrice;
    ProgressButton btnCheckout;
    ErrorMessageView errorMessageView;

    Group groupPrice;
    CustomRelativeLayout errorAdditionalPrice;
    CustomTextView tvAdditionalPriceExplanation;
    CustomSignEditText etAdditionalPrice;
    Group groupAdditionalPrice;
    CustomTextView txtDaysExplanation;
    CustomUpDownView customUpDownDays;
    Group groupDays;
    CustomTextView txtGroupsExplanation;
    CustomLinearLayout llGroups;
    Group groupAuctionGroups;

    private ScreenName checkoutType;

    /**
     * Extra keys read back by the receiving side; the checkout type travels as the enum's name
     * string.
     */
    private static final String KEY_CHECKOUT_TYPE = "KEY_CHECKOUT_TYPE";
    private static final String KEY_SUBMITTED_INSPECTION = "KEY_SUBMITTED_INSPECTION";

    /**
     * One watcher is shared by both price fields, so an edit in either one sends the current text
     * of both fields to the presenter.
     */
    private final TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            // Do nothing
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            checkoutTypePresenter.setPriceTexts(etPrice.getText(), etAdditionalPrice.getText());
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Do nothing
        }
    };

    /**
     * Overload that launches without auction groups, so the KEY_GROUPS extra is put as null.
     */
    public static void start(
            @NonNull Context context,
            @NonNull CarCard inspection,
            @NonNull final PricingType checkoutType,
            boolean isSubmittedInspection
    ) {
        start(context, inspection, checkoutType, isSubmittedInspection, null);
    }

    public static void start(
            @NonNull Context context,
            @NonNull CarCard inspection,
            @NonNull final PricingType checkoutType,
            boolean isSubmittedInspection,
            ArrayList<CustomAuctionGroup> customAuctionGroups
    ) {
        Intent starter = new Intent(context, SubmitPriceActivity.class);
        starter.putExtra("inspection", inspection);
        // Sent as name() rather than the enum itself, so it has to be turned back with
        // PricingType.valueOf.
        starter.putExtra(KEY_CHECKOUT_TYPE, checkoutType.name());
        starter.putExtra(KEY_SUBMITTED_INSPECTION, isSubmittedInspection);
        starter.putExtra("KEY_GROUPS", customAuctionGroups);

        // Logs the extras size before launch; with the grouped one-decimal format, a size of
        // 1234.56 becomes "1,234.6 KB" in an English locale.
        CrashLogger.logWithClass(
                SubmitPriceActivity.class,
                String.format(
                        Locale.getDefault(),
                        "%,.1f KB",
                        BundleUtil.getBundleSizeKb(starter.getExtras())
                )
        );

        context.startActivity(starter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_checkout_by_type;
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Points the inherited presenter field at the injected presenter, then registers this
        // activity as its view.
        presenter = checkoutTypePresenter;
        checkoutTypePresenter.attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
    }

    // region View Implementation

    @Override
    public void showInspection(@NonNull CarCard inspection) {
        // Leaves this form for the full checkout screen of the given inspection.
        CheckoutActivity.start(this, inspection);
    }

    @Override
    public ScreenName getScreenName() {
        return this.checkoutType;
    }

    @Override
    public void setCheckoutType(ScreenName checkoutType) {
        // Kept so getScreenName reports the type the presenter chose.
        this.checkoutType = checkoutType;

        etPrice.setExternalWatcher(textWatcher);
        etAdditionalPrice.setExternalWatcher(textWatcher);
        // Submit stays disabled until the presenter calls setSubmitEnabled(true).
        btnCheckout.setEnabled(false);
    }

    @Override
    public void setPriceHint(@NonNull String hint) {
        tvCheckoutExplanation.setTranslationKey(hint);
    }

    @Override
    public void setUnderbidHint(@NonNull String keyToTranslation) {
        tvAdditionalPriceExplanation.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setDaysTitle(@NonNull String keyToTranslation) {
        txtDaysExplanation.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setValidationErrorVisible(boolean isVisible) {
        // A validation error is shown only on the days control, not on the price fields.
        customUpDownDays.setError(isVisible);
    }

    @Override
    public void setErrorVisible(boolean isVisible) {
        // The error look is set on both the additional-price field and its surrounding container
        // so they stay in step.
        etAdditionalPrice.setError(isVisible);
        errorAdditionalPrice.setError(isVisible);
    }

    @Override
    public void setAmountErrorVisible(boolean isVisible) {
        etPrice.setError(isVisible);
        errorCheckoutView.setError(isVisible);
    }

    @Override
    public void setDaysVisible(final boolean isShown) {
        groupDays.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setGroupsVisible(final boolean isShown) {
        groupAuctionGroups.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUnderbidFieldVisible(final boolean isShown) {
        groupAdditionalPrice.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPriceFieldsVisible(final boolean isShown) {
        groupPrice.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTitle(@NonNull String keyToTranslation) {
        tvCheckoutHeader.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setExplanation(@NonNull String keyToTranslation) {
        tvCheckoutSubHeader.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setGroupTitle(@NonNull String keyToTranslation) {
        txtGroupsExplanation.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setSubmitButtonText(@NonNull String keyToTranslation) {
        btnCheckout.setTranslationKey(keyToTranslation);
    }

    @Override
    public void setSubmitEnabled(final boolean isEnabled) {
        btnCheckout.setEnabled(isEnabled);
    }

    @Override
    public void resetForm() {
        // Switches the submit button to its spinner; hideProgress brings the label back.
        btnCheckout.showProgress();
    }

    @Override
    public void setProgressVisible(boolean isVisible) {
        // When true, marks the group list as in error and gives each row the error border. When
        // false, it restores the plain top-border background that addGroupViews set.
        llGroups.setError(isVisible);

        for (int i = 0; i < llGroups.getChildCount(); i++) {
            llGroups.getChildAt(i).setBackgroundResource(isVisible ? R.drawable.background_error_border : R.drawable.background_white_border_top);
        }
    }

    @Override
    public void hideProgress() {
        btnCheckout.showLabel();
    }

    @Override
    public void clearErrors() {
        View view = this.getCurrentFocus();
        // Only hides the keyboard. That happens only when some view holds focus and the keyboard
        // is up for either price field; otherwise nothing happens.
        boolean methodCallNeeded = view != null;

        if (methodCallNeeded) {
            if (KeyboardUtil.isKeyboardVisible(etPrice) || KeyboardUtil.isKeyboardVisible(etAdditionalPrice)) {
                KeyboardUtil.hideKeyboard(this, view);
            }
        }
    }

    @Override
    public void showError(String errorMessage) {
        errorMessageView.showMessage(errorMessage);
    }

    @Override
    public void showGroups(List<CustomAuctionGroup> customAuctionGroups) {
        // Replaces the click listener that the view binding put on the days control, so from here
        // on a tap sends the current day count to the presenter instead of reaching onClick.
        customUpDownDays.setOnClickListener(v -> checkoutTypePresenter.setDays(customUpDownDays.getValue()));

        // Rows are appended to whatever llGroups already holds, so a second call adds duplicate
        // rows.
        addGroupViews(customAuctionGroups);
    }

    private void addGroupViews(List<CustomAuctionGroup> customAuctionGroups) {
        for (CustomAuctionGroup customAuctionGroup : customAuctionGroups) {
            // Inflated with no parent, so the row's root layout attributes are ignored and
            // llGroups supplies default layout params in addView.
            View groupsItem = LayoutInflater.from(this).inflate(R.layout.view_checkbox_item, null);

            CheckedTextView tv = groupsItem.findViewById(R.id.tv_checked_option);
            tv.setText(customAuctionGroup.getName());
            // The UUID kept in the tag is what getSelectedGroups reads back and casts to String.
            tv.setTag(customAuctionGroup.getGroupUUID());
            tv.setOnClickListener(v -> {
                // CheckedTextView does not toggle itself on click, so the state is flipped here
                // before the whole current selection is sent again.
                tv.setChecked(!tv.isChecked());
                checkoutTypePresenter.setGroups(getSelectedGroups());
            });

            groupsItem.setBackgroundResource(R.drawable.background_white_border_top);
            llGroups.addView(groupsItem);
        }
    }

    @NonNull
    private List<String> getSelectedGroups() {
        List<String> selectedGroups = new ArrayList<>();
        for (int i = 0; i < llGroups.getChildCount(); i++) {
            CheckedTextView view = llGroups.getChildAt(i).findViewById(R.id.tv_checked_option);
            if (view.isChecked()) {
                selectedGroups.add((String) view.getTag());
            }
        }

        return selectedGroups;
    }

    // endregion

    // region OnClick

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.ic_toolbar_home:
                checkoutTypePresenter.goBack();
                break;

            case R.id.btn_checkout:
                // Passes the raw field texts; no number parsing or validation happens in this
                // activity.
                checkoutTypePresenter.onSubmit(
                        etPrice.getText(),
                        etAdditionalPrice.getText(),
                        customUpDownDays.getValue(),
                        getSelectedGroups()
                );
                break;

            // Other ids are ignored, including the days control when its bound listener still
            // routes taps here.
            default:
                break;
        }
    }

    // endregion
}
