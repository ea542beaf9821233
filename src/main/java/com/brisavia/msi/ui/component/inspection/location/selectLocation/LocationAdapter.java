/*
 * Feeds a list of OrderItem to a RecyclerView in one of two row styles, fixed by the manage flag
 * at construction. In manage mode each row is a manage row bound with the manage listener;
 * otherwise each row is a radio row bound with the select listener. The adapter keeps a reference
 * to the caller's list rather than a copy, so items added or replaced through it are visible to
 * whoever holds that list, and getLocations returns that same list.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.component.inspection.location.manageLocation.ManageCarLocationViewHolder;
import com.brisavia.msi.util.StringUtils;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private CarLocationViewHolder.LocationSelectListener listener;
    private final ManageCarLocationViewHolder.CarLocationClickListener manageListener;
    private List<OrderItem> locations;
    private boolean manageMode;

    public LocationAdapter(List<OrderItem> locations, CarLocationViewHolder.LocationSelectListener l, ManageCarLocationViewHolder.CarLocationClickListener manageListener, boolean manageMode) {
        this.locations = locations;
        this.listener = l;
        this.manageListener = manageListener;
        this.manageMode = manageMode;
    }

    public void setLocations(List<OrderItem> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    /**
     * Finds the first item whose quantity equals the given item's quantity and replaces it in
     * place, so quantity acts as the match key. Example: quantities [3, 7, 9] and an item with
     * quantity 7 replace index 1 and refresh only that row. If nothing matches, the loop runs to
     * the end, position equals the list size and nothing is notified.
     */
    public void updateLocation(OrderItem orderItem) {
        int position = 0;
        int quantity = orderItem.getQuantity();
        for (OrderItem o: locations) {
            if (o.getQuantity() == quantity) {
                locations.set(position, orderItem);
                break;
            }
            position += 1;
        }
        if (position < locations.size()) {
            notifyItemChanged(position);
        }
    }


    public List<OrderItem> getLocations() {
        return locations;
    }

    @Override
    public int getItemCount() {
        // The row count is zero whenever StringUtils.isNullOrEmpty reports the list as null or
        // empty.
        return !StringUtils.isNullOrEmpty((Object) locations) ?
                locations.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the mode, so every row in one adapter has the same type;
        // onCreateViewHolder pairs 0 with the manage layout and 1 with the radio layout.
        if (manageMode) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItem location = locations.get(position);
        // The holder's class, not the view type, decides which bind is called.
        if (holder instanceof CarLocationViewHolder) {
            ((CarLocationViewHolder) holder).bind(location);
        } else if (holder instanceof ManageCarLocationViewHolder) {
            ((ManageCarLocationViewHolder) holder).bind(location);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_manage_location, parent, false);
            return new ManageCarLocationViewHolder(view, manageListener);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_with_radio_button, parent, false);
            return new CarLocationViewHolder(view, listener);
        }
    }

    /**
     * Appends to the shared list and announces only the new last position. For example, a list of
     * 2 becomes 3 items and position 2 is notified.
     */
    public void addLocation(OrderItem add) {
        locations.add(add);
        int itemCount = locations.size();
        notifyItemInserted(itemCount - 1);
    }
}
