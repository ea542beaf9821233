/*
 * Runs the screen where a price is typed and submitted, leaving every decision to
 * ExpectedPricePresenter and carrying out the view calls it makes. start packs the inspection and
 * the auction flag into the intent. initViews injects the presenter and the translation store, and
 * initData then attaches the presenter to this activity. Each text change is reported to the
 * presenter, which enables or disables submit. A submit click asks the presenter to submit;
 * results come back as openCheckout or showError.
 */
package com.brisavia.msi.ui.component.expectedPrice;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;

import translation.TranslationStore;

import java.util.Locale;

/*
    Screen for user to submit expected price
*/
public class ExpectedPriceActivity extends SessionExpiredActivity implements ExpectedPriceView {

    CoordinatorLayout coordinatorLayout;
    RelativeLayout rlExpectedPrice;
    CustomSignEditText editPrice;
    CustomButton btnSubmit;
    ProgressBar progressBar;
    TranslationStore translationStore;
    /**
     * Forwards every text change to the presenter, so the presenter must be injected before
     * setupPriceInput attaches this watcher.
     */
    private final TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            expectedPricePresenter.onPriceChanged(charSequence);
        }
    };

    @Override
    public void adjustWindowForInput() {
        getWindow().setSoftInputMode(
                // resize the window so the keyboard does not cover the price input
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The extra keys inspection and decision are the ones the presenter's onRestoreState reads
     * back.
     */
    public static void start(Context context, CarCard inspection, boolean auctionMode) {
        Intent intent = new Intent(context, ExpectedPriceActivity.class);
        intent.putExtra("inspection", inspection);
        intent.putExtra("decision", auctionMode);
        // Logs the size of the extras with one decimal and digit grouping in the default locale,
        // for example 1,234.5 KB, before launching.
        CrashLogger.logWithClass(ExpectedPriceActivity.class, String
                .format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }

    ExpectedPricePresenter expectedPricePresenter;

    @Override
    public void disableSubmit() {
        btnSubmit.setEnabled(false);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        btnSubmit.setEnabled(isEnabled);
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_set_expected_price;
    }

    /**
     * Fills expectedPricePresenter and translationStore. Both stay null until this runs.
     */
    @Override protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Hands the injected presenter to the base class's presenter field before attaching it;
        // both lines depend on initViews having run first.
        presenter = expectedPricePresenter;
        presenter.attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_MinimumPrice_Title");
    }

    @Override
    public void setupPriceInput() {
        editPrice.setExternalWatcher(priceWatcher);
        editPrice.setImeAndInputType(EditorInfo.IME_ACTION_DONE, InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * The message key is ignored; only the swap of the button for the progress bar shows that a
     * submit is running, and clearMessage swaps them back.
     */
    @Override
    public void showMessage(String messageKey) {
        btnSubmit.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.CUSTOMER_EXPECTED_PRICE;
    }

    @Override
    public void clearMessage() {
        btnSubmit.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openCheckout(CarCard inspection) {
        CheckoutActivity.start(this, inspection);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Pricing_Submit:
                expectedPricePresenter.submitPrice();
                break;
            // Any other id goes to the base class's click handling.
            default:
                super.onClick(view);
        }
    }

    @Override
    public String getPriceText() {
        // Returns the raw text; parsing and range checks happen in the presenter.
        return editPrice.getText().toString();
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when it is visible, using whichever view currently has focus.
        if (KeyboardUtil.isKeyboardVisible(rlExpectedPrice)) {
            KeyboardUtil.hideKeyboard(this, getCurrentFocus());
        }
    }

    @Override
    public void showError(String message) {
        // The message is a translation key resolved through translationStore, which initViews must
        // have injected.
        new SnackbarBuilder().show(coordinatorLayout, translationStore.readTranslation(message));
    }

}
