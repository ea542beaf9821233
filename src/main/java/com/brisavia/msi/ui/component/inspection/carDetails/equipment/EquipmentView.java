/*
 * View contract the equipment presenter drives: it shows the item list with its checked positions
 * or an empty state, opens an item's values, updates single rows, restores checked rows and hides
 * loading, and it inherits enabled, message and session-expiry callbacks.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.component.inspection.SectionFragment;
import com.brisavia.msi.vehicleoption.VehicleOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface EquipmentView extends BasePresenter.View2, SectionFragment, EnabledListener, MessageView, SessionExpiredView {

    void showItems(List<VehicleOption> items, Set<Integer> checkedItems);

    void showEmpty();

    /**
     * existingCount receives the size of the item's original values, while values holds the full
     * value list.
     */
    void showItemDetails(ArrayList<OptionValue> values, int existingCount);

    void highlightItem(int position);

    void markItemChecked(int position);

    void refreshItem(int position);

    void showCheckedItems(Set<Integer> checkedPositions);

    void hideLoading();
}
