/*
 * Shows one car location row, with the address from getName and the branch name from getLabel.
 * Taps on the edit button or on the whole row go to a CarLocationClickListener, together with the
 * item last passed to bind.
 */
package com.brisavia.msi.ui.component.inspection.location.manageLocation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomTextView;

public class ManageCarLocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    CustomButton editLocationButton;

    RelativeLayout mainContainer;

    CustomTextView addressTextView;

    CustomTextView branchNameTextView;

    private final CarLocationClickListener listener;
    private OrderItem carLocation;

    public ManageCarLocationViewHolder(View itemView, CarLocationClickListener listener) {
        super(itemView);
        // Fills the four view fields through ManageCarLocationViewHolder_ViewBinding; they are
        // null before this line.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    public void bind(OrderItem location){
        // Kept so that onClick reports the item now shown; a recycled holder gets a new item on
        // each bind.
        this.carLocation = location;
        addressTextView.setText(location.getName());
        branchNameTextView.setText(location.getLabel());
        editLocationButton.setOnClickListener(this);
        mainContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids lead to the same callback, so editing and tapping the row behave the same; any
        // other id is ignored.
        switch (view.getId()){
            case R.id.btn_CarLocation_ManageLocations_Edit:
            case R.id.rl_manage_list_item:
                listener.onCarLocationClicked(carLocation);
                break;
        }
    }

    public interface CarLocationClickListener  {

        void onCarLocationClicked(OrderItem location);
    }
}
