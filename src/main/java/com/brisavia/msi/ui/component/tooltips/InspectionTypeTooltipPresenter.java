/*
 * Turns the ranked items passed in the restore Bundle into the list the tooltip shows. It keeps
 * only selected items, sorts them and hands the view a read-only list. dismiss only relays to the
 * view's close.
 */
package com.brisavia.msi.ui.component.tooltips;

import android.os.Bundle;

import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;

class InspectionTypeTooltipPresenter extends BasePresenter<InspectionTypeTooltipView> {

    public InspectionTypeTooltipPresenter() {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // Both a missing Bundle and a missing list are hard errors, since the screen has nothing
        // to show without them.
        if (savedInstanceState == null) {
            throw new IllegalArgumentException("You should pass data here");
        }

        ArrayList<RankedItem> items = savedInstanceState.getParcelableArrayList("KEY_INSPECTION_METHODS_LIST");

        if (items == null) {
            throw new IllegalArgumentException("You should pass list of inspection methods");
        }

        // Filter selected
        ArrayList<RankedItem> filtered = new ArrayList<>();
        // Unselected items are dropped. An input with none selected gives an empty list.
        for (RankedItem item : items) {
            if (item.isSelected()) {
                filtered.add(item);
            }
        }
        // The sort uses RankedItem's own natural ordering.
        Collections.sort(filtered);
        view.showInspectionTypes(Collections.unmodifiableList(filtered));
    }

    void dismiss() {
        view.close();
    }
}
