/*
 * Screen where the user types a VIN and submits it for lookup, acting as the passive view for
 * TypeVinPresenter. Input events from the VerifyEditTextView (cursor position, text and
 * verification state) and clicks on scan, submit and help go to the presenter. The presenter
 * answers through TypeVinView to toggle controls, show errors and open the next screen. The
 * presenter is injected in initViews and must be in place before initData attaches it and passes
 * it the VIN length.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.component.confirmCar.ConfirmCarActivity;
import com.brisavia.msi.ui.component.inspection.fastPrice.inspection.FastPriceInspectionActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.manual.ManualVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import com.brisavia.msi.ui.views.vin.VerifyEditTextView;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import java.util.Locale;

public class TypeVinActivity extends SessionExpiredActivity implements TypeVinView,
        VerifyEditTextView.VinListener {

    TypeVinPresenter presenter;
    CoordinatorLayout coordinatorLayout;
    VerifyEditTextView verifyEditTextView;
    CustomTextView textViewHelpLink;
    CustomButton vinSubmitBtn;
    CustomButton vinScanBtn;

    /**
     * Launch extras use the keys "location", "flowType" and "KEY_CUSTOMER_DETAILS_WALKIN", the
     * same keys TypeVinPresenter.onRestoreState requires or reads. The customer entry is left out
     * when null, which the presenter tolerates.
     */
    public static void start(Context context, OrderItem location, int flowType,
            CustomerDetails walkinCustomer) {
        Intent intent = new Intent(context, TypeVinActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("flowType", flowType);
        if (walkinCustomer != null) {
            intent.putExtra("KEY_CUSTOMER_DETAILS_WALKIN", walkinCustomer);
        }
        // Logs the size of the extras bundle in the default locale with grouping and one decimal,
        // so 1234.56 becomes "1,234.6 KB" under a US locale.
        CrashLogger.logWithClass(TypeVinActivity.class,
                String.format(Locale.getDefault(), "%,.1f KB",
                        BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }

    /**
     * Puts the edit view into its sending-failure state; the presenter calls this after a 404 that
     * does not yet open manual entry.
     */
    @Override public void clearVin() {
        verifyEditTextView.showSendingFail();
    }

    @Override public void setSubmitEnabled(boolean enabled) {
        vinSubmitBtn.setEnabled(enabled);
    }

    @Override public void openVinHelp() {
        VinHelpActivity.start(this);
    }

    @Override public void showHelpLink() {
        textViewHelpLink.setVisibility(View.VISIBLE);
    }

    @Override public void setScanEnabled(boolean enabled) {
        vinScanBtn.setEnabled(enabled);
    }

    /**
     * Puts the edit view into its sending state while the presenter's lookup is in flight.
     */
    @Override public void resetVinInput() {
        verifyEditTextView.showSendingData();
    }

    @Override protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override protected void initData() {
        // the base activity keeps its own reference to the presenter
        (super.presenter = presenter).attachView(this);
        // The VIN length comes from an integer resource; updateSubmitState enables submit only
        // when the cursor sits exactly at this position.
        presenter.setVinLength(getResources().getInteger(R.integer.type_vin_length_of_vin));
        // Registered last, so listener callbacks can only reach a presenter that already has its
        // view and VIN length.
        verifyEditTextView.setListener(this);
    }

    @Override protected void setupToolbar() {
        super.setupToolbar();
        setSettingsIconVisible(false);
        setHomeIconVisible(true);
        setHomeAsUpEnabled(true);
        setToolbarTitle("MSI_VINTypeIn");
    }

    @Override public int getLayoutResId() {
        return R.layout.activity_type_vin;
    }

    @Override public void setHelpLinkEnabled(boolean enabled) {
        textViewHelpLink.setEnabled(enabled);
    }

    /**
     * Only the scan, submit and help IDs go to the presenter; any other click falls through to the
     * base activity's handler.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_VINTypeIn_Scan:
                presenter.onScanClicked();
                break;
            case R.id.btn_VINTypeIn_Submit:
                presenter.onSubmitClicked();
                break;
            case R.id.txt_VINTypeIn_Help:
                presenter.onHelpClicked();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override public void openScanVin(OrderItem location, int flowType,
            CustomerDetails walkinCustomer) {
        ScanVinActivity.start(this, location, flowType, walkinCustomer);
    }

    @Override public ScreenName getScreenName() {
        return ScreenName.TYPE_VIN;
    }

    /**
     * The three VinListener callbacks are forwarded unchanged: the cursor position drives the
     * submit button, the text becomes the presenter's VIN and the state gates onSubmitClicked.
     */
    @Override public void onCursorPositionChanged(int position) {
        presenter.updateSubmitState(position);
    }

    @Override public void clearVerifyError() {
        verifyEditTextView.hideMessage();
    }

    @Override public void onVinChanged(String statusVin) {
        presenter.setVin(statusVin);
    }

    @Override public void onStateChanged(VerifyEditTextView.State state) {
        presenter.onVerifyStateChanged(state);
    }

    @Override public void showError(String s) {
        new SnackbarBuilder().show(coordinatorLayout, s);
    }

    @Override
    public void openConfirmCar(Vehicle vehicle, int flowType, CustomerDetails walkinCustomer) {
        ConfirmCarActivity.start(this, vehicle, flowType, walkinCustomer);
    }

    @Override
    public void openManualVin(OrderItem location, String vin, int flowType, CustomerDetails walkinCustomer) {
        ManualVinActivity.startWithDetails(this, location, vin,flowType,walkinCustomer);
    }

    @Override
    public void openFastPriceInspection(Vehicle vehicle) {
        FastPriceInspectionActivity.start(this,vehicle);
    }
}
