/*
 * Lays out the values of one equipment option as a list with up to two header rows: original
 * values first, then replacement values, where the first originalItemCount entries of the list are
 * the original ones. Adapter positions are shifted past the headers to index the list, and a tap
 * reports that list index, not the adapter position, to the PositionListener.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.StringUtils;

import java.util.List;

public class EquipmentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OptionValue> items;
    private int originalItemCount;
    private boolean hasHeader;
    private boolean hasFooter;

    private final PositionListener listener;

    EquipmentDetailAdapter(List<OptionValue> items, int originalItemListSize,
                           PositionListener listener) {

        this.items = items;
        this.originalItemCount = originalItemListSize;

        this.listener = listener;
        hasHeader = originalItemListSize > 0; // original items header flag
        hasFooter = items.size() > originalItemListSize; // replacement items header flag
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        View view;

        // View type 0 is a header row and 1 a value row; getItemViewType returns no other type.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.list_header_bottom_sheet, parent, false);
                return new HeaderViewHolder(view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.list_item_bottom_sheet, parent, false);
                return new EquipmentViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);

        switch (viewType) {
            case 0:
                ((HeaderViewHolder) holder).bind(position);
                break;
            case 1:
                ((EquipmentViewHolder) holder).bind(position, listener);
                break;
        }
    }

    @Override
    public int getItemCount() {

        // +1 for each header row
        int height = items.size();
        if (hasHeader) height = height + 1;
        if (hasFooter) height = height + 1;
        return height;
    }

    @Override
    public int getItemViewType(int position) {

        // Row 0 is always a header; with original values the second header sits right after them.
        // With 3 original among 5 values: 0 header, 1 to 3 values, 4 header, 5 and 6 values, 7
        // rows in all.
        return (position == 0 ||
                (hasHeader && position == originalItemCount + 1)) ? 0 : 1;
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_label)
        CustomTextView txtLabel;

        EquipmentViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, PositionListener listener) {

            // Past the original group both headers are subtracted, otherwise one: in the 3-of-5
            // case adapter row 5 becomes list index 3 and row 2 becomes index 1. With no original
            // values only the single header is subtracted.
            int currentItemPosition = hasHeader && position > originalItemCount ? position - 2 : position - 1;

            OptionValue item = items.get(currentItemPosition);

            String translationKey = item.getItemTranslationKey();
            if (!StringUtils.isEmpty(translationKey)) {
                txtLabel.setTranslationKey(translationKey);

            } else {
                String optionValue = item.getItemValue();
                txtLabel.setText(optionValue);
            }

            txtLabel.setOnClickListener(view -> listener.onPositionChanged(currentItemPosition));
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_label)
        CustomTextView txtLabel;

        HeaderViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position) {

            // Without original values, row 0 is the only header and carries the replacement title.
            if (hasHeader && position == 0) {
                txtLabel.setTranslationKey("MSI_Equipment_OriginalItems");

            } else {
                txtLabel.setTranslationKey("MSI_Equipment_ReplacementItems");
            }
        }
    }
}
