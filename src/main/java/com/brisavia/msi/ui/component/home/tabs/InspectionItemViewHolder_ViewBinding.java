/*
 * Fills and clears the summary view field of an InspectionItemViewHolder: the constructor looks
 * the view up by id and assigns it, and unbind nulls it again.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;

public class InspectionItemViewHolder_ViewBinding implements Unbinder {
    private InspectionItemViewHolder target;

    public InspectionItemViewHolder_ViewBinding(InspectionItemViewHolder target, View source) {
        this.target = target;

        // Throws if the inflated layout has no view with this id or the view is of another type.
        target.viewInspectionSummary = Utils.findRequiredViewAsType(source, R.id.view_inspection_summary, "field 'viewInspectionSummary'", InspectionSummaryView.class);
    }

    @Override
    public void unbind() {
        InspectionItemViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewInspectionSummary = null;
    }
}
