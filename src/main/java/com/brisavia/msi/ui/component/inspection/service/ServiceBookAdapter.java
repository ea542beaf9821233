/*
 * Shows one row per AppointmentNote in a RecyclerView. Every row holder is built with the same
 * list and listener that the adapter holds, and it binds itself by index. The field keeps the list
 * that was passed in, so edits to that list reach the rows only after a notify call. notifyChange
 * turns the screen's change types into the matching RecyclerView notifications.
 */
package com.brisavia.msi.ui.component.inspection.service;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.appointment.AppointmentNote;
import com.brisavia.msi.ui.component.inspection.service.viewHolders.ServiceBookViewHolder;

import java.util.List;

public class ServiceBookAdapter extends RecyclerView.Adapter<ServiceBookViewHolder> {

    private List<AppointmentNote> items;
    private final ServiceListener listener;

    public ServiceBookAdapter(List<AppointmentNote> items, ServiceListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * ADDED rebinds the row at position and then reports a new row after it. For example, 3
     * rebinds row 3 and inserts row 4. RETAKE only rebinds. DELETE removes the row, and when
     * position is 0 it also rebinds the row that has moved into slot 0.
     */
    public void notifyChange(ChangeType type, int position) {
        switch (type) {
            case ADDED:
                notifyItemChanged(position);
                notifyItemInserted(position + 1);
                break;
            case RETAKE:
                notifyItemChanged(position);
                break;
            case DELETE:
                notifyItemRemoved(position);
                if (position == 0) {
                    notifyItemChanged(position);
                }
                break;
        }
    }

    enum ChangeType {
        ADDED,
        RETAKE,
        DELETE
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ServiceBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the whole list and the listener rather than a single note, and
        // onBindViewHolder passes it only the position.
        return new ServiceBookViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.inflate_service_book, parent, false), items, listener);
    }

    @Override
    public void onBindViewHolder(ServiceBookViewHolder holder, int position) {
        holder.bind(position);
    }
}
