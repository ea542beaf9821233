/*
 * Hosts the manual car selection as a stack of ManualSelectionFragment steps driven by a
 * ManualSelectionPresenter. The presenter calls showStep to add a new fragment and push it onto
 * fragmentStack. Every list or status call is then forwarded to the fragment on top of that stack.
 * Input returns through the listeners that showStep sets: row taps go to selectItem, search text
 * to showError, and submit to loadSelectedVehicle. showRetry drops the top step from both stacks,
 * and the chosen vehicle leaves through showCarWithFlow or showCar.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Pair;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;

import java.util.List;
import java.util.Locale;
import java.util.Stack;

import javax.inject.Inject;

public class ManualVinActivity extends SessionExpiredActivity implements ManualSelectionView {

    @Inject
    ManualSelectionPresenter presenter;

    /**
     * Mirrors the fragments added by showStep. peek throws EmptyStackException when no step has
     * been shown, so showStep must come before any forwarded call.
     */
    private final Stack<ManualSelectionListView> fragmentStack = new Stack<>();

    public static void start(final Context context, final OrderItem orderItem, final String vin, int flowType) {
        // Passes null details, so the intent carries no customer details extra.
        ManualVinActivity.startWithDetails(context, orderItem, vin, flowType, null);
    }

    public static void startWithDetails(final Context context,
                                        final OrderItem orderItem,
                                        final String vin,
                                        int flowType,
                                        CustomerDetails customerDetails) {
        final Intent intent = new Intent(context, ManualVinActivity.class);
        intent.putExtra("location", orderItem);
        intent.putExtra("vinValue", vin);
        intent.putExtra("flowType", flowType);
        // Absent details leave the key out of the extras entirely.
        if (customerDetails != null) {
            intent.putExtra("KEY_CUSTOMER_DETAILS_WALKIN", customerDetails);
        }
        // Logs the extras size with one decimal and digit grouping in the device locale; for
        // example, 1234.56 becomes "1,234.6 KB" under an English locale.
        CrashLogger.logWithClass(ManualVinActivity.class,
                String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }

    @Override
    public void showRetry() {
        // Pops the fragment manager synchronously before the local stack, so both lose the same
        // top step. With no step shown, fragmentStack.pop throws EmptyStackException.
        getSupportFragmentManager().popBackStackImmediate();
        fragmentStack.pop();
    }

    @Override
    public void showStep(final String stepId, ScreenName screenName, boolean replace) {
        final ManualSelectionFragment carInfoFragment = ManualSelectionFragment.newInstance(screenName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace only turns on the slide animations. The fragment is always added on top of the
        // container, never swapped in.
        if (replace) {
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        }

        transaction.add(R.id.container_car_manual_selection, carInfoFragment, stepId);
        // stepId serves as both the fragment tag and the back-stack entry name.
        transaction.addToBackStack(stepId);
        // commit is asynchronous, so the listeners below are set before the fragment's views
        // exist. The fragment reads them later, when it builds adapters or handles input.
        transaction.commit();

        // Pushed right after commit so that the next forwarded calls reach this new step.
        fragmentStack.push(carInfoFragment);

        carInfoFragment.setItemListener(position -> presenter.selectItem(position));
        carInfoFragment.setSearchListener(value -> {
            // The text typed in the search box is passed unchanged to presenter.showError.
            presenter.showError(value);
        });
        carInfoFragment.setSubmitClickListener((view) -> presenter.loadSelectedVehicle());
    }

    @Override
    public void showCarWithFlow(Vehicle vehicle, int flowType, CustomerDetails customerDetails) {
        ConfirmCarActivity.start(this, vehicle, flowType, customerDetails);
    }

    @Override
    public void showCar(final Vehicle vehicle) {
        FastPriceInspectionActivity.start(this, vehicle);
    }

    @Override
    public void showLoading() {
        fragmentStack.peek().showLoading();
    }

    @Override
    public void showEmptyState() {
        fragmentStack.peek().showEmptyState();
    }

    @Override
    public void showError(String errorCode) {

    }

    /**
     * Injection fills presenter, which initData dereferences, so this must run before initData.
     */
    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    /**
     * Stores the injected presenter in the base class field as well, then attaches this activity
     * as its view.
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
    }

    @Override
    public void hideProgress() {
        fragmentStack.peek().hideProgress();
    }

    @Override
    public void showMessage(String message) {
        fragmentStack.peek().showMessage(message);
    }

    @Override
    public void clearMessage() {
        fragmentStack.peek().clearMessage();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_manual_selection;
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.MANUAL_CAR_INFO;
    }

    @Override
    public void showPairs(final List<Pair<String, String>> items) {
        fragmentStack.peek().showPairs(items);
    }

    @Override
    public void showItems(final List<String> items) {
        fragmentStack.peek().showItems(items);
    }

    @Override
    public void showItemsWithScroll(final List<String> items, final boolean canScroll) {
        fragmentStack.peek().showItemsWithScroll(items, canScroll);
    }

    @Override
    public void resetList() {
        fragmentStack.peek().resetList();
    }

    @Override
    public void showSearchHint(final String hint) {
        fragmentStack.peek().showSearchHint(hint);
    }

    @Override
    public void showWarning(String message) {
        fragmentStack.peek().showWarning(message);
    }

    @Override
    public void showSelectedText(String text) {
        fragmentStack.peek().showSelectedText(text);
    }

    @Override
    public void scrollToTop() {
        fragmentStack.peek().scrollToTop();
    }

    @Override
    public void animateNextStep() {
        KeyboardUtil.hideKeyboard(this, findViewById(R.id.container_car_manual_selection));
    }
}
