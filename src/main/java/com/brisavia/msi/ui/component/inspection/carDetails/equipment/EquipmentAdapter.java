/*
 * Shows the vehicle's equipment options as a list, one row per option with a switch for whether it
 * exists and, when it does and has values, a dropdown-style header with the chosen value. Flipping
 * a switch writes the new state into the option object itself and reports it through
 * onItemUpdated. Tapping the header reports the row through onItemClicked. A set of adapter
 * positions, replaced from outside or changed one at a time, decides which rows get the error
 * backgrounds.
 */
package com.brisavia.msi.ui.component.inspection.carDetails.equipment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.vehicleoption.OptionValue;
import com.brisavia.msi.vehicleoption.VehicleOption;
import com.brisavia.msi.ui.base.receiver.SelectionListener;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.StringUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentViewHolder> {

    private List<VehicleOption> items;
    /**
     * Positions drawn with the error drawables; starts empty until setSelectedPositions or
     * addSelection fills it.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Taken from the parent in onCreateViewHolder and used by bind to read padding dimensions.
     */
    private Context context;
    private EquipmentChangeListener listener;
    private SelectionListener spinnerListener;

    public EquipmentAdapter(List<VehicleOption> items, EquipmentChangeListener listener,
                            SelectionListener spinnerListener) {
        this.items = items;
        this.listener = listener;
        this.spinnerListener = spinnerListener;
    }

    @Override
    public EquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_switch_with_spinner, parent, false);

        return new EquipmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentViewHolder holder, int position) {
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks one row for the error look and redraws only that row; adding a position already in the
     * set just redraws it.
     */
    public void addSelection(int position) {
        selectedPositions.add(position);
        notifyItemChanged(position);
    }

    /**
     * The int is boxed, so this calls Set.remove(Object) and removes that position value, not an
     * element at an index.
     */
    public void removeSelection(int position) {
        selectedPositions.remove(position);
        notifyItemChanged(position);
    }

    /**
     * Redraws every row of the old set so its error look is cleared, then keeps the given set
     * itself and redraws its rows. Going from {2, 5} to {5, 7} notifies 2, 5, 5 and 7. Later
     * addSelection and removeSelection calls change that same set object.
     */
    public void setSelectedPositions(Set<Integer> positions) {
        for (int position : selectedPositions) {
            notifyItemChanged(position);
        }
        selectedPositions = positions;
        for (int position : selectedPositions) {
            notifyItemChanged(position);
        }
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_equipment_name)
        CustomTextView txtEquipmentName;

        @BindView(R.id.switch_equipment)
        SwitchCompat switchEquipment;

        @BindView(R.id.txt_label)
        CustomTextView equipmentDetailsHeader;

        @BindView(R.id.ll_equipment_spinner_container)
        LinearLayout spinnerContainer;

        EquipmentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(int position, EquipmentChangeListener listener) {
            VehicleOption item = items.get(position);
            txtEquipmentName.setTranslationKey(item.getTranslationKey());

            // option values list
            List<OptionValue> optionValueItems = item.getValues();
            // A null or empty values list means the row never shows its dropdown part.
            boolean hasOptionValues = optionValueItems != null && optionValueItems.size() > 0;

            Boolean exists = item.getExists();
            // exists is unboxed here and in setChecked, so getExists must not return null.
            spinnerContainer.setVisibility(exists && hasOptionValues ? View.VISIBLE : View.GONE);

            // Detaching the old listener first stops setChecked from firing the listener left from
            // the option this holder showed before, which would write the state into that other
            // option and report a stale position.
            switchEquipment.setOnCheckedChangeListener(null);

            // set the equipment switch status
            switchEquipment.setChecked(exists);
            switchEquipment.setOnCheckedChangeListener((buttonView, isChecked) -> {

                item.setExists(isChecked);
                listener.onItemUpdated(position, item);

                // display spinner only when item is checked
                spinnerContainer.setVisibility(isChecked && hasOptionValues ? View.VISIBLE : View.GONE);

                // scroll the dropdown container into view
                if (isChecked && hasOptionValues) {
                    spinnerListener.onSelected(position);
                }
            });

            // display the option values details
            if (hasOptionValues) {

                // index of the selected option value, null when nothing is selected
                final Integer selectedPosition = item.getSelectedValue();

                if (selectedPosition != null) {

                    // The selected value is an index into the values list and must lie within its
                    // range, or get throws.
                    OptionValue optionValue = optionValueItems.get(selectedPosition);
                    String optionTranslationKey = optionValue.getItemTranslationKey();

                    // if translation key is present then set translationKey else set plain text
                    if (!StringUtils.isEmpty(optionTranslationKey)) {
                        equipmentDetailsHeader.setTranslationKey(optionTranslationKey);
                    } else {
                        String optionValueMessage = optionValue.getItemValue();
                        equipmentDetailsHeader.setText(optionValueMessage);
                    }
                } else {
                    // Clearing the text matters for recycled rows, which would otherwise keep the
                    // previous option's value next to the hint.
                    equipmentDetailsHeader.setText("");
                    equipmentDetailsHeader.setHintKey("MSI_Global_Please_Select");
                }

                // setting error state for spinner
                equipmentDetailsHeader.setBackgroundResource(selectedPositions.contains(position) ?
                        R.drawable.spinner_bg_error : R.drawable.spinner_bg);

                // The click reports the position captured at bind time; the fragment passes it on
                // to the presenter's showItemDetails.
                equipmentDetailsHeader.setOnClickListener(view -> listener.onItemClicked(position));

                // gets padding at runtime
                int paddingLeft = ((int) (context.getResources().
                        getDimension(R.dimen.inspection_item_spinner_text_horizontal_margin)));
                int paddingTop = 0;
                int paddingRight = ((int) (context.getResources().
                        getDimension(R.dimen.inspection_item_text_right_padding)));
                int paddingBottom = ((int) (context.getResources().
                        getDimension(R.dimen.inspection_item_dropdown_vertical_padding)));

                // Padding is applied after setBackgroundResource because setting a background can
                // replace the view's padding with the drawable's own.
                equipmentDetailsHeader.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                spinnerContainer.setBackgroundResource(
                        selectedPositions.contains(position) ? R.drawable.background_error :
                                R.drawable.background_white_border);
            }
        }
    }
}
