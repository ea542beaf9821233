/*
 * Lists ranked inspection items as numbered rows. setItems replaces the whole list and triggers a
 * full refresh. Each holder binds its views with ButterKnife and sets a bullet number from the
 * position. Title and description are set as translation keys built from the item's pricing mode.
 */
package com.brisavia.msi.ui.component.tooltips;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.PricingMode;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.CrashLogger;

import java.util.Collections;
import java.util.List;

public class TooltipAdapter extends RecyclerView.Adapter<TooltipAdapter.TooltipViewHolder> {

    /**
     * Starts empty, so the list shows no rows before setItems is called.
     */
    private List<RankedItem> items = Collections.emptyList();


    /**
     * Stores the given list itself and redraws every row. Passing null makes getItemCount throw.
     */
    public void setItems(List<RankedItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TooltipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_tooltip_item_inspection_type, parent, false);
        return new TooltipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TooltipViewHolder holder, int position) {
        // The position is passed along so the row can number itself.
        holder.bind(position, items.get(position));
    }

    class TooltipViewHolder extends RecyclerView.ViewHolder {
        TextView tvBullet;
        CustomTextView tvTitle;
        CustomTextView tvDescription;


        TooltipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(int position, RankedItem inspectionPriority) {
            PricingMode type = inspectionPriority.getPriority();
            // An item without a priority is logged and returns before any text is set.
            if (type == null) {
                CrashLogger.logThrowable(new Throwable("Type is not handled or not defined"));
                return;
            }
            // Positions are zero-based, so the first row shows "1".
            tvBullet.setText(String.valueOf(position + 1));
            tvTitle.setTranslationKey(formatTranslationKey("MSI_Inspection_Type_Tooltip_Title", type));
            tvDescription.setTranslationKey(formatTranslationKey("MSI_Inspection_Type_Tooltip_Description", type));
        }

        private String formatTranslationKey(String pattern, PricingMode inspectionPriorityType) {
            // Joins the prefix and the mode name with an underscore. With the title prefix and a
            // name N, this gives "MSI_Inspection_Type_Tooltip_Title_N".
            return String.format("%s_%s", pattern, inspectionPriorityType.getName());
        }
    }
}
