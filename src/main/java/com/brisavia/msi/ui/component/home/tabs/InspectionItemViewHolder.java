/*
 * Row holder for the inspection list: ButterKnife fills the summary view when the holder is built,
 * and bind draws one CarCard and sends row clicks to the shared listener as positions.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.InspectionSummary.InspectionSummaryView;

public class InspectionItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private so the generated binding class can assign it; it stays null until
     * ButterKnife.bind runs.
     */
    InspectionSummaryView viewInspectionSummary;

    private PositionListener clickHandler;

    public InspectionItemViewHolder(final View view, PositionListener listener) {
        super(view);
        clickHandler = listener;
        ButterKnife.bind(this, view);
    }

    public void bind(final int position, final CarCard inspection) {
        viewInspectionSummary.setBackgroundResource(R.drawable.bg_inspection_item);
        viewInspectionSummary.bindInspection(inspection, true);
        // The click listener is replaced on every bind, so a click reports the position of the
        // card most recently bound to this row.
        itemView.setOnClickListener(view -> clickHandler.onPositionChanged(position));
    }
}
