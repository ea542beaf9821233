/*
 * Shows one OrderItem as a list row: its label, its name as a second line (empty when the name is
 * missing), and a radio button that follows the item's active flag. Tapping the row container or
 * the radio marks the item active, checks the radio and hands the item to the listener given at
 * construction. Other rows are not unchecked here; their radios change only when the list is bound
 * again.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.StringUtils;

public class CarLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    CustomTextView locationNameTextView;

    CustomTextView addressTextView;

    RadioButton locationRadioButton;

    RelativeLayout mainContainer;
    private final LocationSelectListener listener;
    private OrderItem location;

    public CarLocationViewHolder(final View itemView, LocationSelectListener l) {
        super(itemView);
        this.listener = l;
        // The view fields must be filled before the click listeners below are attached, or those
        // calls would hit null fields.
        ButterKnife.bind(this, itemView);
        mainContainer.setOnClickListener(this);
        locationRadioButton.setOnClickListener(this);
    }

    /**
     * bind must run before any click, because onClick flags and reports the item stored at the end
     * of this method.
     */
    public void bind(OrderItem item) {
        locationNameTextView.setText(item.getLabel());
        String address = item.getName();
        if (StringUtils.isEmpty(address)) {
            address = "";
        }
        addressTextView.setText(address);
        setChecked(item.getActive());
        this.location = item;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the radio and the row container get this listener in the constructor, so this check
        // accepts both and ignores any other view.
        if (id == R.id.rbtn_content || id == R.id.rl_item_list) {
            setChecked(true);
            this.location.setActive(true);
            this.listener.onLocationSelected(this.location);
        }

    }

    private void setChecked(boolean yes) {
        locationRadioButton.setChecked(yes);
    }

    public interface LocationSelectListener {
        void onLocationSelected(OrderItem location);
    }
}
