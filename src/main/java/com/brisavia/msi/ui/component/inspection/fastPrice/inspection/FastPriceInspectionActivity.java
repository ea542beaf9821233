/*
 * Hosts a three-step fast price flow as stacked fragments, driven by FastPriceInspectionPresenter.
 * The presenter first calls initStepData to build one fragment per step, then showStep to add the
 * current one to a back-stacked container. The latest shown or restored fragment is kept as
 * stepFragment, which answers the presenter's validity and data queries. Next clicks go to
 * presenter.onNextClicked, back navigation pops the stack through restoreStepFragment, and after
 * the last step openOverview hands the vehicle and result to the overview screen.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.inspection;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.fastprice.FastPriceInput;
import com.brisavia.msi.fastprice.FastPriceResult;
import com.brisavia.msi.fastprice.ValuationSettings;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceInspectionModel;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.model.FastPriceStepHost;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.additionalData.FastPriceAdditionalDataFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.mainData.FastPriceMainDataFragment;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.overview.FastPriceOverviewActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.steps.vinData.FastPriceVinDataFragment;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionProgressView;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import java.util.Locale;

public class FastPriceInspectionActivity extends BaseActivity implements FastPriceInspectionView {
    /**
     * Filled by the app component's inject call in initViews; initData dereferences it, so that
     * injection has to happen first.
     */
    FastPriceInspectionPresenter presenter;

    InspectionProgressView progressInspectionView;

    CustomTextView txtErrorMessage;

    /**
     * These three stay null until initStepData runs, and getStepFragment returns them as they are.
     */
    private FastPriceVinDataFragment vinDataFragment;
    private FastPriceMainDataFragment mainDataFragment;
    private FastPriceAdditionalDataFragment additionalDataFragment;
    /**
     * Fragment currently on top of the container. It is null before the first showStep, so
     * isCurrentStepValid and getStepData depend on that call having happened.
     */
    private FastPriceStepHost stepFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fast_price_inspection;
    }

    public static void start(Context context, Vehicle vehicle) {
        Intent intent = new Intent(context, FastPriceInspectionActivity.class);
        // The vehicle is stored under "carInfo", the key the presenter's onRestoreState requires;
        // without it that method throws IllegalArgumentException.
        intent.putExtra("carInfo", vehicle);
        // Logs the extras size in kilobytes with one decimal and locale grouping; for example,
        // 1234.56 becomes "1,234.6 KB" in an English locale.
        CrashLogger.logWithClass(FastPriceInspectionActivity.class, String.format(Locale.getDefault(),
                "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));

        context.startActivity(intent);
    }

    /**
     * Maps a step to the fragment instance built in initStepData, so it returns null if that
     * method has not run yet.
     */
    private Fragment getStepFragment(FastPriceStep step) {
        switch (step) {
            case VIN_DATA:
                return vinDataFragment;
            case MAIN_DATA:
                return mainDataFragment;
            case ADDITIONAL_DATA:
                return additionalDataFragment;
            default:
                throw new IllegalArgumentException("Invalid current step, unable to get fragment");

        }
    }

    /**
     * Only MAIN_DATA and ADDITIONAL_DATA have a message key, and they share it. Asking for
     * VIN_DATA throws IllegalArgumentException, which propagates out of showErrorMessage.
     */
    private String getErrorMessageKey(FastPriceStep step) {
        switch (step) {
            case MAIN_DATA:
            case ADDITIONAL_DATA:
                return "MSI_CarDetails_ValidationError";

            default:
                throw new IllegalArgumentException("Error for this step is not provided.");
        }
    }

    /**
     * This injection is what fills presenter before initData reads it.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Also assigns the presenter to the base class presenter, besides attaching this view.
     */
    @Override
    protected void initData() {
        (super.presenter = presenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_FastPrice_ScreensFlow_Title");
    }

    @Override
    public void onClick(View view) {
        // The base handler runs for every click first; only the next button then reaches the
        // presenter.
        super.onClick(view);
        if (view.getId() == R.id.btn_FastPrice_Next)
            presenter.onNextClicked();
    }

    @Override
    public void initStepData(Vehicle vehicle, ValuationSettings mainData, FastPriceInput additionalData) {
        // Builds all three step fragments up front, and the main data fragment also gets the month
        // names from R.array.months. This must run before showStep, which takes its fragments from
        // these fields.
        vinDataFragment = FastPriceVinDataFragment.newInstance(vehicle);
        mainDataFragment = FastPriceMainDataFragment.newInstance(
                vehicle,
                mainData,
                getResources().getStringArray(R.array.months)
        );
        additionalDataFragment = FastPriceAdditionalDataFragment.newInstance(additionalData);
    }

    @Override
    public void setProgress(int currentStep, String currentStatus) {
        progressInspectionView.updateProgress(currentStep, currentStatus);
    }

    @Override
    public void restoreStepFragment() {
        // Pops synchronously so that findFragmentById below already sees the fragment now on top,
        // which is the previous step's. An asynchronous pop would still find the old one.
        getSupportFragmentManager().popBackStackImmediate();
        stepFragment = (FastPriceStepHost) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Override
    public void showStep(FastPriceStep step, boolean animate) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Animations apply only when animate is true, and the first step is shown without them.
        // The four resources cover enter and exit plus the reverse pair used when this entry is
        // popped, so going back slides the other way.
        if (animate) {
            transaction.setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
            );
        }

        // The step name, for example "MAIN_DATA", tags both the fragment and its back stack entry.
        String tag = step.name();
        Fragment fragment = getStepFragment(step);

        // add rather than replace leaves the earlier step fragment in place beneath the new one,
        // so popping this entry reveals it again.
        transaction.add(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
        // The cast requires every step fragment to implement FastPriceStepHost; otherwise it
        // throws ClassCastException.
        stepFragment = (FastPriceStepHost) fragment;
    }

    @Override
    public void openOverview(Vehicle vehicle, FastPriceResult result) {
        FastPriceOverviewActivity.start(this, vehicle, result);
    }

    @Override
    public void showErrorMessage(FastPriceStep step) {
        // Drops the message in from the top. When that animation ends, a hide animation starts and
        // the view is set to GONE, so the message shows once per invalid next click.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.show_from_top);

        txtErrorMessage.setTranslationKey(getErrorMessageKey(step));
        txtErrorMessage.setVisibility(View.VISIBLE);
        txtErrorMessage.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                txtErrorMessage.startAnimation(AnimationUtils.loadAnimation(FastPriceInspectionActivity.this, R.anim.hide_from_bottom));
                txtErrorMessage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void hideKeyboard() {
        // Any of three lookups can come back null: no focused view, a focused view without a
        // window token, or no input service. Each one ends the call without doing anything.
        View currentFocus = getCurrentFocus();
        if (currentFocus == null)
            return;

        IBinder windowToken = currentFocus.getWindowToken();
        if (windowToken == null)
            return;

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager == null)
            return;

        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public void setTotalSections(int totalSections) {
        progressInspectionView.setTotalSections(totalSections);
    }

    @Override
    public boolean isCurrentStepValid() {
        // Validity is whatever the top step host reports from isMandatory; the presenter refuses
        // to advance when this is false.
        return stepFragment.isMandatory();
    }

    @Override
    public FastPriceInspectionModel getStepData() {
        // Returns the top step's model; the presenter ignores a null result and keeps the data it
        // already holds.
        return stepFragment.getModel();
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }
}
