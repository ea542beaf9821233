/*
 * Callbacks that SelectFlowPresenter drives: three visibility switches, the walk-in button label
 * and three navigation calls for the chosen flow.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.ArrayList;

public interface SelectFlowView extends BasePresenter.View2 {

    void setWalkinVisible(boolean isVisible);

    void setFastPriceVisible(boolean isVisible);

    void setFullInspectionVisible(boolean isVisible);

    /**
     * In SelectFlowPresenter's calls, type 0 means fast price and 1 means full inspection.
     */
    void openVinTypeSelection(OrderItem location, int type);

    void openCustomerDetails(OrderItem location);

    void openInspectionTypeTooltip(ArrayList<RankedItem> inspectionTypes);

    void setWalkinButtonText(String translate);
}
