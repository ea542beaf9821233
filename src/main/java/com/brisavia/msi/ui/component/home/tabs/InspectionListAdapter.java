/*
 * Backs the inspection RecyclerView with its own list of CarCards. Every row is inflated from the
 * summary layout and gets the presenter as its click listener, so clicks reach the presenter as
 * positions. addItems and updateItem change the list and notify the RecyclerView, while setItems
 * replaces the contents without sending any notification.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.ui.base.receiver.PositionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InspectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * The adapter owns this list; setItems and addItems copy the elements in rather than keeping
     * the caller's list.
     */
    private final List<CarCard> inspections;
    private PositionListener presenter;

    public InspectionListAdapter(PositionListener presenter) {
        this.presenter = presenter;
        inspections = new ArrayList<>();
    }

    public void setItems(Collection<CarCard> items) {
        inspections.clear();
        inspections.addAll(items);
    }

    @Override
    public int getItemCount() {
        return inspections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((InspectionItemViewHolder)holder).bind(position, inspections.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_inspection_summary, parent, false);

        return new InspectionItemViewHolder(view, presenter);
    }

    public void addItems(List<CarCard> items) {
        // The start is read before adding, so with 5 rows and 3 new items rows 5 to 7 are reported
        // as inserted.
        int start = inspections.size();
        inspections.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void updateItem(final int position, final CarCard inspection) {
        // The position must already exist in the list, or set throws.
        inspections.set(position, inspection);
        notifyItemChanged(position);
    }
}
