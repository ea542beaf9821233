/*
 * The two callbacks the tooltip presenter uses: to show the filtered items and to close.
 */
package com.brisavia.msi.ui.component.tooltips;

import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.ui.base.BasePresenter;

import java.util.List;

interface InspectionTypeTooltipView extends BasePresenter.View2 {
    void close();

    void showInspectionTypes(List<RankedItem> rankedItems);
}
