/*
 * Screen where the user picks an inspection flow for a location: fast price, full inspection or
 * walk-in. start packs the location and the RankedItem list into the intent, and the presenter
 * reads both in onRestoreState and calls back the visibility setters and setWalkinButtonText.
 * onClick forwards each tap to the presenter, which answers by calling the open methods here to
 * start the next activity. initViews injects the presenter and initData attaches this activity to
 * it.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.vinSelection.SelectVinTypeActivity;
import com.brisavia.msi.ui.component.inspection.selectCar.walkIn.CustomerDetailsActivity;
import com.brisavia.msi.ui.component.tooltips.InspectionTypeTooltipActivity;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.util.BundleUtil;
import com.brisavia.msi.util.CrashLogger;

import java.util.ArrayList;
import java.util.Locale;

public class SelectFlowActivity extends BaseActivity implements SelectFlowView {
    View groupFastPrice;
    View btnFullInspection;
    View groupWalkin;
    CustomButton btnWalkinInspection;

    SelectFlowPresenter selectFlowPresenter;

    /**
     * Both extras are needed later, because the presenter throws if "location" or the inspection
     * list is missing; callers must pass a non-null list.
     */
    public static void start(Context context, OrderItem location, ArrayList<RankedItem> inspectionTypes) {
        Intent intent = new Intent(context, SelectFlowActivity.class);
        intent.putExtra("location", location);
        intent.putParcelableArrayListExtra("KEY_INSPECTION_METHODS_LIST", inspectionTypes);
        // Logs the size of the extras handed to the screen
        CrashLogger.logWithClass(SelectFlowActivity.class, String.format(Locale.getDefault(), "%,.1f KB", BundleUtil.getBundleSizeKb(intent.getExtras())));
        context.startActivity(intent);
    }

    @Override
    public void setWalkinVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden option gives up its space in the layout.
        groupWalkin.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFastPriceVisible(boolean isVisible) {
        groupFastPrice.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFullInspectionVisible(boolean isVisible) {
        btnFullInspection.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        ((MsiApplication) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void initData() {
        // selectFlowPresenter is set only by the injection in initViews, so initViews must run
        // first.
        presenter = selectFlowPresenter;
        presenter.attachView(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_flow;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        setHomeAsUpEnabled(true);
        setHomeIconVisible(true);
        setToolbarTitle("MSI_FastPrice_ChooseFlow_ScreenTitle");
    }

    @Override
    public ScreenName getScreenName() {
        return ScreenName.SELECT_FLOW;
    }

    @Override
    public void openCustomerDetails(OrderItem location) {
        CustomerDetailsActivity.start(this, location);
    }

    @Override
    public void openInspectionTypeTooltip(ArrayList<RankedItem> inspectionTypes) {
        InspectionTypeTooltipActivity.start(this, inspectionTypes);
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first, then the presenter handler for the tapped id; any other id
        // falls to default and does nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_walkin_inspection:
                selectFlowPresenter.onWalkinClicked();
                break;
            // For the home icon, the presenter only sends an analytics event.
            case R.id.ic_toolbar_home:
                selectFlowPresenter.onHomeClicked();
                break;
            // The tooltip icon and its text label share one action.
            case R.id.tv_tooltips:
            case R.id.iv_tooltip:
                selectFlowPresenter.onTooltipClicked();
                break;
            case R.id.btn_fast_price:
                selectFlowPresenter.onFastPriceClicked();
                break;
            case R.id.btn_full_inspection:
                selectFlowPresenter.onFullInspectionClicked();
                break;
            default:
                break;
        }
    }

    @Override
    public void setWalkinButtonText(String translate) {
        btnWalkinInspection.setText(translate);
    }

    @Override
    public void openVinTypeSelection(OrderItem location, int type) {
        SelectVinTypeActivity.start(this, location, type);
    }
}
