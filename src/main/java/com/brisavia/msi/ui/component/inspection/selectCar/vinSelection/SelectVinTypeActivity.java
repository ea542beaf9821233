/*
 * Screen where the user picks how to go on: type in, scan, or open help. The start methods put a
 * location, a flow type and, optionally, customer details into the Intent under keys that
 * SelectVinTypePresenter reads back in onRestoreState. Clicks go through onClick to the presenter.
 * The presenter then calls openTypeVin, openScanVin or openHelp here, and each of these starts the
 * next activity with the same values. As in the help screen, injection in initViews must come
 * before initData uses the presenter.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.vinSelection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.scanVin.ScanVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.typeVin.TypeVinActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinHelp.VinHelpActivity;

import java.util.Locale;

public class SelectVinTypeActivity extends BaseActivity implements SelectVinTypeView {

    SelectVinTypePresenter presenter;

    /**
     * Passes null customer details, so the Intent carries no customer-details extra and the
     * presenter's field stays null.
     */
    public static void start(Context context, OrderItem location, int flowType) {
        startWithDetails(context,location,flowType,null);
    }

    @Override
    public void openHelp() {
        VinHelpActivity.start(this);
    }
    @Override
    protected void initViews() {
        ((MsiApplication)getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Dereferences the presenter that injection set in initViews, so it fails if initViews has
        // not run first.
        super.presenter = presenter;
        presenter.attachView(this);
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.VIN_FLOW;
    }

    @Override
    public void openTypeVin(OrderItem location, int flowType, CustomerDetails customerDetails) {
        // Forwards the stored location, flow type and customer details unchanged to the typing
        // screen.
        TypeVinActivity.start(this, location, flowType, customerDetails);
    }

    @Override
    public void openScanVin(OrderItem location, int flowType, CustomerDetails customerDetails) {
        ScanVinActivity.start(this, location, flowType, customerDetails);
    }

    @Override
    public void onClick(View view) {
        // Three view ids are mapped to presenter actions; any other view falls through to the base
        // class handler.
        switch (view.getId()) {
            case R.id.btn_FlowSelection_TypeIn:
                presenter.onTypeIn();
                break;
            case R.id.btn_FlowSelection_Scan:
                presenter.onScan();
                break;
            case R.id.txt_VINTypeIn_Help:
                presenter.onHelp();
                break;
            default:
                super.onClick(view);
                break;
        }
    }


    /**
     * The extra keys here must match those that SelectVinTypePresenter.onRestoreState checks. That
     * method throws if location or flowType is missing.
     */
    public static void startWithDetails(Context context, OrderItem location, int flowType,
                                  CustomerDetails customerDetails){
        Intent intent = new Intent(context, SelectVinTypeActivity.class);
        intent.putExtra("location", location);
        intent.putExtra("flowType",flowType);
        // Customer details are optional, and the key is written only when they are present.
        if(customerDetails!=null){
            intent.putExtra("KEY_CUSTOMER_DETAILS_WALKIN",customerDetails);
        }
        // Logs the size of the extras passed to the screen
        CrashLogger.logWithClass(
                SelectVinTypeActivity.class,
                String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        // The screen starts only after the size of its extras has been logged.
        context.startActivity(intent);
    }
    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Enables up navigation and shows the home icon in the toolbar.
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_FlowSelection");
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_vin_flow;
    }
}
