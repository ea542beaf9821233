/*
 * Shows the fast-price overview for one vehicle and lets the user submit it. start() puts the
 * vehicle and the fast-price result into the intent. FastPriceOverviewPresenter then shows the
 * title and detail rows. On submit the screen shows a progress bar, then either the market-price
 * panel or an error. Button clicks arrive in onClick and go to the presenter, which calls back
 * through the FastPriceOverviewView methods below. FastPriceOverviewActivity_ViewBinding fills the
 * view fields and FastPriceOverviewActivity_MembersInjector fills the presenter, so neither is
 * usable before binding and injection.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.carOverview.CarSummaryAdapter;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import java.util.List;
import java.util.Locale;

public class FastPriceOverviewActivity extends BaseActivity implements FastPriceOverviewView {
    CustomTextView txtCarTitle;
    RecyclerView listCarDetails;
    CustomTextView txtErrorMessage;
    CustomButton btnSubmit;

    ScrollView svMarketPrice;
    CustomTextView txtFastPriceLabel;
    CustomTextView txtMarketPriceScreenName;
    CustomTextView txtMarketPriceIP;
    CustomButton btnMarketPriceNext;
    ProgressBar progressBar;

    /**
     * Set by injection in initViews; initData hands it to the base class and attaches this view,
     * so initViews has to run before initData.
     */
    FastPriceOverviewPresenter presenter;

    /**
     * The extra keys carInfo and fast_price_inspection are the ones the presenter's onRestoreState
     * requires; it throws if either is missing. The bundle size is logged with grouping and one
     * decimal, e.g. 1234.56 is written as 1,234.6 KB under an English locale.
     */
    public static void start(Context context, Vehicle carInfo, FastPriceResult fastPriceInspection) {
        Intent intent = new Intent(context, FastPriceOverviewActivity.class);
        intent.putExtra("carInfo", carInfo);
        intent.putExtra("fast_price_inspection", fastPriceInspection);
        CrashLogger.logWithClass(FastPriceOverviewActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent
                .getExtras())));
        context.startActivity(intent);
    }

    /**
     * Receives the inspection stored by the presenter's last successful submit, which is null
     * before any submit succeeds.
     */
    @Override public void openCarOverview(CarCard carCard) {
        CarOverviewActivity.start(this, carCard, false);
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_fast_price_overview;
    }

    @Override public ScreenName getScreenName() {
        return null;
    }

    /**
     * Injection through the application component sets presenter plus the base view helper and
     * tracker.
     */
    @Override protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override protected void initData() {
        // The base field is set before attachView, so the base class already holds the presenter
        // when the view attaches.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_FastPrice_Overview_ScreenTitle");
    }

    /**
     * Builds a new layout manager and adapter on each call, so a repeated call replaces the rows
     * rather than adding to them. Nested scrolling is off so the list does not take part in nested
     * scroll handling.
     */
    @Override public void showCarDetails(List<Pair<String, String>> carDetails) {
        listCarDetails.setLayoutManager(new LinearLayoutManager(this));
        listCarDetails.setHasFixedSize(true);
        listCarDetails.setAdapter(new CarSummaryAdapter(carDetails));
        listCarDetails.setNestedScrollingEnabled(false);
    }

    /**
     * The text slides in with show_from_top; when that ends, hide_from_bottom starts and the view
     * is set to GONE at once, so the message stays visible only for the first animation.
     */
    @Override public void showError(String messageTranslationKey) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.show_from_top);
        txtErrorMessage.setTranslationKey(messageTranslationKey);
        txtErrorMessage.setVisibility(View.VISIBLE);
        txtErrorMessage.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            @Override public void onAnimationEnd(Animation animation) {
                txtErrorMessage.startAnimation(AnimationUtils.loadAnimation(FastPriceOverviewActivity.this, R.anim.hide_from_bottom));
                txtErrorMessage.setVisibility(View.GONE);
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * This pair only hides and shows the progress bar; showMessage does not display its key.
     */
    @Override public void clearMessage() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Both buttons are routed here by the view binding through debouncing listeners.
     */
    @Override public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_FastPrice_Overview_Submit:
                presenter.submit();
                break;
            case R.id.btn_NewZRT_A1MarketPrice_NextButton:
                presenter.openCarOverview();
                break;
        }
    }

    /**
     * The title argument is a translation key, not display text.
     */
    @Override public void showMarketPriceScreen(String title) {
        svMarketPrice.setVisibility(View.VISIBLE);
        txtFastPriceLabel.setVisibility(View.VISIBLE);
        txtMarketPriceScreenName.setTranslationKey(title);
    }

    @Override public void showCarTitle(String shortName) {
        txtCarTitle.setText(shortName);
    }

    @Override public void showMarketPriceIp(String title) {
        txtMarketPriceIP.setVisibility(View.VISIBLE);
        txtMarketPriceIP.setTranslationKey(title);
    }

    @Override public void setSubmitEnabled(boolean enabled) {
        btnSubmit.setEnabled(enabled);
    }

    /**
     * Used by the presenter's exit() once a submit has succeeded, replacing the default exit.
     */
    @Override public void openHome() {
        HomeActivity.start(this, true);
    }

    @Override public void showMessage(String messageTranslationKey) {
        progressBar.setVisibility(View.VISIBLE);
    }
}
