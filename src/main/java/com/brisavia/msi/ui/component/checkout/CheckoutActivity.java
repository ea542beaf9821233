/*
 * Hosts the checkout flow for one CarCard. The injected CheckoutPresenter is attached in initData,
 * resolves the card's status and calls back into this activity. The activity answers by stacking
 * the matching fragment in the pricing container, opening another screen, or updating the summary
 * and title. Fragments reach back through CheckoutListener: choosing a payment rebinds the
 * summary, while clearing it asks the presenter to run its status dispatch again. Error messages
 * pass through readTranslation before being shown in a snackbar.
 */
package com.brisavia.msi.ui.component.checkout;

import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.auctionCompleted.AuctionCompletedOrRejectedFragment;
import com.brisavia.msi.ui.component.checkout.auctionOngoing.InAuctionFragment;
import com.brisavia.msi.ui.component.checkout.genericCheckoutView.GenericCheckoutFragment;
import com.brisavia.msi.ui.component.checkout.pendingDecision.PendingDecisionFragment;
import com.brisavia.msi.ui.component.checkout.priced.CarPricedFragment;
import com.brisavia.msi.ui.component.home.HomeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.purchasestatus.PurchaseStatusFragment;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;
import com.brisavia.msi.ui.views.SnackbarBuilder;

import translation.TranslationStore;

public class CheckoutActivity extends SessionExpiredActivity implements CheckoutView, CheckoutListener {
    /**
     * The view fields are filled by CheckoutActivity_ViewBinding and set back to null by its
     * unbind, so they are usable only between binding and unbind.
     */
    ImageView ivProgressWaitingPriceIcon;
    CustomTextView txtInspectionStatus;
    CustomTextView txtInspectionName;
    CustomTextView txtInspectionStockNumber;
    CustomTextView txtInspectionLocation;
    InspectionSummaryView viewInspectionSummary;
    TranslationStore messageResolver;
    CheckoutPresenter checkoutPresenter;
    /**
     * The last fragment passed to showFragment, kept even when that was null.
     */
    private BaseFragment currentFragment;
    FrameLayout inspectionLayoutRoot;
    CoordinatorLayout coordinatorLayout;

    /**
     * Puts the card under the "inspection" extra, the same key CheckoutPresenter reads in
     * onRestoreState. CLEAR_TOP closes activities above an existing CheckoutActivity in the task.
     * The result returns to the calling activity with request code 10.
     */
    public static void start(BaseActivity activity, CarCard inspection) {
        Intent intent = new Intent(activity, CheckoutActivity.class);
        intent.putExtra("inspection", inspection);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public void showInAuction(CarCard inspection) {
       showFragment(InAuctionFragment.newInstance(inspection));
    }

    /**
     * Leaves this flow for the home screen, handing it the current card.
     */
    @Override
    public void showHome(CarCard inspection) {
        HomeActivity.startWithInspection(this, inspection);
    }

    @Override
    public void showPendingDecision(CarCard inspection) {
        showFragment(PendingDecisionFragment.newInstance(inspection));
    }

    @Override
    public void showCarOverview(CarCard inspection) {
        // The boolean true is passed as-is to CarOverviewActivity.start, which defines its
        // meaning.
        CarOverviewActivity.start(this, inspection, true);
    }

    @Override
    public void showPriced(CarCard inspection) {
        showFragment(CarPricedFragment.newInstance(inspection));
    }

    @Override
    public void showGenericCheckout(CarCard inspection){
        showFragment(GenericCheckoutFragment.newInstance(inspection));
    }

    @Override
    public void showPurchaseStatus(CarCard inspection) {
        showFragment(PurchaseStatusFragment.newInstance(inspection));
    }

    @Override
    public void showAuctionCompleted(CarCard inspection) {
        showFragment(AuctionCompletedOrRejectedFragment.newInstance(inspection));
    }

    @Override
    public void setInspectionLayoutVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the root gives up its layout space. The presenter
        // skips this call for in-auction cards, leaving the layout as it was.
        inspectionLayoutRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        (presenter = checkoutPresenter).attachView(this);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.PRICING_PENDING;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pricing;
    }

    @Override
    public void showSummary(CarCard inspection) {
        viewInspectionSummary.bind(inspection);
    }

    @Override
    public void setTitle(String title) {
        setToolbarTitle(title);
    }

    @Override
    public void onPaymentSelected(CarCard inspection) {
        // Only rebinds the summary; the current fragment stays.
        viewInspectionSummary.bind(inspection);
    }

    @Override
    public void onPaymentCleared(CarCard inspection) {
        // Goes through the presenter's full status dispatch, which also resets the title and adds
        // the status fragment again on top of the back stack.
        checkoutPresenter.showInspection(inspection);
    }

    void showFragment(BaseFragment fragment) {
        // The transaction is begun before the null check. A null fragment clears currentFragment
        // and returns without committing.
        FragmentTransaction fragmentTranscation = getSupportFragmentManager().beginTransaction();
        currentFragment = fragment;
        if (currentFragment == null) {
            return;
        }
        String tag = currentFragment.getClass().getSimpleName();
        // Uses add rather than replace, so earlier fragments stay in the container under the new
        // one. Each fragment is put on the back stack under its simple class name, and back
        // navigation pops them one at a time.
        fragmentTranscation.add(R.id.pricing_container, currentFragment, tag);
        fragmentTranscation.addToBackStack(tag);
        fragmentTranscation.commit();
    }

    @Override
    public void showError(String message) {
        // The message is resolved through the translation store first, and the snackbar is
        // anchored on the coordinator layout.
        new SnackbarBuilder().show(coordinatorLayout, messageResolver.readTranslation(message));
    }
}
