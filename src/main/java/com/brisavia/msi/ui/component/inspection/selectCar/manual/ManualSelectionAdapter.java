/*
 * Shows a list of strings in a RecyclerView, with a filtered view of that list, one selected row
 * and a fast-scroll bubble letter. filteredItems starts as the same list as items. ItemFilter
 * builds a narrower copy by case-insensitive substring match, swaps it in, and carries the
 * selection over by value. Row clicks and radio taps report the item's index in the full list, not
 * the filtered one, to the PositionListener. They then store the filtered position as selected and
 * rebind all rows, so only that row's radio button is checked.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display the List of data of Manual Vin flow.
 */
public class ManualSelectionAdapter extends RecyclerView.Adapter<ManualSelectionAdapter.SimpleViewHolder>
        implements RecyclerViewFastScroller.BubbleTextProvider, Filterable {

    private ItemFilter filter = new ItemFilter();
    /**
     * -1 means no custom layout; onCreateViewHolder falls back to list_item_simple whenever this
     * value is not positive.
     */
    private int layoutResId = -1;
    private List<String> items;
    private List<String> filteredItems;
    private PositionListener listener;

    /**
     * Index into filteredItems, not items; -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public ManualSelectionAdapter(List<String> items, PositionListener listener) {
        this.items = items;
        // Same list object, so the filtered and full indexes agree until the first filter pass.
        this.filteredItems = items;
        this.listener = listener;
    }

    public ManualSelectionAdapter(List<String> items, PositionListener listener, int layoutResId) {
        this.items = items;
        this.filteredItems = items;
        this.layoutResId = layoutResId;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutResId > 0 ? layoutResId : R.layout.list_item_simple, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        holder.bind(position, listener);
    }

    @Override
    public String getBubbleText(int position) {
        // Takes the first character of the row's text. An empty string throws
        // StringIndexOutOfBoundsException, so every item must be non-empty.
        return Character.toString(filteredItems.get(position).charAt(0));
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {

        LinearLayout parentView;
        CustomTextView textViewCountry;
        RadioButton radioButton;

        SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, final PositionListener listener) {
            final String data = filteredItems.get(position);
            textViewCountry.setText(data);

            parentView.setOnClickListener(view -> {
                // indexOf maps the filtered row back to the full list. With items [Audi, BMW,
                // Alfa] filtered by "a" to [Audi, Alfa], tapping Alfa at row 1 reports 2. Equal
                // strings resolve to the first match.
                listener.onPositionChanged(items.indexOf(data));
                selectedPosition = position;
                notifyDataSetChanged();
            });
            if (radioButton != null) {
                // Each selection triggers a full rebind that resets every row, so only the row at
                // selectedPosition stays checked.
                radioButton.setChecked(position == selectedPosition);
                radioButton.setOnClickListener(view -> {
                    // A tap that leaves the button unchecked reports nothing and keeps the old
                    // selection.
                    if (!radioButton.isChecked()) {
                        return;
                    }
                    selectedPosition = position;
                    listener.onPositionChanged(items.indexOf(data));
                    notifyDataSetChanged();
                });
            }
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // The query is lower-cased and trimmed, so " A " matches the same items as "a". An
            // empty query matches every item because contains("") is true.
            final String filterString = constraint.toString().toLowerCase().trim();

            final FilterResults results = new FilterResults();

            // Android's Filter runs this on a worker thread. The full list is always the source,
            // so widening a query after narrowing it brings items back.
            final List<String> list = items;

            final int count = list.size();
            final ArrayList<String> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The selected string is captured before the swap and looked up in the new list. A
            // selected Alfa at row 1 becomes row 0 if the new list is [Alfa], and the selection
            // resets to -1 if Alfa is filtered out.
            String selected = selectedPosition >= 0 && selectedPosition < filteredItems.size()
                    ? filteredItems.get(selectedPosition) : null;
            filteredItems = (ArrayList<String>) results.values;
            selectedPosition = selected == null ? -1 : filteredItems.indexOf(selected);
            notifyDataSetChanged();
        }
    }
}
