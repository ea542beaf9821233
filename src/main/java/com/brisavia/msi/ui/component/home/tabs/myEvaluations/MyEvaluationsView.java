package com.brisavia.msi.ui.component.home.tabs.myEvaluations;

import com.brisavia.msi.ui.base.callback.StateRestorable;
import com.brisavia.msi.ui.component.home.tabs.InspectionListView;

/**
 * Adds no members. Implementers must satisfy both InspectionListView and StateRestorable.
 */
public interface MyEvaluationsView extends InspectionListView, StateRestorable {
    //Not add anything extra to InspectionListView
}
